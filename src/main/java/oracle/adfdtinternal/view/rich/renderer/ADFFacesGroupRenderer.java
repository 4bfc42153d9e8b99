package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

import org.w3c.dom.Node;

/**
 * Renderer for af:group, which is handled differently when its parent is
 * an af:menu or a trh:cellFormat.
 * @deprecated Move this logic in ADFFacesActionRenderer
 */
@Deprecated
public class ADFFacesGroupRenderer extends ADFFacesActionRenderer {
  public ADFFacesGroupRenderer() {
    super();
  }

  /**
   * Returns null when the parent of the af:group is an af:menu or a trh:cellFormat,
   * otherwise the alternate node of the base renderer.
   * 
   * @param docContext
   * @param jspNode
   * @return the alternate node, or null
   */
  @Override
  protected Node getAlternateNode(DesignTimeDocumentContext docContext, Node jspNode) {
    // The check runs only when assertions are enabled. Callers must pass an af:group element.
    assert ("http://xmlns.oracle.com/adf/faces/rich".equals(jspNode.getNamespaceURI()) && "group".equals(jspNode.getLocalName()));
    Node pNode = jspNode.getParentNode();
    // The element node type is checked only for the af:menu case. A trh:cellFormat parent is
    // matched by namespace and local name alone. Returning null means no alternate node is used.
    if (pNode != null && ((pNode.getNodeType() == Node.ELEMENT_NODE && "http://xmlns.oracle.com/adf/faces/rich".equals(pNode.getNamespaceURI()) && "menu".equals(pNode.getLocalName())) || ("http://myfaces.apache.org/trinidad/html".equals(pNode.getNamespaceURI()) && ("cellFormat".equals(pNode.getLocalName()))))) {
      // Use the normal rendering for the group.
      return null;
    }
    return super.getAlternateNode(docContext, jspNode);
  }
}
