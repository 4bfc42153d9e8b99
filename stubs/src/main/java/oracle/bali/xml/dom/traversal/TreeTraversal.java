// Stand-in for the IDE's oracle.bali.xml.dom.traversal.TreeTraversal, not the real one: walks a DOM in
// document order.
package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;

public class TreeTraversal
{
  public Node getFirstChild(Node node)
  {
    return node.getFirstChild();
  }

  public Node getNextSibling(Node node)
  {
    return node.getNextSibling();
  }

  public Node getParentNode(Node node)
  {
    return node.getParentNode();
  }

  /** The node after this one in document order (its first child, else the next sibling of it or an ancestor). */
  public Node getNextNode(Node node)
  {
    Node next = getFirstChild(node);
    while (next == null && node != null)
    {
      next = getNextSibling(node);
      node = getParentNode(node);
    }
    return next;
  }
}
