// Stand-in for the IDE's faces-config property-extension binding, not the real one.
package oracle.jdeveloper.faces.model.property;

import oracle.jdeveloper.faces.model.base.Extension;

import org.w3c.dom.Element;

public class PropertyExtension extends Extension
{
  public PropertyExtension(Element element)
  {
    super(element);
  }
}
