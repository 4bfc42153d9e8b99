// Stand-in for the IDE's oracle.bali.xml.dom.NodeChangeDetails, not the real one: the nodes a committed
// transaction added and changed.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.Set;

import org.w3c.dom.Node;

public final class NodeChangeDetails
{
  public static final NodeChangeDetails NO_DETAILS_AVAILABLE =
    new NodeChangeDetails(Collections.<Node>emptySet(), Collections.<Node>emptySet());

  private final Set<Node> _added;
  private final Set<Node> _changed;

  public NodeChangeDetails(Set<Node> added, Set<Node> changed)
  {
    _added = added;
    _changed = changed;
  }

  public Set<Node> getAddedNodes()
  {
    return _added;
  }

  public Set<Node> getChangedNodes()
  {
    return _changed;
  }
}
