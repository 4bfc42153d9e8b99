// Stand-in for the IDE's view node (the rendered HTML the visual editor shows), not the real one: a named node
// with attributes and children, mapped from the page node that produced it.
package oracle.jdevimpl.webapp.model.content.dom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class ONode
{
  private final String _name;
  private final Node _sourceNode;
  private final Map<String, String> _attributes = new HashMap<String, String>();
  private final List<ONode> _children = new ArrayList<ONode>();
  private ONode _parent;

  public ONode(String name, Node sourceNode)
  {
    _name = name;
    _sourceNode = sourceNode;
  }

  public String getName()
  {
    return _name;
  }

  /** What the node is: the stand-in node tells its own name. */
  public ONode getContentInfo()
  {
    return this;
  }

  public Node getSourceNode()
  {
    return _sourceNode;
  }

  public ONode getParent()
  {
    return _parent;
  }

  /** The root of the node's tree. */
  public ONode getDocument()
  {
    return _parent == null ? this : _parent.getDocument();
  }

  public String getAttributeValue(String name)
  {
    return _attributes.get(name);
  }

  public void setAttribute(String name, String value)
  {
    _attributes.put(name, value);
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator<ONode> getChildren()
  {
    return new ArrayList<ONode>(_children).iterator();
  }

  public int getChildCount()
  {
    return _children.size();
  }

  public ONode getChildAt(int index)
  {
    return _children.get(index);
  }

  public int indexOf(ONode child)
  {
    return _children.indexOf(child);
  }

  public void insertChildAt(ONode child, int index)
  {
    if (child._parent != null)
      child._parent.removeChild(child);
    _children.add(index, child);
    child._parent = this;
  }

  public void removeChild(ONode child)
  {
    if (_children.remove(child))
      child._parent = null;
  }
}
