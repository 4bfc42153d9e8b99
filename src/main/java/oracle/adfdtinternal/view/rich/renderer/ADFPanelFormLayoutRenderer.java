/*
 * Renders af:panelformlayout at design time, but only while the layout holds no components. For
 * such an empty layout it puts a 200px height ahead of the inline style, adds a fake child, and
 * wraps that child in a full-size block h:panelGroup. After mapping, postMap finds the layout's
 * single view node. When that node wraps exactly one table, the table is sized: if the form or an
 * existing footer facet is empty, the table takes the layout's inline height or 100%. An empty
 * form's table also gets 100% width.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacetUtils;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for af:panelformlayout.
 * 
 */
public class ADFPanelFormLayoutRenderer extends ADFFacesActionRenderer {

    /**
     * Default height for an empty layout; it is placed ahead of any inline style the page sets.
     */
    private static final String _DEFAULT_PANEL_FORM_HEIGHT = "200px";
    
    public ADFPanelFormLayoutRenderer() {
        super();
    }

    /**
     * Return true if can render, false otherwise.
     * Only an empty panel form layout is rendered by this renderer.
     */
    @Override
    public boolean canRender(DesignTimeDocumentContext docContext,
                             Node jspNode) {
        // Render only when there are no components
        int componentCount = 
            FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(),
                                         jspNode);
        // A layout with one or more components returns false whatever the base class decides.
        return componentCount == 0 && super.canRender(docContext, jspNode);
    }

    /**
     * Adjust value for inlineStyle attribute to add style for default height.
     */
    @Override
    protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext,
                                                                 Node jspNode) {
        Map<String, String> attrsMap =
            super.getTagAttributesFromDesignTime(docContext, jspNode);
        assert attrsMap != null;
        
        // The count is taken again here; with components present, the attributes stay as the base
        // class built them.
        int componentCount = 
            FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(),
                                         jspNode);
        if (componentCount == 0) {
            String value =
                ((Element) jspNode).getAttributeNS(null, "inlineStyle");
            if (value == null) {
                value = "height:" + _DEFAULT_PANEL_FORM_HEIGHT;
            }
            else {
                // Example: inlineStyle "color:red" becomes "height:200px;color:red"; a height the
                // page sets itself comes later in the declaration, so it overrides the default
                // under CSS ordering.
                value = "height:" + _DEFAULT_PANEL_FORM_HEIGHT + ";" + value;
            }
            attrsMap.put("inlineStyle", value);
        }
        return attrsMap;
    }

    /**
     * Adds a fake child only when the panel form layout is empty.
     */
    protected boolean addFakeChild(DesignTimeDocumentContext docContext,
                                   Node jspNode) {
        int componentCount =
            FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), 
                                         jspNode);
        // The same zero-count rule as canRender, so a fake child is added exactly when the layout
        // is empty.
        return componentCount == 0;
    }

    @Override
    protected String getFakeChild(DesignTimeDocumentContext docContext, 
                                  Node jspNode) {
        // The base fake child is wrapped in a block panel group sized to 100% width and height, so
        // the placeholder fills the layout.
        return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" style=\"width:100%;height:100%;\" >" + super.getFakeChild(docContext, jspNode) + "</h:panelGroup>";
    }

    /**
     * Adjust the table size to match the panelformlayout when the form or its footer facet is empty.
     */
    @Override
    public void postMap(DesignTimeDocumentContext docContext,
                        OViewDocument viewDocument, Node jspNode,
                        Map<String, List<ONode>> addressedNodesMap) {
        ONode formLayoutViewNode = null;
        Object mappedFormLayout =
            viewDocument.getViewNodesFromSourceNode(jspNode);
        // The source node must map to one ONode or a one-element list; otherwise no view node is
        // found and postMap changes nothing.
        if (mappedFormLayout instanceof ONode) {
            formLayoutViewNode = (ONode) mappedFormLayout;
        } else if (mappedFormLayout instanceof List &&
                   ((List) mappedFormLayout).size() == 1) {
            formLayoutViewNode = (ONode) ((List) mappedFormLayout).get(0);
        }
        // Adjust rendering of panelformlayout
        if (formLayoutViewNode != null &&
            formLayoutViewNode.getChildCount() == 1 &&
            "table".equalsIgnoreCase(formLayoutViewNode.getChildAt(0).getName())) {
            // Get corresponding table
            ONode formLayoutTable = formLayoutViewNode.getChildAt(0);
            boolean emptyPanelForm =
                FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(),
                                             jspNode) == 0;
            // The footer facet is looked up by name; when it is absent, emptyFooter stays false,
            // so a missing footer is not treated as empty.
            Node footerFacet = FacetUtils.findFacetByName(jspNode, "footer");
            boolean emptyFooter =
                footerFacet != null && FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), 
                                                                    footerFacet) == 0;
            if (emptyPanelForm || emptyFooter) {
                // if either the form or the footer facet is empty then give the table
                // the height of af:panelformlayout, or 100% when it has none
                String height =
                    ModelUtil.getNodeInlineCSSProperty(formLayoutViewNode, "height");
                // Example: a layout view node styled height:200px gives the table height:200px,
                // while a missing or blank height gives 100%.
                if (height == null || "".equals(height)) {
                    height = "100%";
                }
                ModelUtil.setNodeInlineCSSProperty(formLayoutTable, "height",
                                                   height);
            }
            if (emptyPanelForm) {
                // Only an empty form also stretches the table to full width; an empty footer alone
                // leaves the width as it was.
                ModelUtil.setNodeInlineCSSProperty(formLayoutTable, "width",
                                                   "100%");
            }
        }
    }    
}
