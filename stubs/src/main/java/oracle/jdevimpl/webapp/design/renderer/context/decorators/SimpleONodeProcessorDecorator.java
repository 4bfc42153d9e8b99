// Stand-in for the IDE's decorator of one view-node processor, not the real one.
package oracle.jdevimpl.webapp.design.renderer.context.decorators;

import javax.servlet.http.HttpServletRequest;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;

public class SimpleONodeProcessorDecorator extends ONodeProcessorDecorator
{
  private final DesignTimeDocumentContext.ONodeProcessor _processor;

  public SimpleONodeProcessorDecorator(DesignTimeDocumentContext.ONodeProcessor processor)
  {
    _processor = processor;
  }

  protected DesignTimeDocumentContext.ONodeProcessor getONodeProcessor(DesignTimeDocumentContext docContext,
                                                                       RenderContext renderContext,
                                                                       HttpServletRequest request)
  {
    return _processor;
  }
}
