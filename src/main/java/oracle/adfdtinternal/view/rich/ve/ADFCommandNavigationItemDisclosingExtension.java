/*
 * Supplies the command navigation item details to the inherited tab-item disclosing layer: its own
 * layer name and index, the "cni" id string, the "commandNavigationItem" local name, and a filter
 * that picks the parent nodes to handle. The filter accepts a view node only when its id ends with
 * TAB_HEADER_ID or its _dtid ends with "navBar", and its source element is a navigationPane whose
 * hint is empty, "tabs" or "bar", ignoring case.
 */
package oracle.adfdtinternal.view.rich.ve;

import oracle.jdeveloper.layout.designer.layer.LayerConstants;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.traversal.NodeFilter;

import org.w3c.dom.Element;

/**
 * ADFCommandNavigationItemDisclosingExtension adds an overflow menu when the CommandNavigationItems do not all fit.
 */
public class ADFCommandNavigationItemDisclosingExtension extends ADFTabItemDisclosingExtension
{
  private static String CNI_DISCLOSE_LAYER = "CommandNavigationItem.Overflow";
  /**
   * One increment above the dynamic UI layer index, so this layer sits just over that base level.
   */
  private static float CNI_DISCLOSE_LAYER_INDEX =
          LayerConstants.increment(LayerConstants.DYNAMIC_UI_LAYER_INDEX);
  private static String TAB_ITEM_ID = "cni";

  public ADFCommandNavigationItemDisclosingExtension()
  {
    super(CNI_DISCLOSE_LAYER, CNI_DISCLOSE_LAYER_INDEX);
    // The layer is switched on from construction.
    setActive(true);
  }

  protected String getTabItemIdString()
  {
    return TAB_ITEM_ID;
  }

  protected String getTabItemLocalName()
  {
    return "commandNavigationItem";
  }

  protected NodeFilter getTabItemParentFilter()
  {
    return new NodeFilter()
    {
      public short acceptNode(ONode node)
      {
        String idValue = node.getAttributeValue("id");
        String dtIdValue = node.getAttributeValue("_dtid");

        if ((idValue != null && idValue.endsWith(TAB_HEADER_ID)) ||
            (dtIdValue != null && dtIdValue.endsWith("navBar")))
        {
          // Both tests must pass; a node with a matching id whose source is not such a
          // navigationPane is skipped.
          if (isTabNavigationPane(node))
          {
            // accept
            return NodeFilter.FILTER_ACCEPT;
          }
        }
        // skip
        return NodeFilter.FILTER_SKIP;
      }


      private boolean isTabNavigationPane(ONode node)
      {
        // The cast assumes every source node reaching the filter is an Element.
        Element srcNode = (Element) node.getSourceNode();
        if (srcNode != null)
        {
          String hintVal = srcNode.getAttribute("hint");
          if ("navigationPane".equals(srcNode.getLocalName()))
          {
            // An empty hint counts as the default; case is ignored, so hint="Tabs" or hint="BAR"
            // also matches, while hint="list" does not.
            if ("".equals(hintVal) || (hintVal != null && "tabs".compareToIgnoreCase(hintVal) == 0) ||
                "bar".compareToIgnoreCase(hintVal) == 0)
            {
              return true;
            }
          }
        }
        return false;
      }

    };
  }
}
