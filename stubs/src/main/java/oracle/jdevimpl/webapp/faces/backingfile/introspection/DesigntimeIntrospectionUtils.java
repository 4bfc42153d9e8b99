// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.backingfile.introspection.DesigntimeIntrospectionUtils, not the
// real one: the bean properties of a class, by java.beans introspection.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

import java.beans.IntrospectionException;
import java.beans.Introspector;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;

public final class DesigntimeIntrospectionUtils
{
  private DesigntimeIntrospectionUtils()
  {
  }

  /** The class's bean properties (indexed ones, which have no plain type, left out), or null. */
  public static PropertyDescriptor[] getPropertyDescriptors(JavaClass c, JavaManager manager)
  {
    try
    {
      java.beans.PropertyDescriptor[] found = Introspector.getBeanInfo(c.getLoadedClass()).getPropertyDescriptors();
      java.util.List<PropertyDescriptor> properties = new java.util.ArrayList<PropertyDescriptor>();
      for (java.beans.PropertyDescriptor pd : found)
        if (pd.getPropertyType() != null)
          properties.add(new PropertyDescriptor(pd));
      return properties.toArray(new PropertyDescriptor[properties.size()]);
    }
    catch (IntrospectionException e)
    {
      return null;
    }
  }
}
