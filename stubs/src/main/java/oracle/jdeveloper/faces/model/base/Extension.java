// Stand-in for the IDE's faces-config extension binding (component-extension, ...), not the real one.
package oracle.jdeveloper.faces.model.base;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Extension extends BoundElement
{
  public Extension(Element element)
  {
    super(element);
  }

  /** The extension's first child element, or null. */
  public Object getExtension()
  {
    for (Node n = getElement().getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        return n;
    return null;
  }
}
