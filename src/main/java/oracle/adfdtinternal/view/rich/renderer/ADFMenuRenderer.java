/*
 * Makes the first rendered table of a menu display as a table when the menu sits directly inside a
 * popup and that popup is the sub node the view is editing.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

public class ADFMenuRenderer extends ADFFacesActionRenderer {

    /**
     * Set display:table on the table node of a menu placed inside a popup
     */
    @Override
    public void postMap(DesignTimeDocumentContext docContext, OViewDocument viewDocument, Node jspNode,
                        Map<String, List<ONode>> addressedNodesMap) {


        Node pAncestor = _getPopupAncestor(jspNode);
        if (pAncestor == null)
            return;

        // The combined test passes only when sub-node info exists and its sub node is the popup
        // ancestor.
        if (docContext.getXmlView().getSubNodeInfo() != null &&
            (docContext.getXmlView().getSubNodeInfo() == null ||
             docContext.getXmlView().getSubNodeInfo().getSubNode() == pAncestor)) {


            // Only the first view node mapped from the menu source node is searched.
            List l = (List)viewDocument.getViewNodesFromSourceNode(jspNode);
            Iterator it = l.iterator();
            if (it.hasNext()) {
                ONode oNode = (ONode)it.next();
                ONode tNode = getTableNode(oNode, jspNode);
                if (tNode != null)
                    ModelUtil.setNodeInlineCSSProperty(tNode, "display", "table");
            }
        } else
            return;
    }

    /**
     * Searches depth-first for a "table" node produced by the given JSP node. As soon as a child
     * comes from a different source node, the whole level returns null, so later siblings at that
     * level are not searched.
     */
    public static ONode getTableNode(ONode topNode, Node jspNode) {
        Iterator it = topNode.getChildren();
        while (it != null && it.hasNext()) {
            ONode ch = (ONode)it.next();
            Node sNode = ch.getSourceNode();

            if (sNode != null && sNode != jspNode)
                return null;
            if ("table".equals(ch.getContentInfo().getName()))
                return ch;
            ONode tNode = getTableNode(ch, jspNode);
            if (tNode != null)
                return tNode;
        }
        return null;
    }

    /**
     * Returns the parent only if it is an element whose local name is "popup", and null otherwise.
     */
    private Node _getPopupAncestor(Node menuNode) {
        Node parent = menuNode.getParentNode();
        if (parent.getNodeType() == Node.ELEMENT_NODE && "popup".equals(parent.getLocalName()))
            return parent;
        else
            return null;
    }


}
