// Stand-in for oracle.javatools.xml.bind.ElementList, not the real one: a live list of an element's children of
// one name, each seen through a binding (a bound object, or the child's text).
package oracle.javatools.xml.bind;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ElementList<T> extends AbstractList<T>
{
  /** How a child element is seen as a list item, and how an item becomes a child element. */
  public interface Binding<T>
  {
    T wrap(Element child);

    Element unwrap(T item, Element parent);
  }

  private final Element _parent;
  private final String _childName;
  private final Binding<T> _binding;

  public ElementList(Element parent, String childName, Binding<T> binding)
  {
    _parent = parent;
    _childName = childName;
    _binding = binding;
  }

  public T get(int index)
  {
    return _binding.wrap(_children().get(index));
  }

  public int size()
  {
    return _children().size();
  }

  public void add(int index, T item)
  {
    List<Element> children = _children();
    Element child = _binding.unwrap(item, _parent);
    Node before = index < children.size() ? children.get(index) : null;
    if (before == null && !children.isEmpty())
      before = children.get(children.size() - 1).getNextSibling();
    _parent.insertBefore(child, before);
  }

  public T remove(int index)
  {
    Element child = _children().get(index);
    T item = _binding.wrap(child);
    _parent.removeChild(child);
    return item;
  }

  private List<Element> _children()
  {
    List<Element> children = new ArrayList<Element>();
    for (Node n = _parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && _childName.equals(n.getLocalName()))
        children.add((Element) n);
    return children;
  }

  /** A child's text content as the item. */
  public static Binding<String> textBinding(final String childName)
  {
    return new Binding<String>()
    {
      public String wrap(Element child)
      {
        return child.getTextContent().trim();
      }

      public Element unwrap(String item, Element parent)
      {
        Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), childName);
        child.setPrefix(parent.getPrefix());
        child.setTextContent(item);
        return child;
      }
    };
  }
}
