/*
 * Renders the facets of a panel splitter at design time. Facets named "first" and "second" get
 * their fake child wrapped in a block h:panelGroup with 100% width and height; other facets get
 * the base fake child as is, and an empty facet gets placeholder markup from the shared helper.
 * After mapping, postMap finds the facet's single view node. When its parent is a div, the facet
 * source node is mapped to that div. If the facet has components, its view children are moved into
 * the div in order and the facet node is removed.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFPanelSplitterFacetsRenderer
    extends FacetActionRenderer {

    public ADFPanelSplitterFacetsRenderer() {
        super();
    }

    /**
     * Wrap the fake child of the first and second facets in a full size block panel group.
     */
    @Override
    protected String getFakeChild(DesignTimeDocumentContext docContext,
                                  Node sourceNode) {
        // The facet's name attribute picks the wrapper; names other than "first" and "second" fall
        // through to the base fake child.
        String facetName =
            ((Element) sourceNode).getAttributeNS(null, "name");
        if ("first".equals(facetName)) {
            // Both facets use 100, so either wrapper spans the full height of its container.
            int topHeight = 100;
            return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" style=\"width:100%;height:" +
                topHeight + "%\" >" + super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
        } else if ("second".equals(facetName)) {
            int bottomHeight = 100;
            return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" style=\"width:100%;height:" +
                bottomHeight + "%\" >" + super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
        }
        return super.getFakeChild(docContext, sourceNode);
    }

    /**
     * Get fake markup for empty rich facet.
     */
    protected String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext,
                                                Node sourceNode) {
        return FacesUtils.getFakeMarkupForEmptyFacet(docContext, sourceNode, false);
    }

    /**
     * Map the facet to its parent div and remove the facet node if the facet has content.
     */
    @Override
    public void postMap(DesignTimeDocumentContext docContext,
                        OViewDocument viewDocument, Node sourceNode,
                        Map<String, List<ONode>> addressedNodesMap) {
        ONode facetViewNode = null;
        Object mappedFacet =
            viewDocument.getViewNodesFromSourceNode(sourceNode);
        // Only a single ONode or a one-element list counts as the facet's view node; otherwise
        // only the base postMap runs.
        if (mappedFacet instanceof ONode) {
            facetViewNode = (ONode) mappedFacet;
        } else if (mappedFacet instanceof List &&
                   ((List) mappedFacet).size() == 1) {
            facetViewNode = (ONode) ((List) mappedFacet).get(0);
        }

        if (facetViewNode != null) {
            // Flatten facets if necessary
            ONode facetViewParent = facetViewNode.getParent();
            // Flattening applies only under a div parent; any other parent, or none, leaves the
            // view as mapped.
            if (facetViewParent != null &&
                "div".equalsIgnoreCase(facetViewParent.getName())) {
                // The mapping to the parent div happens whether or not the facet has content.
                DesignTimeUtil.mapdtrNode(viewDocument, sourceNode,
                                          facetViewParent);
                int componentCount =
                    oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(),
                                                 sourceNode);
                if (componentCount > 0) {
                    // Children are inserted in reverse at this fixed index, so A, B, C end up as
                    // A, B, C just before the facet node.
                    int index = facetViewParent.indexOf(facetViewNode);
                    // move the facet content into the parent div
                    if (facetViewParent.mayHaveChildren()) {
                        for (int i = facetViewNode.getChildCount() - 1;
                            i >= 0; i--) {
                            ONode facetChild = facetViewNode.getChildAt(i);
                            facetViewParent.insertChildAt(facetChild, index);
                        }
                    }
                    // The facet node is removed only after its content has been moved, so the div
                    // holds the content with no facet wrapper around it.
                    facetViewParent.removeChild(facetViewNode);
                }
            }
        }
        // The base postMap runs last in every case, after any flattening.
        super.postMap(docContext, viewDocument, sourceNode, addressedNodesMap);
    }
}
