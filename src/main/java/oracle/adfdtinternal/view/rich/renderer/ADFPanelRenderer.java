package oracle.adfdtinternal.view.rich.renderer;

import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for panels that gives an empty panel a default height.
 */
public class ADFPanelRenderer
    extends ADFFacesActionRenderer {

    /**
     * Height given to an empty panel so it remains visible and selectable.
     */
    private static final String _DEFAULT_PANEL_HEIGHT = "200px";

    public ADFPanelRenderer() {
        super();
    }

    /**
     * Adjust value for inlineStyle attribute to add style for default height
     */
    @Override
    protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext,
                                                                 Node jspNode) {
        Map<String, String> attrsMap =
            super.getTagAttributesFromDesignTime(docContext, jspNode);
        assert attrsMap != null;
        
        int componentCount = 
            FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(),
                                         jspNode, true);
        // A subclass returning null from getDefaultPanelHeight turns the default off entirely. The
        // default precedes the author's inlineStyle, so an explicit height still wins.
        if (componentCount == 0 && getDefaultPanelHeight() != null) {
            String value =
                ((Element) jspNode).getAttributeNS(null, "inlineStyle");
            if (value == null) {
                value = "height:" + getDefaultPanelHeight();
            }
            else {
                value = "height:" + getDefaultPanelHeight() + ";" + value;
            }
            attrsMap.put("inlineStyle", value);
        }
        return attrsMap;
    }

    /**
     * Return default panel height for this panel as string value  expressed as with dimension and units e.g. "300px".
     *
     * @return null if no default height is set
     */
    protected String getDefaultPanelHeight() {
        // Override point for subclasses. The value must include units, e.g. "300px".
        return _DEFAULT_PANEL_HEIGHT;
    }

}
