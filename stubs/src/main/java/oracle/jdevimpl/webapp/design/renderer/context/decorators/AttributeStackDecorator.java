// Stand-in for the IDE's attribute stack decorator, not the real one: the attribute is set on the main document
// context while the node renders.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.Decorator;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

public class AttributeStackDecorator extends Decorator
{
  private final String _name;
  private final Object _value;

  public AttributeStackDecorator(boolean mainContext, String name, Object value)
  {
    _name = name;
    _value = value;
  }

  public void preDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                          HttpServletRequest request, HttpServletResponse response)
  {
    docContext.getMainDesignTimeDocumentContext(request).pushAttribute(_name, _value);
  }

  public void postDecorate(DesignTimeDocumentContext docContext, RenderContext renderContext,
                           HttpServletRequest request, HttpServletResponse response)
  {
    docContext.getMainDesignTimeDocumentContext(request).popAttribute(_name);
  }
}
