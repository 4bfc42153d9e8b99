// Stand-in for the IDE's oracle.bali.xml.dom.position.DomPositionFactory, not the real one.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public final class DomPositionFactory
{
  private DomPositionFactory()
  {
  }

  /** The position at the end of the node's children. */
  public static DomPosition inside(Node node)
  {
    return new DomPosition(node, null, true);
  }

  public static DomPosition before(Node node)
  {
    return new DomPosition(node.getParentNode(), node);
  }

  public static DomPosition after(Node node)
  {
    return new DomPosition(node.getParentNode(), node.getNextSibling());
  }

  /** The position before the node's child at the offset (at the end past its last child). */
  public static DomPosition createDomPosition(Node node, int offset)
  {
    Node before = node.getFirstChild();
    for (int i = 0; i < offset && before != null; i++)
      before = before.getNextSibling();
    return new DomPosition(node, before, true);
  }
}
