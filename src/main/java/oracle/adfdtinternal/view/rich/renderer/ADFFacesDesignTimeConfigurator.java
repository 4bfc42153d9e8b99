/*
 * Registers the rich ADF Faces design-time renderers with a document context. Each entry is keyed
 * either by the rich namespace URI or by an ADFRendererKeyConstants key, and names its renderer by
 * fully qualified class name. Several keys, such as the facets of one layout, share a single
 * renderer class.
 */
package oracle.adfdtinternal.view.rich.renderer;

import oracle.jdevimpl.webapp.design.DesignTimeConfigurator;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

public class ADFFacesDesignTimeConfigurator implements DesignTimeConfigurator {
  public ADFFacesDesignTimeConfigurator() {
    super();
  }

  /**
   * Each class is given as a string, so the compiler does not check that the named class exists; a
   * renamed renderer must be updated here by hand.
   */
  public void configure(DesignTimeDocumentContext docContext) {
    // This entry is keyed by the namespace URI rather than a tag key and names the shared base
    // renderer. The entries after it name more specific renderers for particular keys.
    docContext.addRenderer("http://xmlns.oracle.com/adf/faces/rich",
        "oracle.adfdtinternal.view.rich.renderer.ADFFacesActionRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.COMPONENT_DEF_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFComponentDefRenderer");

    // ADFDocumentRenderer adds the decorator that asks for the document's visual roots to be
    // rendered.
    docContext.addRenderer(ADFRendererKeyConstants.DOCUMENT_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFDocumentRenderer");

    // ADFDocumentFacetsRenderer suppresses design-time markup on the document's metaContainer
    // facet.
    docContext.addRenderer(ADFRendererKeyConstants.DOCUMENT_METACONTAINER_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFDocumentFacetsRenderer");
    
    docContext.addRenderer(ADFRendererKeyConstants.FACET_REF_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFFacetRefRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PAGE_TEMPLATE_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPageTemplateRenderer");
    
    docContext.addRenderer(ADFRendererKeyConstants.PAGE_TEMPLATE_DEF_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPageTemplateDefRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BOX_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBoxRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BORDER_LAYOUT_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBorderLayoutRenderer");

    // The four border layout facet keys, top, bottom, start and end, all map to
    // ADFPanelBorderLayoutFacetsRenderer.
    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BORDER_LAYOUT_TOP_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBorderLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BORDER_LAYOUT_BOTTOM_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBorderLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BORDER_LAYOUT_START_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBorderLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_BORDER_LAYOUT_END_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelBorderLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_COLLECTION_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelCollectionRenderer");

    // The four panel collection facets, menus, toolbar, secondary toolbar and status bar, likewise
    // share ADFPanelCollectionFacetsRenderer.
    docContext.addRenderer(ADFRendererKeyConstants.PANEL_COLLECTION_MENUS_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelCollectionFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_COLLECTION_TOOLBAR_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelCollectionFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_COLLECTION_SECONDARY_TOOLBAR_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelCollectionFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_COLLECTION_STATUSBAR_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelCollectionFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_FORM_LAYOUT_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelFormLayoutRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_FORM_LAYOUT_FOOTER_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelFormLayoutFacetRenderer");
    
    docContext.addRenderer(ADFRendererKeyConstants.PANEL_GROUP_LAYOUT_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelGroupLayoutRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_HEADER_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelHeaderRenderer");
    
    // Only the first and second splitter facets are given a renderer here.
    docContext.addRenderer(ADFRendererKeyConstants.PANEL_SPLITTER_FIRST_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelSplitterFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_SPLITTER_SECOND_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelSplitterFacetsRenderer");

    // All five stretch layout facets, center included, map to ADFPanelStretchLayoutFacetsRenderer.
    docContext.addRenderer(ADFRendererKeyConstants.PANEL_STRETCH_LAYOUT_TOP_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_STRETCH_LAYOUT_BOTTOM_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_STRETCH_LAYOUT_START_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_STRETCH_LAYOUT_END_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.PANEL_STRETCH_LAYOUT_CENTER_FACET_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.POPUP_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFPopupRenderer");

    docContext.addRenderer(ADFRendererKeyConstants.SWITCHER_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFSwitcherRenderer");
    
    docContext.addRenderer(ADFRendererKeyConstants.NOTEWINDOW_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFNoteWindowRenderer");
    
    docContext.addRenderer(ADFRendererKeyConstants.MENU_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFMenuRenderer");

    // showDetailItem also gets view-node remapping in ADFFacesActionRenderer.postMap; this key
    // registers a separate renderer class for it.
    docContext.addRenderer(ADFRendererKeyConstants.SHOWDETAILITEM_KEY,
        "oracle.adfdtinternal.view.rich.renderer.ADFFacesShowDetailItemRenderer");    
}
}
