// Stand-in for the IDE's oracle.bali.xml.model.Selection, not the real one: the selected nodes of a model.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.bali.xml.dom.position.DomPosition;

import org.w3c.dom.Node;

public class Selection
{
  private final Set<Node> _nodes = new LinkedHashSet<Node>();
  private DomPosition _cursor;

  public Node[] getSelectedNodesArray()
  {
    return _nodes.toArray(new Node[_nodes.size()]);
  }

  public void clear()
  {
    _nodes.clear();
  }

  public void set(Collection nodes)
  {
    _nodes.clear();
    _nodes.addAll(nodes);
  }

  public void setCursorLocation(DomPosition position)
  {
    _cursor = position;
  }

  public int getSelectedNodesCount()
  {
    return size();
  }

  public int size()
  {
    return _nodes.size();
  }

  public Node getFirstSelectedNode()
  {
    return _nodes.isEmpty() ? null : _nodes.iterator().next();
  }

  public void set(Node node)
  {
    set(java.util.Collections.singleton(node));
  }
}
