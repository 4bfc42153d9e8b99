package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;

import org.w3c.dom.Node;

/**
 * Renderer for PanelCollection facets that don't process their children, ie menuBar & toolbox
 */
public class ADFPanelCollectionFacetsRenderer extends FacetActionRenderer
{
  /**
   * Always false, so children of these facets, such as the menuBar and toolbox, are not processed.
   */
  protected boolean getProcessFacetChildren( DesignTimeDocumentContext docContext, 
                                             Node jspNode )
  {
    return false;
  }
}
