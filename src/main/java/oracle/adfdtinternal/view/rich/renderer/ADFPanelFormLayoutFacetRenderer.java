/*
 * Renders the af:facet child of af:panelformlayout at design time: it inserts no custom fake
 * child, and an empty facet gets placeholder markup from the shared helper. After mapping, postMap
 * finds the single view node of the facet and of its parent form layout. When the form's view node
 * wraps exactly one table, it treats row 0 of that table as form content and row 1 as the footer.
 * If the facet or the form has no components, the content row's pixel height is cut by the 50px
 * footer allowance. The footer row is then mapped to the facet and either receives the facet's
 * content or, when empty, a fixed cell height.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;
import oracle.jdevimpl.webapp.editor.html.table.ViewTableUtil;
import oracle.jdevimpl.webapp.html.table.TableCellsInfo;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;
import oracle.jdevimpl.webapp.metadata.HtmlMetadataKeys;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.model.css.dom.OCSSPrimitiveValue;
import oracle.jdevimpl.webapp.model.css.dom.OCSSStyleDeclaration;
import oracle.jdevimpl.webapp.model.css.dom.OElementCSSInlineStyle;

import org.w3c.dom.Node;
import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSValue;

/**
 * Renderer for the af:facet of the af:panelformlayout tag.
 *
 */
public class ADFPanelFormLayoutFacetRenderer extends FacetActionRenderer {

    /**
     * Pixel allowance for the footer row: it is subtracted from the table height to size the
     * content row, and it is also the height given to an empty footer cell.
     */
    private static final int _DEFAULT_FOOTER_HEIGHT_VALUE = 50;
    /**
     * The same allowance as a CSS length, "50px", used directly as an inline height value.
     */
    private static final String _DEFAULT_FOOTER_HEIGHT =
        _DEFAULT_FOOTER_HEIGHT_VALUE + "px";

    public ADFPanelFormLayoutFacetRenderer() {
        super();
    }

    /**
     * Don't add fake children in af:facet.
     */
    protected Node getCustomFakeChild(DesignTimeDocumentContext docContext,
                                      Node sourceNode) {
        return null;
    }

