// Stand-in for the layout designer's geometry of page nodes, not the real one: the bounds the view gave them.
package oracle.jdeveloper.layout.designer.layer;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class GeometryManager
{
  private final Map<Node, Rectangle> _bounds = new HashMap<Node, Rectangle>();

  public void setNodeBounds(Node node, Rectangle bounds)
  {
    _bounds.put(node, new Rectangle(bounds));
  }

  /** The node's bounds, or null. */
  public Rectangle getNodeBounds(Node node)
  {
    Rectangle bounds = node == null ? null : _bounds.get(node);
    return bounds == null ? null : new Rectangle(bounds);
  }
}
