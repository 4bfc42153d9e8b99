package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.decorators.DesignTimeMarkupDecorator;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;

/**
 * Suppress markup on a document metaContainer facet.  Treat the facet as a normal facet otherwise.
 */
public class ADFDocumentFacetsRenderer extends FacetActionRenderer {
  /**
   * The suppression decorator is added before the base facet decorators. Apart from that, the
   * facet is handled the same as any other facet.
   */
  @Override
  protected void addDecorators(DesignTimeDocumentContext docContext,
      RenderContext renderContext) {
    // Suppress any design time markup on the facet.
    renderContext.addDecorator(DesignTimeMarkupDecorator.SUPPRESS_DTE_MARKUP_DECORATOR);
    super.addDecorators(docContext, renderContext);
  }
}
