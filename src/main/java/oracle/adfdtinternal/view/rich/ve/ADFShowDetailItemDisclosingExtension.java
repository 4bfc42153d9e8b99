/*
 * Configures the shared tab-item disclosing behaviour for showDetailItem tags. It supplies the
 * base class with its own layer name, a layer index derived from the dynamic UI layer index, the
 * id string for tab items and the element's local name.
 */
package oracle.adfdtinternal.view.rich.ve;

import oracle.jdeveloper.layout.designer.layer.LayerConstants;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.traversal.NodeFilter;

/**
 * Allows disclosing tab items hidden under an overflow menu within showDetailItem tags.
 */
public class ADFShowDetailItemDisclosingExtension
  extends ADFTabItemDisclosingExtension {
  private static String SDI_DISCLOSE_LAYER = "ShowDetailItem.Overflow";
  private static float SDI_DISCLOSE_LAYER_INDEX = 
    LayerConstants.increment(LayerConstants.DYNAMIC_UI_LAYER_INDEX);
  private static String TAB_ITEM_ID = "ti";
  
  public ADFShowDetailItemDisclosingExtension() {
    super(SDI_DISCLOSE_LAYER, SDI_DISCLOSE_LAYER_INDEX);
  }

  protected String getTabItemIdString() {
    return TAB_ITEM_ID;
  }
  
  protected String getTabItemLocalName() {
    return "showDetailItem";
  }
  
  /**
   * Parent candidates are recognized by id: a node whose id ends with the inherited TAB_HEADER_ID
   * suffix is accepted, and nodes with no id or another suffix are skipped.
   */
  protected NodeFilter getTabItemParentFilter() {
    return new NodeFilter() {
      public short acceptNode(ONode node) {
        String idValue = node.getAttributeValue("id");
        if ((idValue != null) && idValue.endsWith(TAB_HEADER_ID)) {
          return NodeFilter.FILTER_ACCEPT;
        }
        return NodeFilter.FILTER_SKIP;
      }
    };
  }
}
