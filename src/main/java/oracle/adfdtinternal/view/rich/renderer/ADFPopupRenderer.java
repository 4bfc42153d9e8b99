package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Node;

/**
 * Renderer for af:popup.
 * Adds a fake child of a default size to an empty popup, so that components can be dropped in it.
 */
public class ADFPopupRenderer extends ADFFacesActionRenderer
{
  private static final String _DEFAULT_POPUP_WIDTH = "200px";
  private static final String _DEFAULT_POPUP_HEIGHT = "100px";

  /**
   * Adds a fake child only when the popup is empty.
   */
  protected boolean addFakeChild(DesignTimeDocumentContext docContext, Node jspNode)
  {
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    return componentCount == 0;
  }

  @Override
  protected String getFakeChild(DesignTimeDocumentContext docContext, Node jspNode)
  {
    return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" style=\"width:" +
           _DEFAULT_POPUP_WIDTH + ";height:" + _DEFAULT_POPUP_HEIGHT + ";\" >" +
           super.getFakeChild(docContext, jspNode) + "</h:panelGroup>";
  }
}
