package oracle.adfdtinternal.view.rich.renderer;

import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.renderer.context.RenderContext;
import oracle.jdevimpl.webapp.design.renderer.context.filters.RenderOnlyChildrenInInclude;
import oracle.jdevimpl.webapp.design.util.DesignTimeWebAppMetadataUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for af:panelgrouplayout.
 * Gives an empty panel group layout a default size and, in vertical layout, wraps children
 * that don't render their own children in a fake {@code <h:panelGroup />} parent.
 */
public class ADFPanelGroupLayoutRenderer extends ADFFacesActionRenderer {

    // Give some default size to panel to make it be clickable
    private static final String _DEFAULT_PANEL_GROUP_WIDTH = "300px";
    private static final String _DEFAULT_PANEL_GROUP_HEIGHT = "200px";

    public ADFPanelGroupLayoutRenderer() {
        super();
    }

    /**
     * Adjust value for inlineStyle attribute to add style for default width and height
     * and force vertical layout when the panel group layout is empty.
     * 
     * <p>Not applied when layout is "vertical" or "scroll".</p>
     */
    @Override
    protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext,
                                                                 Node sourceNode) {
        Map<String, String> attrsMap =
            super.getTagAttributesFromDesignTime(docContext, sourceNode);
        assert attrsMap != null;
        // Applies to any other layout value, including an absent attribute.
        String layout = ((Element) sourceNode).getAttributeNS(null, "layout");
        if (!("vertical".equals(layout) || "scroll".equals(layout) )) {
            int componentCount = 
                 FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), sourceNode);
                // An empty panel gets a 200px by 300px default so it can be clicked in the editor.
                if (componentCount == 0) {
                    String size =
                            "height:" + _DEFAULT_PANEL_GROUP_HEIGHT + ";width:" + _DEFAULT_PANEL_GROUP_WIDTH + ";";
                        String value =
                            ((Element) sourceNode).getAttributeNS(null, "inlineStyle");
                        if (value == null) {
                            value = size;
                        }
                        else {
                            value = size + value;
                        }
                        // The author's inlineStyle follows the defaults, so its own height or
                        // width declarations win.
                        attrsMap.put("inlineStyle", value);
                    // Force vertical layout mode
                    attrsMap.put("layout", "vertical");
                } 
        }
        return attrsMap;
    } 

    @Override
    protected RenderContext createChildRenderContext(DesignTimeDocumentContext docContext,
                                                     Node sourceNode,
                                                     Node sourceNodeChild) {
        RenderContext renderContext =
            super.createChildRenderContext(docContext, sourceNode, sourceNodeChild);
        // A null context from the superclass is passed back unchanged.
        if (renderContext != null) {
            String layout = ((Element) sourceNode).getAttributeNS(null, "layout");
            if ("vertical".equals(layout)) {
                Boolean rendersChildren =
                    DesignTimeWebAppMetadataUtils.getFacesRendersChildren(docContext,
                                                                          sourceNodeChild);
                // A null answer is not wrapped. Only children that explicitly report not rendering
                // their children get the fake panelGroup parent.
                if (rendersChildren != null && !rendersChildren) {
                    String childContainerFragment =
                        "<h:panelGroup ora_dte=\"ora_dte\" xmlns:h=\"http://java.sun.com/jsf/html\" />";
                    // Use a fake panelGroup parent to contain this child
                    RenderContext parentContext =
                        docContext.createAlternateRenderContext(this,
                                                                sourceNodeChild,
                                                                childContainerFragment,
                                                                RenderContext.ContextType.FAKE_PARENT);
                    // If no alternate context can be created, the child's own context is returned
                    // without a wrapper.
                    if (parentContext != null) {
                        parentContext.addFilter(RenderOnlyChildrenInInclude.INSTANCE);
                        parentContext.addChild(renderContext);
                        return parentContext;
                    }
                }
            }
        }
        return renderContext;
    }
}
