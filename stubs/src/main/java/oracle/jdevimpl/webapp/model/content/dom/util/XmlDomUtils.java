// Stand-in for the IDE's page DOM helpers, not the real one. Attribute values are the ones the page gives (no
// tag library defaults): an attribute not set reads as null.
package oracle.jdevimpl.webapp.model.content.dom.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlDomUtils
{
  private XmlDomUtils()
  {
  }

  public static final class SelectionState
  {
    public List nodes;
  }

  public static SelectionState analyzeSelection(Selection selection)
  {
    SelectionState state = new SelectionState();
    state.nodes = Arrays.asList(selection.getSelectedNodesArray());
    return state;
  }

  public static void setSelection(AbstractModel model, Node node)
  {
    model.getSelection().set(Collections.singleton(node));
  }

  /** The elements of the model's document with the key, in document order. */
  public static Iterator<Node> findXmlKeyNodes(AbstractModel model, XmlKey key)
  {
    List<Node> found = new ArrayList<Node>();
    _find(model, model.getDocument(), key, null, found);
    return found.iterator();
  }

  /** The elements with the local name at or below the root, in document order. */
  public static Iterator<Node> findNodesByTagName(AbstractModel model, String localName, Node root)
  {
    List<Node> found = new ArrayList<Node>();
    _find(model, root, null, localName, found);
    return found.iterator();
  }

  public static String getStringAttribute(AbstractModel model, Element element, String name)
  {
    return element.hasAttributeNS(null, name) ? element.getAttributeNS(null, name) : null;
  }

  public static Boolean getBooleanAttribute(AbstractModel model, Element element, String name)
  {
    String value = getStringAttribute(model, element, name);
    return value == null ? null : Boolean.valueOf(value);
  }

  private static void _find(AbstractModel model, Node node, XmlKey key, String localName, List<Node> found)
  {
    if (node.getNodeType() == Node.ELEMENT_NODE &&
        (key != null ? key.equals(model.getNodeXmlKey(node)) : localName.equals(node.getLocalName())))
      found.add(node);
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      _find(model, child, key, localName, found);
  }

  /** The elements of the model's document with one of the keys, in document order. */
  public static Iterator<Node> findXmlKeyNodes(AbstractModel model, java.util.Collection<XmlKey> keys)
  {
    List<Node> found = new ArrayList<Node>();
    _find(model, model.getDocument(), keys, found);
    return found.iterator();
  }

  private static void _find(AbstractModel model, Node node, java.util.Collection<XmlKey> keys, List<Node> found)
  {
    if (node.getNodeType() == Node.ELEMENT_NODE && keys.contains(model.getNodeXmlKey(node)))
      found.add(node);
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      _find(model, child, keys, found);
  }

  /** The node, or its nearest ancestor, with the key; null if none. */
  public static Node getAncestorOrNode(Node node, XmlKey key)
  {
    for (Node n = node; n != null; n = n.getParentNode())
      if (n.getNodeType() == Node.ELEMENT_NODE && key.getNamespace() != null &&
          key.getNamespace().equals(n.getNamespaceURI()) && key.getLocalName().equals(n.getLocalName()))
        return n;
    return null;
  }
}
