// Stand-in for the IDE's view-node processor decorator, not the real one: hands the view nodes of the rendered
// node to a processor.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

public abstract class ONodeProcessorDecorator extends Decorator
{
  protected abstract DesignTimeDocumentContext.ONodeProcessor getONodeProcessor(DesignTimeDocumentContext docContext,
                                                                                RenderContext renderContext,
                                                                                HttpServletRequest request);

  /** The processor the engine runs over the node's view nodes. */
  public DesignTimeDocumentContext.ONodeProcessor getProcessor(DesignTimeDocumentContext docContext,
                                                               RenderContext renderContext, HttpServletRequest request)
  {
    return getONodeProcessor(docContext, renderContext, request);
  }
}
