/*
 * Steers navigation and pointer positions in the visual editor toward an ADF rich panelHeader
 * element when they land on its header label. Both entry points first check that the relevant
 * source node is a panelHeader in the rich faces namespace. They then call isOverPanelHeaderLabel,
 * which treats a view node as the label only if it sits in row 0 of the table that the panelHeader
 * renders to. When that holds, the result points at the panelHeader element itself. Otherwise null
 * is returned and the default position stands.
 */
package oracle.adfdtinternal.view.rich.ve;

import java.util.List;

import oracle.jdeveloper.layout.designer.ExtendedDomPosition;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.editor.XmlGuiPositionFinderExtension;
import oracle.jdevimpl.webapp.editor.html.table.ViewTableUtil;
import oracle.jdevimpl.webapp.html.table.TableCellsInfo;
import oracle.jdevimpl.webapp.metadata.HtmlMetadataKeys;
import oracle.jdevimpl.webapp.model.content.EditPosition;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.view.PositionInfo;
import oracle.jdevimpl.webapp.view.PositionManager;
import oracle.jdevimpl.webapp.view.policy.PositionNavigationPolicy;

import org.w3c.dom.Node;

public class ADFPanelHeaderNavigationPolicy extends PositionNavigationPolicy
implements XmlGuiPositionFinderExtension {
  /**
   * Used by getPrefferablePosition to build the replacement position; the no-argument constructor
   * leaves it null.
   */
  private final PositionManager m_PositionManager;
  
  public ADFPanelHeaderNavigationPolicy(PositionManager posManager) {
    m_PositionManager = posManager;
  }

  public ADFPanelHeaderNavigationPolicy() {
    this(null);
  }

  /**
   * Only direct navigation is redirected; any other action, a missing view position, a position on
   * an attribute, or a view node outside the header's first table row yields null.
   */
  public PositionInfo getPrefferablePosition(PositionInfo prevPosition,
                                             PositionInfo newPosition,
                                             Action action) {
    if (action == DIRECTLY) {
      if (newPosition != null) {
        EditPosition viewPos = newPosition.getViewPosition();
        if (viewPos != null) {
          Node sourceNode = viewPos.getNode().getSourceNode();
          if (isPanelHeader(sourceNode) && !newPosition.getDomPosition().hasAttributeQName()) {
            ONode viewNode = viewPos.getNode();
            if (isOverPanelHeaderLabel(viewNode, sourceNode)) {
              // The new position keeps the same view positions but is anchored on the panelHeader
              // source node, so a direct hit on the label resolves to the panelHeader element.
              return m_PositionManager.createPositionInfo(sourceNode, 
                                                  newPosition.getViewPositions());
            }
          }
        }
      }
    } 

    return null;
  }

  // editor is XmlGuiEditor
  public ExtendedDomPosition getPrefferedPosition(XmlGuiEditor editor,
                                                  ExtendedDomPosition defaultLocation, 
                                                  int x, int y) {
    if (defaultLocation != null) {
      Node containerNode = defaultLocation.position.getContainerNode(editor.getView().getTreeTraversal());
      if (isPanelHeader(containerNode)) {
        // A default location that is on the panelHeader or on one of its attributes can be
        // replaced only through a hit test, and only when the default is on. Any other default
        // inside a panelHeader moves to the panelHeader element itself if x,y falls on its label.
        if (defaultLocation.isOn || defaultLocation.position.hasAttributeQName()) {
          if (defaultLocation.isOn) {
            PositionInfo info = editor.getViewManager().getPositionManager().hitTest(x, y);
            if (info != null) {
              ExtendedDomPosition prefPos = null;
              // Only a hit that is not on and points at an attribute becomes the preferred
              // position; any other hit returns null.
              if (!info.isDomPositionOn() && info.getDomPosition().hasAttributeQName()) {
                prefPos = new ExtendedDomPosition(info.getDomPosition(), info.isDomPositionOn());
              }
              // The hit-test result is released before returning, whether or not a preferred
              // position was built from it.
              info.destroy();
              return prefPos;
            }
          }
        } else {
          ONode viewNode = editor.getViewManager().getViewNodeFromXY(x,y);
          if (viewNode != null && isOverPanelHeaderLabel(viewNode, containerNode)) {
            return new ExtendedDomPosition(containerNode);
          }
        }
      }    
    }
    
    return null;
  }
  
  private static boolean isPanelHeader(Node node) {
    return (node != null) &&
           (node.getNodeType() == Node.ELEMENT_NODE) &&
           "http://xmlns.oracle.com/adf/faces/rich".equals(node.getNamespaceURI()) &&
           "panelHeader".equals(node.getLocalName());                                      
  }
  
  /**
   * A view node counts as the label only when it belongs to the panelHeader's source alone, the
   * panelHeader maps to exactly one top view node, and the node lies in row 0 of an enclosing
   * table generated from that panelHeader.
   */
  private static boolean isOverPanelHeaderLabel(ONode viewNode,
                                                Node panelHeader) {
    // do not try to interfere with other source nodes
    if (!ModelUtil.findNodesFromOtherSources(viewNode).isEmpty()) {
      return false;
    }
    Object viewNodes = 
      ((OViewDocument)viewNode.getDocument()).getViewNodesFromSourceNode(panelHeader);
    ONode topViewNode = null;

    // getViewNodesFromSourceNode may return a single node or a list; a list with zero or several
    // entries leaves no top node, so the result is false.
    if (viewNodes instanceof ONode) {
      topViewNode = (ONode)viewNodes;
    } else if (viewNodes instanceof List) {
      List<ONode> viewNodeList = (List<ONode>)viewNodes;

      if (viewNodeList.size() == 1) {
        topViewNode = viewNodeList.get(0);
      }
    }

    if (topViewNode != null) {
      // The ancestor search is bounded by the top view node, and the table must itself come from
      // the panelHeader, so tables rendered by nested children are not taken for the header.
      ONode tableNode = ModelUtil.getLastAncestor(viewNode, HtmlMetadataKeys.TABLE_EL, topViewNode);

      if ((tableNode != null) && (tableNode.getSourceNode() == panelHeader)) {
        TableCellsInfo<ONode> tableModel = ViewTableUtil.getTableCellsInfo(tableNode);
        int rowIndex = ViewTableUtil.getRowIndexFromNode(tableModel, viewNode);

        if (rowIndex == 0) {
          return true;
        }
      }
    }
    
    return false;
  }
}
