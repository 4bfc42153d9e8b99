// Stand-in for the IDE's design-time utilities, not the real one.
package oracle.jdevimpl.webapp.design;

import java.util.List;

import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

/**
 * Each method forwards its arguments to the view document or to the document context's XML view.
 */
public final class DesignTimeUtil
{
  private DesignTimeUtil()
  {
  }

  public static void mapdtrNode(OViewDocument viewDocument, Node sourceNode, ONode viewNode)
  {
    viewDocument.mapSourceNode(sourceNode, viewNode);
  }

  public static void mapdtrNodes(OViewDocument viewDocument, Node sourceNode, List<ONode> viewNodes)
  {
    viewDocument.mapSourceNode(sourceNode, viewNodes);
  }

  public static WebAppMetadataResolver getWebAppMetadataResolver(DesignTimeDocumentContext docContext)
  {
    return docContext.getXmlView().getWebAppMetadataResolver();
  }
}
