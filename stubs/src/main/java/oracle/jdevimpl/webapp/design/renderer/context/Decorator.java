// Stand-in for the IDE's render context decorator, not the real one: called before and after a node renders.
package oracle.jdevimpl.webapp.design.renderer.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

public abstract class Decorator
{
  public void preDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                          HttpServletRequest request, HttpServletResponse response)
  {
  }

  public void postDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                           HttpServletRequest request, HttpServletResponse response)
  {
  }
}
