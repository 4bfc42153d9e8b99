// Stand-in for the IDE's required-node decorator, not the real one: the rendered node must be rendered.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

public class RequiredNodeDecorator extends Decorator
{
  public static final RequiredNodeDecorator INSTANCE = new RequiredNodeDecorator();

  public void postDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                           HttpServletRequest request, HttpServletResponse response)
  {
    docContext.getMainDesignTimeDocumentContext(request).addRequiredRenderNode(renderContext.getNodeId(docContext,
                                                                                                        request));
  }
}
