// Stand-in for the layout designer's drop position, not the real one: a page position, on a node or not.
package oracle.jdeveloper.layout.designer;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;

import org.w3c.dom.Node;

public class ExtendedDomPosition
{
  public final DomPosition position;
  public final boolean isOn;

  public ExtendedDomPosition(DomPosition position, boolean isOn)
  {
    this.position = position;
    this.isOn = isOn;
  }

  /** Inside the node, after its children. */
  public ExtendedDomPosition(Node container)
  {
    this(DomPositionFactory.inside(container), false);
  }
}
