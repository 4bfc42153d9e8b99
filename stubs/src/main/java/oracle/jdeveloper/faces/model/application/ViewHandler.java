// Stand-in for the IDE's faces-config view-handler binding, not the real one.
package oracle.jdeveloper.faces.model.application;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class ViewHandler extends BoundElement
{
  public ViewHandler(Element element)
  {
    super(element);
  }

  public String getClassName()
  {
    return getElement().getTextContent().trim();
  }
}
