// Stand-in for the IDE's faces-config component binding, not the real one.
package oracle.jdeveloper.faces.model.component;

import java.util.List;

import oracle.jdeveloper.faces.model.base.Extension;
import oracle.jdeveloper.faces.model.property.Property;
import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class Component extends BoundElement
{
  public Component(Element element)
  {
    super(element);
  }

  public String getComponentType()
  {
    return childText("component-type");
  }

  public List<Property> getProperties()
  {
    return list("property", new Factory<Property>()
    {
      public Property wrap(Element child)
      {
        return new Property(child);
      }
    });
  }

  public List<Extension> getComponentExtensions()
  {
    return list("component-extension", new Factory<Extension>()
    {
      public Extension wrap(Element child)
      {
        return new Extension(child);
      }
    });
  }

  public String getComponentClass()
  {
    return childText("component-class");
  }
}
