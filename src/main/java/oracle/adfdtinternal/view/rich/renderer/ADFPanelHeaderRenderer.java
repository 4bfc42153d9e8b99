package oracle.adfdtinternal.view.rich.renderer;

/**
 * Renderer for af:panelheader.
 * Inherits sizing information.
 */
public class ADFPanelHeaderRenderer
    extends ADFPanelRenderer {

    /**
     * No behaviour of its own. The default height for an empty panel comes from ADFPanelRenderer.
     */
    public ADFPanelHeaderRenderer() {
        super();
    }
}