    /**
     * Get fake markup for empty rich facet in af:panelformlayout.
     */
    protected String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext,
                                                Node sourceNode) {
        return FacesUtils.getFakeMarkupForEmptyFacet(docContext, sourceNode, false);
    }

    /**
     * Map the facet node to the bottom (second) row of the HTML table generated around the panel layout.
     */
    @Override
    public void postMap(DesignTimeDocumentContext docContext,
                        OViewDocument viewDocument, Node sourceNode,
                        Map<String, List<ONode>> addressedNodesMap) {
        ONode facetViewNode = null;
        // A source node may map to one view node or to a list; only a single ONode or a
        // one-element list yields a node, so zero or several view nodes leave facetViewNode null
        // and skip everything but the super call.
        Object mappedFacet = viewDocument.getViewNodesFromSourceNode(sourceNode);
        if (mappedFacet instanceof ONode) {
            facetViewNode = (ONode) mappedFacet;
        } else if (mappedFacet instanceof List && ((List) mappedFacet).size() == 1) {
            facetViewNode = (ONode) ((List) mappedFacet).get(0);
        }
        
        if (facetViewNode != null) {
            // The facet's source parent is treated as the panel form layout, and its view node is
            // resolved by the same single-node rule.
            Node panelFormNode = sourceNode.getParentNode();
            ONode panelFormViewNode = null;
            Object mappedFormLayout = viewDocument.getViewNodesFromSourceNode(panelFormNode);
            if (mappedFormLayout instanceof ONode) {
                panelFormViewNode = (ONode) mappedFormLayout;
            } else if (mappedFormLayout instanceof List && ((List) mappedFormLayout).size() == 1) {
                panelFormViewNode = (ONode) ((List) mappedFormLayout).get(0);
            } 
                
            // Work goes on only when the form view node has exactly one child and that child is a
            // table (name compared case-insensitively); any other structure leaves the view
            // unchanged.
            if (panelFormViewNode != null && panelFormViewNode.getChildCount() == 1 && 
                "table".equalsIgnoreCase(panelFormViewNode.getChildAt(0).getName())) {
                ONode panelFormTable = panelFormViewNode.getChildAt(0);
                TableCellsInfo<ONode> tableModel = ViewTableUtil.getTableCellsInfo(panelFormTable);
                // A null table model means the table's cells couldn't be read, and then no row is
                // touched.
                if (tableModel != null) {
                    // Adjust rows height if necessary
                    boolean emptyFacet = 
                        oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), 
                                                     sourceNode) == 0;
                    // Zero from the metadata resolver's count means no components; either empty
                    // side triggers the content-row height adjustment.
                    boolean emptyPanelForm = 
                        oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), 
                                                     panelFormNode) == 0;
                    if (emptyFacet || emptyPanelForm) {
                        ONode formContentRow = (ONode) tableModel.getRowNodeAt(0);
                        if (formContentRow != null) {
                            // The table node is cast to an inline-style holder so its own height
                            // declaration can be read.
                            OElementCSSInlineStyle node = (OElementCSSInlineStyle) panelFormTable;
                            OCSSStyleDeclaration styleDecl = node.getStyleDeclaration();
                            CSSValue formHeight = styleDecl.getPropertyCSSValue("height");
                            // For table created for af:panelformlayout we know it has an explicit
                            // CSS height that needs to incorporate footer cell height
                            if (formHeight != null && formHeight.getCssValueType() == 
                                CSSValue.CSS_PRIMITIVE_VALUE) {
                                OCSSPrimitiveValue heightValue = (OCSSPrimitiveValue) formHeight;
                                try {
                                    // Example: a table styled height:200px gives the content row
                                    // height:150px (200 − 50); the int cast drops any fractional
                                    // pixels.
                                    int height = (int) heightValue.getFloatValue(CSSPrimitiveValue.CSS_PX);
                                    ModelUtil.setNodeInlineCSSProperty(formContentRow, "height", 
                                                                       "" + 
                                                                       (height - _DEFAULT_FOOTER_HEIGHT_VALUE) +
                                                                       "px");
                                } catch (IllegalArgumentException ex) {
                                    // Heights that can't be expressed in pixels are left unchanged
                                }
                            }
                        }
                    }
                    // Adjust footer height and add footer facet content to a cell in appropriate row
                    ONode facetRow = (ONode) tableModel.getRowNodeAt(1);
                    // Without a second row the footer gets no mapping, border or content, although
                    // the content row may already have been resized.
                    if (facetRow != null) {
                        // The facet source node is also mapped to the footer row's view node.
                        DesignTimeUtil.mapdtrNode(viewDocument, sourceNode, facetRow);
                        // The dashed grey top border separates the footer row from the form
                        // content.
                        ModelUtil.setNodeInlineCSSProperty(facetRow, "border-top", "#D2D2D2 dashed 1px");
                        // add the actual footer facet content, move down from af:facet
                        if (!emptyFacet) {
                            ONode facetViewParent = facetViewNode.getParent();
                            // The index is taken once, before any insertion, so every child goes
                            // in just ahead of the facet node.
                            int index = facetViewParent.indexOf(facetViewNode);
                            if (facetViewParent.mayHaveChildren()) {
                                // Inserting in reverse at a fixed index keeps the order: children
                                // A, B, C go in as C, then B before C, then A before B, giving A,
                                // B, C followed by the facet node.
                                for (int i = facetViewNode.getChildCount() - 1; i >= 0; i--) {
                                    ONode facetChild = facetViewNode.getChildAt(i);
                                    facetViewParent.insertChildAt(facetChild, index);
                                }
                            }
                            // Removing the emptied facet node leaves its former children in the
                            // facet's position.
                            facetViewParent.removeChild(facetViewNode);
                        } else {
                             // set height of the footer content cell
                            ONode facetCell = panelFormViewNode != null ? 
                                              ModelUtil.getLastAncestor(facetViewNode, 
                                                                        HtmlMetadataKeys.TD_EL, 
                                                                        panelFormViewNode) :
                                              ModelUtil.getAncestor(facetViewNode, 
                                                                    HtmlMetadataKeys.TD_EL);
                            // The cell is the TD ancestor of the empty facet's view node found by
                            // ModelUtil within the form view node; setting it to 50px gives the
                            // empty footer a fixed height.
                            ModelUtil.setNodeInlineCSSProperty(facetCell, "height",
                                                               _DEFAULT_FOOTER_HEIGHT);
                        }
                    }
                }
            }
        }
        // The base postMap runs after these adjustments, and also when none applied.
        super.postMap(docContext, viewDocument, sourceNode, addressedNodesMap);
    }
}
