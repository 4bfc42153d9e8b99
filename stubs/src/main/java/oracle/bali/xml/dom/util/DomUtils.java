// Stand-in for the IDE's oracle.bali.xml.dom.util.DomUtils, not the real one.
package oracle.bali.xml.dom.util;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class DomUtils
{
  private DomUtils()
  {
  }

  /** The local name of a namespace-aware node, or its node name. */
  public static String getLocalName(Node node)
  {
    String local = node.getLocalName();
    return local != null ? local : node.getNodeName();
  }

  /** The node and every node below it. */
  public static Set<Node> getNodesInSubtree(TreeTraversal traversal, Node root)
  {
    Set<Node> nodes = new HashSet<Node>();
    _addSubtree(traversal, root, nodes);
    return nodes;
  }

  /** The namespaces of the node and of the elements and attributes below it. */
  public static Set<String> getNamespacesInSubtree(Node root)
  {
    Set<String> namespaces = new HashSet<String>();
    _addNamespaces(root, namespaces);
    return namespaces;
  }

  private static void _addSubtree(TreeTraversal traversal, Node node, Set<Node> nodes)
  {
    nodes.add(node);
    for (Node child = traversal.getFirstChild(node); child != null; child = traversal.getNextSibling(child))
      _addSubtree(traversal, child, nodes);
  }

  private static void _addNamespaces(Node node, Set<String> namespaces)
  {
    if (node.getNodeType() == Node.ELEMENT_NODE)
    {
      namespaces.add(node.getNamespaceURI());
      NamedNodeMap attrs = node.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
        if (attrs.item(i).getNamespaceURI() != null &&
            !"http://www.w3.org/2000/xmlns/".equals(attrs.item(i).getNamespaceURI()))
          namespaces.add(attrs.item(i).getNamespaceURI());
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      _addNamespaces(child, namespaces);
  }

  public static boolean isDocument(Node node)
  {
    return node.getNodeType() == Node.DOCUMENT_NODE;
  }

  /** True if the node is below the ancestor. */
  public static boolean isDescendant(Node node, Node ancestor)
  {
    return node != null && isNodeOrDescendant(node.getParentNode(), ancestor);
  }

  public static boolean isNodeOrDescendant(Node node, Node ancestor)
  {
    for (Node n = node; n != null; n = n.getParentNode())
      if (n == ancestor)
        return true;
    return false;
  }

  /** The text of the node's text children, or null if it has none. */
  public static String getTextNodeValue(Node node)
  {
    StringBuilder text = null;
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
        (text == null ? text = new StringBuilder() : text).append(child.getNodeValue());
    return text == null ? null : text.toString();
  }

  public static boolean isElement(Node node)
  {
    return node != null && node.getNodeType() == Node.ELEMENT_NODE;
  }

  /** The first child element of that name, or null. */
  public static org.w3c.dom.Element getNamedChild(org.w3c.dom.Element parent, String namespace, String localName)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (isElement(n) && localName.equals(n.getLocalName()) && namespace.equals(n.getNamespaceURI()))
        return (org.w3c.dom.Element) n;
    return null;
  }
}
