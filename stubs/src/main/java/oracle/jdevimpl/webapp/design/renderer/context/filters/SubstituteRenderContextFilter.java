// Stand-in for the IDE's render context filter, not the real one: decides whether a context renders, is
// skipped, or is replaced by a substitute context.
package oracle.jdevimpl.webapp.design.renderer.context.filters;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

import org.w3c.dom.Node;

public abstract class SubstituteRenderContextFilter
{
  public enum AcceptResult
  {
    ACCEPT, SKIP, CREATE_SUBSTITUTE
  }

  protected abstract AcceptResult acceptRenderContext(DesignTimeDocumentContext docContext,
                                                      RenderContext renderContext, HttpServletRequest request);

  protected RenderContext createSubstituteRenderContext(DesignTimeDocumentContext docContext,
                                                        RenderContext renderContext, Node contextNode)
  {
    return null;
  }

  /** The context the engine renders in place of the given one: itself, none, or a substitute. */
  public RenderContext filter(DesignTimeDocumentContext docContext, RenderContext renderContext,
                              HttpServletRequest request)
  {
    AcceptResult result = acceptRenderContext(docContext, renderContext, request);
    if (result == AcceptResult.ACCEPT)
      return renderContext;
    return result == AcceptResult.SKIP ? null
                                       : createSubstituteRenderContext(docContext, renderContext, renderContext.getNode());
  }
}
