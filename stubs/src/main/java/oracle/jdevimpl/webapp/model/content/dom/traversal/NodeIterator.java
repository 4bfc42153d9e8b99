// Stand-in for the IDE's view node iterator, not the real one: the accepted nodes of a subtree in document order.
package oracle.jdevimpl.webapp.model.content.dom.traversal;

import java.util.Iterator;
import java.util.LinkedList;

import oracle.jdevimpl.webapp.model.content.dom.ONode;

public class NodeIterator
{
  private final LinkedList<ONode> _nodes = new LinkedList<ONode>();

  public NodeIterator(ONode root, NodeFilter filter)
  {
    _collect(root, filter);
  }

  public ONode nextNode()
  {
    return _nodes.poll();
  }

  public void detach()
  {
    _nodes.clear();
  }

  private void _collect(ONode node, NodeFilter filter)
  {
    short result = filter.acceptNode(node);
    if (result == NodeFilter.FILTER_REJECT)
      return;
    if (result == NodeFilter.FILTER_ACCEPT)
      _nodes.add(node);
    for (Iterator<ONode> it = node.getChildren(); it.hasNext();)
      _collect(it.next(), filter);
  }
}
