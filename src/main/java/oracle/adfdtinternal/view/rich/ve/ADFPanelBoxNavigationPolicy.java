package oracle.adfdtinternal.view.rich.ve;

import oracle.jdevimpl.webapp.editor.html.table.ViewTableUtil;
import oracle.jdevimpl.webapp.html.table.TableCellsInfo;
import oracle.jdevimpl.webapp.metadata.HtmlMetadataKeys;
import oracle.jdevimpl.webapp.model.content.EditPosition;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.view.PositionInfo;
import oracle.jdevimpl.webapp.view.PositionManager;
import oracle.jdevimpl.webapp.view.policy.PositionNavigationPolicy;

import org.w3c.dom.Node;

/**
 * Redirects a direct position in a panelBox header row to the panelBox component itself.
 */
public class ADFPanelBoxNavigationPolicy extends PositionNavigationPolicy
{
  /**
   * Position manager.
   */
  private final PositionManager m_PositionManager;

  /**
   * Creates panel box navigation policy.
   * @param posManager position manager
   */
  ADFPanelBoxNavigationPolicy(PositionManager posManager)
  {
    m_PositionManager = posManager;
  }

  /**
   * Prefer selecting the panelBox component
   * over a position in its header row.
   *
   * @param prevPosition preferred previous position info
   * @param newPosition new position info
   * @param action Action direction
   * @return prefer new position info
   */
  public PositionInfo getPrefferablePosition( PositionInfo prevPosition,
                                              PositionInfo newPosition,
                                              PositionNavigationPolicy.Action action )
  {
    // select component, child should have focus
    if (action == PositionNavigationPolicy.DIRECTLY && newPosition != null)
    {
      EditPosition viewPos = newPosition.getViewPosition();
      if (viewPos != null)
      {
        Node sourceNode = viewPos.getNode().getSourceNode();
        // The source must be a panelBox element in the ADF Faces rich namespace, and the DOM
        // position must not be on an attribute.
        if (sourceNode.getNodeType() == Node.ELEMENT_NODE &&
             "http://xmlns.oracle.com/adf/faces/rich".equals(sourceNode.getNamespaceURI()) &&
              "panelBox".equals(sourceNode.getLocalName()) &&
                 !newPosition.getDomPosition().hasAttributeQName())
        {
          ONode viewNode = viewPos.getNode();
          ONode tableNode = ModelUtil.getAncestor(viewNode, HtmlMetadataKeys.TABLE_EL);
          if (tableNode != null)
          {
            // The nearest table must be the panelBox's own, so positions inside tables of nested
            // components are not redirected.
            if (tableNode.getSourceNode() == sourceNode)
            {
              // this view node is part of panelBox table
              TableCellsInfo<ONode> tableModel = ViewTableUtil.getTableCellsInfo(tableNode);
              int rowIndex = ViewTableUtil.getRowIndexFromNode(tableModel, viewNode);
              // Row 0 is the header row. Other rows keep the new position.
              if (rowIndex == 0)
              {
                // one of the panelBox header nodes, select component, real child should have focus
                return m_PositionManager.createPositionInfo(sourceNode, newPosition.getViewPositions());
              }
            }
          }
        }
      }
    }
    
    return null;
  }
}
