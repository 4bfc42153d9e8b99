package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Set;

import javax.ide.view.GUIPanel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.v2.EditColumnPanel;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.layout.BaseGuiComponent;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is the main GuiComponent for TablePI.
 * It listens to any changes in the tag and accordingly updates its UI
 */
public class TableGuiComponent extends BaseGuiComponent
{
  /**
   * If no GUI was built, for example for a non-element node, an error label is shown instead.
   */
  @Override
  public GUIPanel getGUIPanel()
  {
    JComponent guiVc;
    Object panel = null;

    if (_gui == null)
    {
      guiVc = new JLabel("Error in constructing column editor!");
      panel = guiVc; 
    }
    else
    {
      guiVc = _gui;
      panel = _gui;
    }
    return new GUIPanel(guiVc, panel);
  }  

  /**
   * The provider is static, so it applies to every TableGuiComponent created afterwards.
   */
  public static void setProvider(TableInspectorDelegateProvider provider)
  {
    _provider = provider;
  }



  /**
   * Rebuilds the GUI for the given node, if the GUI has been created.
   */
  @Override
  public void resetGui(
    JDevXmlContext xmlContext,
    Node node)
  {
    // Before the first initializeOnNode there is nothing to rebuild, so the call does nothing.
    if (_gui != null)
    {
      // empty our GUI and re-create it
      _gui.removeAll();
      _gui.add(_createGui(xmlContext, node));
    }
  }  

  /**
   * Override to initialize the user interface in response to a node being 
   * activated. Only called to initialize the component once.
   * 
   * @param xmlContext the current context
   * @param node the current node
   */
  @Override
  protected void initializeOnNode(
    JDevXmlContext xmlContext,
    Node node)
  {
    // Check if UI for panel has been created...
    Component panelGui = _createGui(xmlContext, node);

    if (panelGui != null)
    {
      JPanel topPanel = new JPanel(new BorderLayout(0, 0));
      topPanel.add(BorderLayout.CENTER, panelGui);

      _gui = topPanel; 
      // This registration lets TableUndoModelListener find the component from the selected table
      // node.
      node.setUserData(_TABLE_GUI_KEY, this, null);
    }
  }

  @Override
  protected XmlKey getRepresentativePropertyKey()
  {
    return _TABLE_VALUE_KEY;
  }

  /*
   * Undo model listener to handle component reset in response to modelChanged event.
   */
  public static class TableUndoModelListener extends XmlModelAdapter
  {
    /**
     * Rebuilds the table GUI only when four things hold: the change is an undo or redo, exactly
     * one ADF table is selected, that table has a registered component, and a column was added,
     * changed, moved or removed.
     */
    public void modelChanged(
      XmlModelEvent event)
    {
      NodeChangeDetails nodeChangeDetails = event.getNodeChangeDetails();
      if (nodeChangeDetails == null || 
          NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(nodeChangeDetails))
      {
        return;
      }
      // Only proceed if this was the result of an undo or redo
      if (!event.isInUndoOrRedo())
      {
        return;
      }
      AbstractModel model = event.getModel();
      Selection selection = model.getSelection();
      if (selection != null && 
          selection.getSelectedNodesCount() == 1)
      {
        Node selectedNode = selection.getFirstSelectedNode();
        // Check if selected node is adf table 
        if (Node.ELEMENT_NODE == selectedNode.getNodeType() && 
            "http://xmlns.oracle.com/adf/faces/rich".equals(selectedNode.getNamespaceURI()) &&
            "table".equals(selectedNode.getLocalName()))
        {
          // A null cache means no GUI was registered for this node, so there is nothing to
          // refresh.
          Object cache = selectedNode.getUserData(_TABLE_GUI_KEY);
          if (cache == null)
            return;
          //Check to see if any of the changed nodes are columns
          
          if (_hasColumnInNodeSet(nodeChangeDetails.getAddedNodes()) || 
              _hasColumnInNodeSet(nodeChangeDetails.getChangedNodes()) ||
              _hasColumnInNodeSet(nodeChangeDetails.getMovedNodes()) ||
              _hasColumnInNodeSet(nodeChangeDetails.getRemovedNodes()))
          {
            // Update gui.
            JDevXmlContext jdevXmlContext = (JDevXmlContext)model.getContext();
            ((TableGuiComponent)cache).resetGui(jdevXmlContext, selectedNode);
          }
        }
      }
    }
    
    private boolean _hasColumnInNodeSet(Set<Node> nodes)
    {
      for (Node n : nodes)
      {
        if (_isColumn(n))
        {
          return true;
        }
      }
      return false;
    }
    
    private boolean _isColumn(Node n)
    {
      return Node.ELEMENT_NODE == n.getNodeType() && 
              "http://xmlns.oracle.com/adf/faces/rich".equals(n.getNamespaceURI()) &&
              "column".equals(n.getLocalName());
    }
    
  }
  
    public class WrappingComponent extends JComponent 
    {  
    }

  /**
   * Returns null for non-element nodes. Otherwise it returns the delegate's GUI if a provider
   * exists, the delegate accepts, and it returns a non-null component. In every other case it
   * returns the default column editor.
   */
  private Component _createGui(
    JDevXmlContext xmlContext,
    Node node)
  {
    // Ensure the node is an element node.
    if (Node.ELEMENT_NODE != node.getNodeType())
    {
      return null;
    }

    Element elem = (Element) node;
    Component bodyGui = null;
    //First try to create the Inspector GUI portion through delegate (if we have one)
    if (_provider != null)
    {
      // The delegate is used without a null check, so providers must not return null.
      TableInspectorDelegate delegate = _provider.createDelegate(xmlContext, elem); 
      if (delegate.canProvideDelegation())
      {
        // The delegate's result must be an AWT Component.
        bodyGui = (Component) delegate.createGui();
      }
    }
    //Otherwise create the default inpsector gui
    if (bodyGui == null)
    {
      Table table = new Table(xmlContext, node, false);
      PITableCollectionPanelDecorator d = 
        new PITableCollectionPanelDecorator(xmlContext);
      EditColumnPanel ecp =new EditColumnPanel(table, d, xmlContext);
      // Column edits in the panel are written back to the XML through TableChangeListener.
      ecp.addListener(new TableChangeListener());
      bodyGui = ecp;
    }
    return bodyGui;
  }
  
  private JComponent _gui;
  private static TableInspectorDelegateProvider _provider;

  /**
   * The table's value attribute is the representative property of this component.
   */
  private static final XmlKey _TABLE_VALUE_KEY = 
    ImmutableXmlKey.createAttributeKey(
        QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
                                       "table"),
        /*attrName*/"value");

  // Key to store existence of Gui in selected panel node user data.
  private static final String _TABLE_GUI_KEY = "AF_TABLE_GUI_KEY";   

}
