// Stand-in for the IDE's faces-config property binding, not the real one.
package oracle.jdeveloper.faces.model.property;

import java.util.List;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class Property extends BoundElement
{
  public Property(Element element)
  {
    super(element);
  }

  public String getPropertyName()
  {
    return childText("property-name");
  }

  public List<PropertyExtension> getPropertyExtensions()
  {
    return list("property-extension", new Factory<PropertyExtension>()
    {
      public PropertyExtension wrap(Element child)
      {
        return new PropertyExtension(child);
      }
    });
  }

  public String getPropertyClass()
  {
    return childText("property-class");
  }
}
