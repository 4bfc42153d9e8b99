// Stand-in for the IDE's oracle.bali.xml.dom.position.DomPosition, not the real one: a place in a DOM,
// before a node or at the end of a parent's children.
package oracle.bali.xml.dom.position;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Node;

public final class DomPosition
{
  private final Node _parent;
  private final Node _before;

  DomPosition(Node parent, Node before)
  {
    _parent = parent;
    _before = before;
  }

  public Node getContainingNode()
  {
    return _parent;
  }

  /** The node the position is before, or null at the end of the parent's children. */
  public Node getNodeAfter()
  {
    return _before;
  }

  public Node getContainerNode(TreeTraversal traversal)
  {
    return _parent;
  }

  /** The stand-in's positions are between nodes, never on an attribute. */
  public boolean hasAttributeQName()
  {
    return false;
  }

  /** The node the position is in. */
  public Node getTargetNode()
  {
    return _parent;
  }

  private boolean _inside;

  DomPosition(Node parent, Node before, boolean inside)
  {
    this(parent, before);
    _inside = inside;
  }

  /** The node the position is in. */
  public Node getContainerNode()
  {
    return _parent;
  }

  /** Whether the position was made inside its container (not before or after one of its children). */
  public boolean isInside()
  {
    return _inside;
  }
}
