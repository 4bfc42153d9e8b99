// Stand-in for the IDE's include-sensitive decorator adapter, not the real one: applies the decorator only
// outside an included page.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

/**
 * Both hooks forward to the wrapped decorator only when the request has no servlet include request
 * URI attribute.
 */
public class IncludeSensitiveDecoratorAdapter extends Decorator
{
  private final Decorator _decorator;

  public IncludeSensitiveDecoratorAdapter(Decorator decorator)
  {
    _decorator = decorator;
  }

  public void preDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                          HttpServletRequest request, HttpServletResponse response)
  {
    if (request.getAttribute("javax.servlet.include.request_uri") == null)
      _decorator.preDecorate(docContext, renderContext, request, response);
  }

  public void postDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                           HttpServletRequest request, HttpServletResponse response)
  {
    if (request.getAttribute("javax.servlet.include.request_uri") == null)
      _decorator.postDecorate(docContext, renderContext, request, response);
  }
}
