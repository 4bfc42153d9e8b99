/*
 * Gives switcher elements a design-time alternate node only when they have no facet child. When a
 * facet is present, the inherited alternate is skipped and null is returned.
 */
package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

import org.w3c.dom.Node;

public class ADFSwitcherRenderer extends ADFFacesActionRenderer
{
  protected Node getAlternateNode
    (DesignTimeDocumentContext docContext, Node jspNode)
  {
    if (getFirstFacet(jspNode) != null)
      return null;
    else
      return super.getAlternateNode(docContext, jspNode);
  }

  private Node getFirstFacet(Node jspNode)
  {
    // Scans direct children only and returns the first whose local name is facet, in any
    // namespace.
    for (Node ch = jspNode.getFirstChild(); ch != null; ch = ch.getNextSibling()) {
      if ("facet".equals(ch.getLocalName()))
        return ch;
    }
    return null;
  }
}
