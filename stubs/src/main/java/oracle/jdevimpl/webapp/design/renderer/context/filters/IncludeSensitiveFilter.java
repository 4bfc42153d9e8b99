// Stand-in for the IDE's include-sensitive filter, not the real one: accepts a context when the page is (or is
// not) being included, as asked; otherwise gives the other result.
package oracle.jdevimpl.webapp.design.renderer.context.filters;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

public class IncludeSensitiveFilter extends SubstituteRenderContextFilter
{
  public static final IncludeSensitiveFilter IN_INCLUDE = new IncludeSensitiveFilter(true);

  private final boolean _inInclude;
  private final AcceptResult _otherwise;

  public IncludeSensitiveFilter(boolean inInclude)
  {
    this(inInclude, AcceptResult.SKIP);
  }

  public IncludeSensitiveFilter(boolean inInclude, AcceptResult otherwise)
  {
    _inInclude = inInclude;
    _otherwise = otherwise;
  }

  protected AcceptResult acceptRenderContext(DesignTimeDocumentContext docContext, RenderContext renderContext,
                                             HttpServletRequest request)
  {
    boolean included = request.getAttribute("javax.servlet.include.request_uri") != null;
    return included == _inInclude ? AcceptResult.ACCEPT : _otherwise;
  }
}
