// Stand-in for the IDE's XML dependency base, not the real one: a span [start, end) of a node's value.
package oracle.bali.xml.model.dependency;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class Dependency
{
  private final XmlContext _context;
  private final Node _node;
  private final int _start;
  private final int _end;

  protected Dependency(XmlContext context, Node node, int start, int end)
  {
    _context = context;
    _node = node;
    _start = start;
    _end = end;
  }

  public XmlContext getXmlContext(DependencyContext context)
  {
    return _context;
  }

  public Node getNode(DependencyContext context)
  {
    return _node;
  }

  public int getStartOffset()
  {
    return _start;
  }

  public int getEndOffset()
  {
    return _end;
  }

  public String getValue(DependencyContext context)
  {
    return _node.getNodeValue().substring(_start, _end);
  }

  protected abstract String getDisplayNameImpl(DependencyContext context);
}
