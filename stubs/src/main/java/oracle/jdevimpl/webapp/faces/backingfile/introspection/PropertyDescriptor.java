// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.backingfile.introspection.PropertyDescriptor, not the real one:
// a bean property of a project class.
package oracle.jdevimpl.webapp.faces.backingfile.introspection;

import oracle.javatools.parser.java.v2.model.JavaClass;

public class PropertyDescriptor
{
  private final java.beans.PropertyDescriptor _descriptor;

  PropertyDescriptor(java.beans.PropertyDescriptor descriptor)
  {
    _descriptor = descriptor;
  }

  public String getName()
  {
    return _descriptor.getName();
  }

  public String getDisplayName()
  {
    return _descriptor.getDisplayName();
  }

  public boolean isExpert()
  {
    return _descriptor.isExpert();
  }

  public boolean isHidden()
  {
    return _descriptor.isHidden();
  }

  public JavaClass getPropertyType()
  {
    return new JavaClass(_descriptor.getPropertyType());
  }
}
