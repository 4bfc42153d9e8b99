// Stand-in for the IDE's descriptor bindings, not the real ones: a bound object over one element of a
// descriptor's DOM, with helpers for its child elements.
package oracle.jdeveloper.xml.j2ee;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BoundElement
{
  private final Element _element;

  protected BoundElement(Element element)
  {
    _element = element;
  }

  public Element getElement()
  {
    return _element;
  }

  /** A new element of the descriptor's namespace, not yet in the tree. */
  protected static Element create(Element inDescriptor, String name)
  {
    Element e = inDescriptor.getOwnerDocument().createElementNS(inDescriptor.getNamespaceURI(), name);
    e.setPrefix(inDescriptor.getPrefix());
    return e;
  }

  protected Element child(String name)
  {
    for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(n.getLocalName()))
        return (Element) n;
    return null;
  }

  public String childText(String name)
  {
    Element child = child(name);
    return child == null ? null : child.getTextContent().trim();
  }

  public void setChildText(String name, String text)
  {
    Element child = child(name);
    if (child == null)
      _element.appendChild(child = create(_element, name));
    child.setTextContent(text);
  }

  protected <T> ElementList<T> list(String childName, ElementList.Binding<T> binding)
  {
    return new ElementList<T>(_element, childName, binding);
  }

  /** Binding for children seen as bound objects made by a factory. */
  protected abstract static class Factory<T extends BoundElement> implements ElementList.Binding<T>
  {
    public Element unwrap(T item, Element parent)
    {
      return item.getElement();
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof BoundElement && ((BoundElement) o)._element == _element;
  }

  public int hashCode()
  {
    return _element.hashCode();
  }
}
