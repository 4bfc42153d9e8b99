// Stand-in for the IDE's view document, not the real one: the root of the view nodes, which page node produced
// which view nodes (one ONode or a List of them), document properties, and view edits whose follow-up tasks run
// when the outermost edit ends.
package oracle.jdevimpl.webapp.model.content.dom.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.editor.XmlViewContext;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.traversal.NodeFilter;
import oracle.jdevimpl.webapp.model.content.dom.traversal.NodeIterator;

import org.w3c.dom.Node;

public class OViewDocument extends ONode
{
  private final XmlViewContext _context;
  private final Map<Node, Object> _viewNodes = new HashMap<Node, Object>();
  private final Properties _properties = new Properties();
  private final List<Runnable> _afterEdit = new ArrayList<Runnable>();
  private int _edits;

  public static final class Properties
  {
    private final Map<String, Object> _values = new HashMap<String, Object>();

    public Object getProperty(String name)
    {
      return _values.get(name);
    }

    public void setProperty(String name, Object value)
    {
      _values.put(name, value);
    }
  }

  public OViewDocument(XmlViewContext context)
  {
    super("#document", null);
    _context = context;
  }

  public XmlViewContext getContext()
  {
    return _context;
  }

  public Properties getProperties()
  {
    return _properties;
  }

  public Object getViewNodesFromSourceNode(Node sourceNode)
  {
    return _viewNodes.get(sourceNode);
  }

  public void mapSourceNode(Node sourceNode, Object viewNodes)
  {
    _viewNodes.put(sourceNode, viewNodes);
  }

  public NodeIterator createNodeIterator(ONode root, NodeFilter filter)
  {
    return new NodeIterator(root, filter);
  }

  public void beginEdit(String name)
  {
    _edits++;
  }

  public void endEdit()
  {
    if (--_edits == 0)
      while (!_afterEdit.isEmpty())
        _afterEdit.remove(0).run();
  }

  public void executeAfterEdit(Runnable task)
  {
    if (_edits == 0)
      task.run();
    else
      _afterEdit.add(task);
  }
}
