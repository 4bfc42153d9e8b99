// Stand-in for the IDE's render context, not the real one: what the engine renders for a node (the node itself,
// an alternate node or markup) with the filters, decorators and child contexts the renderer gave it.
package oracle.jdevimpl.webapp.design.renderer.context;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.renderer.context.filters.SubstituteRenderContextFilter;

import org.w3c.dom.Node;

public class RenderContext
{
  public enum ContextType
  {
    NORMAL, ALTERNATE, FAKE_PARENT
  }

  private final DesignTimeRenderer _renderer;
  private final Node _node;
  private final Object _alternate;
  private final List<SubstituteRenderContextFilter> _filters = new ArrayList<SubstituteRenderContextFilter>();
  private final List<Decorator> _decorators = new ArrayList<Decorator>();
  private final List<RenderContext> _children = new ArrayList<RenderContext>();

  /** alternate: null, the alternate node or the alternate markup. */
  public RenderContext(DesignTimeRenderer renderer, Node node, ContextType type, Object alternate)
  {
    _renderer = renderer;
    _node = node;
    _alternate = alternate;
  }

  public DesignTimeRenderer getRenderer()
  {
    return _renderer;
  }

  public Node getNode()
  {
    return _node;
  }

  public Object getAlternate()
  {
    return _alternate;
  }

  public String getNodeId(DesignTimeDocumentContext docContext, HttpServletRequest request)
  {
    return DesignTimeRenderer.INSTANCE.getNodeId(_node);
  }

  public void addFilter(SubstituteRenderContextFilter filter)
  {
    _filters.add(filter);
  }

  public List<SubstituteRenderContextFilter> getFilters()
  {
    return _filters;
  }

  public void addDecorator(Decorator decorator)
  {
    _decorators.add(decorator);
  }

  public List<Decorator> getDecorators()
  {
    return _decorators;
  }

  public void addChild(RenderContext child)
  {
    _children.add(child);
  }
}
