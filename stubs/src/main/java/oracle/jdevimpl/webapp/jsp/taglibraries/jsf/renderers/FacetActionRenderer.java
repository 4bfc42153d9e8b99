// Stand-in for the IDE's design-time renderer of f:facet, not the real one: an empty facet gets a placeholder.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.FacesActionRenderer;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;

import org.w3c.dom.Node;

public class FacetActionRenderer extends FacesActionRenderer
{
  protected boolean addFakeChild(DesignTimeDocumentContext docContext, Node facet)
  {
    return oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils.getComponentCount(
      docContext.getXmlView().getWebAppMetadataResolver(), facet) == 0;
  }

  protected String getFakeChild(DesignTimeDocumentContext docContext, Node facet)
  {
    return getFakeMarkupForEmptyFacet(docContext, facet);
  }

  protected String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext, Node facet)
  {
    return FacesUtils.getFakeMarkupForEmptyFacet(docContext, facet, true);
  }
}
