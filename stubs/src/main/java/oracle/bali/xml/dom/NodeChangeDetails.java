// Stand-in for the IDE's oracle.bali.xml.dom.NodeChangeDetails, not the real one: the nodes a committed
// transaction added, changed and removed (a moved node is removed and added).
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
  private Set<Node> _removed = Collections.<Node>emptySet();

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

  public NodeChangeDetails(Set<Node> added, Set<Node> changed, Set<Node> removed)
  {
    this(added, changed);
    _removed = removed;
  }

  /** The stand-in tells a move as a removal and an addition. */
  public Set<Node> getMovedNodes()
  {
    return Collections.<Node>emptySet();
  }

  public Set<Node> getRemovedNodes()
  {
    return _removed;
  }
}
