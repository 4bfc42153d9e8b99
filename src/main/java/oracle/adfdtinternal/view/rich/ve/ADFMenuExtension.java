/*
 * A design-time layer that works while a menu, or the first menu child of a popup, is the sub-node
 * being edited: it forces that menu's inner table to display and puts clickable regions over
 * nested menus whose tables have no layout bounds. designReflown is the entry point; it finds the
 * edited menu, reopens submenus opened earlier by clicking, analyzes the menu tree and sets the
 * layer bounds to the union of the regions. Clicking a region selects that menu and queues an edit
 * that sets its table's display to "table", remembering it in _openSubMenus. When the edit point
 * leaves a menu, the de-processor hides that menu's inner table again. Each display change is a
 * deferred edit passed to executeAfterEdit, and _ignoreLayoutStart is true only while such an edit
 * is applied.
 */
package oracle.adfdtinternal.view.rich.ve;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.adfdtinternal.view.rich.renderer.ADFMenuRenderer;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResource;
import oracle.jdeveloper.layout.designer.layer.DefaultLayer;
import oracle.jdeveloper.layout.designer.layer.DefaultLayerRegion;
import oracle.jdeveloper.layout.designer.layer.LayerConstants;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdeveloper.layout.designer.layer.LayerMouseRegion;
import oracle.jdevimpl.webapp.editor.Editor;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.LayoutXmlView;
import oracle.jdevimpl.webapp.editor.subnodes.SubNodeInfo;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Node;

/**
 * WYSIWYG dt layer extension for focus and navigation to menu children.
 */
public class ADFMenuExtension extends DefaultLayer
                            implements EditorExtension
{
  /**
   * Layer name; the index below is one increment above the dynamic UI layer index.
   */
  private static String MENU_DESIGN_LAYER = "Menu.Design";
  private static float MENU_DESIGN_LAYER_INDEX =
          LayerConstants.increment(LayerConstants.DYNAMIC_UI_LAYER_INDEX);

  /**
   * Set in initExtension; every other method reads the view document through it.
   */
  private Editor _editor;
  /**
   * Rebuilt on every designReflown; isEnabled, getActiveRegions and regionsChanged all read it.
   */
  private List<DefaultLayerRegion> _menuRegions = new LinkedList<DefaultLayerRegion>();
  /**
   * Set by _getMenuToEdit; true when the edited menu was found inside a popup, which changes how
   * _analyzeMenu finds the top menu's table.
   */
  private boolean _isInsidePopup = false;
  /**
   * Source menu nodes the user opened by clicking; reopened on each reflow while a menu is edited
   * and cleared once no menu is.
   */
  private List<Node> _openSubMenus = new ArrayList<Node>();
  /**
   * True only while a display edit from _makeSubNodeVisible is applied, so a reflow at that moment
   * does not reopen submenus again.
   */
  private boolean _ignoreLayoutStart = false;

  /**
   * Creates an ADFMenuExtension
   */
  public ADFMenuExtension()
  {
    super(MENU_DESIGN_LAYER, MENU_DESIGN_LAYER_INDEX);
    setActive(true);
  }

  /**
   * initializes the extension
   * @param editor
   */
  public void initExtension(Editor editor)
  {
    _editor = editor;
    // The same object is registered both as a layer and, through the de-processor, with the XML
    // view.
    editor.getLayerManager().addLayer(this);
    editor.getXmlViewContext().getXmlView().addSubNodeInfoDeProcessor(_subNodeInfoDeProcessor);
  }

  /**
   * releases the extension
   * @param editor
   */
  public void releaseExtension(Editor editor)
  {
    // Empties and drops the remembered submenus and regions, then unregisters and drops the
    // de-processor.
    _openSubMenus.clear();
    _openSubMenus = null;
    _menuRegions.clear();
    _menuRegions = null;
    editor.getXmlViewContext().getXmlView().
      removeSubNodeInfoDeProcessor(_subNodeInfoDeProcessor);
    _subNodeInfoDeProcessor = null;
  }

  /**
   * designReflown
   */
  public void designReflown()
  {
    // Old regions are cleared first; if no menu is edited the list stays empty and isEnabled
    // reports false.
    _menuRegions.clear();

    OViewDocument viewDoc = _editor.getViewDocument();
    LayoutXmlView lview = viewDoc.getContext().getXmlView();
    Node menu = _getMenuToEdit(lview);
    if (menu != null)
    {
      // Reopening is skipped while a display edit of this class is being applied.
      if(!_ignoreLayoutStart && _openSubMenus.size() > 0)
      {
        // Keep the previously opened submenus open
        _discloseSubMenus(_openSubMenus);
      }
      
      // Bounds are only recomputed when at least one region was added in this pass.
      if (_analyzeMenu(menu, lview))
      {
        regionsChanged();
      }
    }
    else
    {
      // Leaving menu editing forgets every submenu opened so far.
      _openSubMenus.clear();
      super.designReflown();
    }
  }

  /**
   * Makes the given sub-menus visible.
   * @param menus
   */
  private void _discloseSubMenus(List<Node> menus)
  {
    OViewDocument viewDoc = _editor.getViewDocument(); 
    List<ONode> viewnodes = new ArrayList<ONode>();
    
    Iterator it = menus.iterator();
    while(it.hasNext())
    {    
      Node mn = (Node)it.next();
      Object obj = viewDoc.getViewNodesFromSourceNode(mn);
      // Menus with no view nodes, or removed from their document, are skipped.
      if (obj != null && mn.getOwnerDocument() != null)
      {
        ONode menuONode = null;
        if (obj instanceof ONode)
            menuONode = (ONode)obj;
        else
            menuONode = ((List<ONode>)obj).get(0);
            
        if (menuONode != null)
        {
          ONode submenuTableNode = ADFMenuRenderer.getTableNode(menuONode, mn);
          if (submenuTableNode != null)
          {
            String disp = ModelUtil.getNodeInlineCSSProperty(submenuTableNode, "display");

            // Only tables hidden by an inline display of "none" or an empty value are reopened; a
            // null value leaves the table as it is.
            if (disp != null && ("".equals(disp) || "none".equals(disp)))
            {
                viewnodes.add(submenuTableNode);
            }
          }
        }
      }
    }
    
    if(viewnodes.size() > 0)
    {
        // All hidden tables are reopened together in one deferred edit.
        _makeSubNodeVisible(viewDoc, viewnodes.toArray(new ONode[viewnodes.size()]));
    }
  }


  /**
   * Returns the menu node in edit mode.
   *
   * @param lview
   * @return
   */
  private Node _getMenuToEdit(LayoutXmlView lview)
  {
    // Reset on every call so a previous popup result does not carry over.
    _isInsidePopup = false;
    // is there a sub-node that is edited?
    SubNodeInfo subNodeInfo = lview.getSubNodeInfo();
    if (subNodeInfo != null && subNodeInfo.getSubNode() != null)
    {
      Node subNode = subNodeInfo.getSubNode();
      if(subNode.getNodeType() == Node.ELEMENT_NODE)
      {
        // get menu
        if ("menu".equals(subNode.getLocalName()))
        {
          // The menu itself is the edited sub-node.
          return subNode;
        }
        else
           if ("popup".equals(subNode.getLocalName()) )
           {
              // For a popup, the first element child named menu is used; if there is none, null is
              // returned and _isInsidePopup stays false.
              Node menu = null;
              Node ch = subNode.getFirstChild();
              while (ch != null)
              {
                if(ch != null && ch.getNodeType() == Node.ELEMENT_NODE && "menu".equals(ch.getLocalName()))
                {
                    _isInsidePopup = true;
                    menu = ch;
                    break;
                }
                else
                {
                   ch = ch.getNextSibling();
                }
              }
              return menu;
           }
      }
    }

    return null;
  }

  /**
   * Analyzes the given menu node tree and places intelligent
   * layers above child menus.
   *
   * @param topMenuNode - top menu that is defined as a sub-node being edited.
   * @param lview
   *
   * @return boolean - True if a layer is needed.
   */
  private boolean _analyzeMenu(Node topMenuNode, LayoutXmlView lview)
  {
    boolean submenuFound = false;
    OViewDocument viewDoc = _editor.getViewDocument(); 
    
    // find menus
    Iterator<Node> menuTags = XmlDomUtils.findNodesByTagName(lview.getContext().getModel(),
                                                 "menu", topMenuNode);
    while (menuTags.hasNext())
    {
      Node menuNode = menuTags.next();
      Object vnodes = viewDoc.getViewNodesFromSourceNode(menuNode);
      
      // A menu with no view nodes is passed over.
      if (vnodes == null)
      {
      }
      else         
      {
        ONode viewnode = null;
        if (vnodes instanceof ONode)
          viewnode = (ONode)vnodes;
        else
          viewnode = ((List<ONode>)vnodes).get(0);
        
        // find inner menu table
        ONode submenuNode = null;
        
        // Only a top menu edited directly looks for its table among its own view children; a
        // popup's menu and nested menus use ADFMenuRenderer.getTableNode.
        if ((menuNode == topMenuNode) && !_isInsidePopup)
          submenuNode = _getTableInsideMenu(viewnode, menuNode);
        else 
          submenuNode = ADFMenuRenderer.getTableNode(viewnode, menuNode);

        // For a nested menu, a region is added only when its table has no layout bounds; the
        // region takes the bounds of the menu's own view node, so a closed submenu item at
        // (10,40,120,20) becomes a clickable area of that size.
        if (menuNode != topMenuNode)
        {
          boolean addRegion = true;
          // check if table exists
          if (submenuNode != null)
          {
            // check if area is available (visibility)
            Rectangle bounds = _editor.getViewManager().getLayoutBounds(submenuNode);
            if (bounds != null)
            {
              // table has visibility, do not add layer
              addRegion = false;
            }
          }

          if (addRegion)
          {
            Rectangle bounds = _editor.getViewManager().getLayoutBounds(viewnode);
            if (bounds != null)
            {
              _menuRegions.add(new MenuLayerRegion(getLayerManager(),
                  menuNode, bounds));
              submenuFound = true;
            }
          }
        }
        else
        {
            // Top menu branch: its inner table is revealed when hidden.
            String disp = ModelUtil.getNodeInlineCSSProperty(submenuNode, "display");
          
            if (disp != null && ("none".equals(disp) || "".equals(disp)))
            {
                // make sub-menu visible. Not efficient but the simplest way
                // since there cannot be more than one submenu. It is doable for every
                // submenu once they become visible when design reflow is triggered by this extension.
                _makeSubNodeVisible(viewDoc, new ONode[]{submenuNode});
                // Stops the scan after queuing the reveal; the return value then reflects only
                // regions added before this point.
                break;
            }
        }
      }
    }

    return submenuFound;
  }

  /**
   * Notify the menu regions have changed.
   */
  private void regionsChanged()
  {
    // Union of all region bounds; regions (0,0,10,10) and (20,5,10,10) give (0,0,30,15). An empty
    // list would set null, but this is only called after a region was added.
    Rectangle areaBounds = null;
    Iterator it = _menuRegions.iterator();
    while(it.hasNext())
    {

      DefaultLayerRegion menuRegion = (DefaultLayerRegion)it.next();
      Rectangle bounds = menuRegion.getBounds();
      if (areaBounds == null)
      {
        areaBounds = bounds;
      }
      else
      {
        areaBounds.add(bounds);
      }
    }
    setBounds(areaBounds);
  }

  /**
   * Finds the inner table after <menu> tag.
   * @param topmenuONode
   * @param menuNode
   * @return
   */
  private ONode _getTableInsideMenu(ONode topmenuONode, Node menuNode)
  {
    // Walks the view children in order and stops at the first child produced by another source
    // node; returns the first child named "table" before that point, or null.
    Iterator<ONode> it = topmenuONode.getChildren();
    while(it != null && it.hasNext())
    {
      ONode ch = it.next();
      Node sNode = ch.getSourceNode();
      if(sNode != null && sNode != menuNode)
        break;
      if("table".equals(ch.getContentInfo().getName()))
        return ch;
    }
    
    return null;
  }

  /**
   * isEnabled
   */
  public boolean isEnabled()
  {
    // The layer counts as enabled only while at least one region exists.
    return _menuRegions.size() > 0;
  }

  public LayerMouseRegion[] getActiveRegions()
  {
    // Null rather than an empty array when there are no regions.
    if (_menuRegions != null && _menuRegions.size() > 0)
      return  _menuRegions.toArray(
          new LayerMouseRegion[_menuRegions.size()]);
    return null;
  }


  /**
   * Used by invokeActions to change the selection in the XML view.
   */
  private LayoutXmlView getModel()
  {
    return _editor.getViewDocument().getContext().
    getXmlView();
  }

  /// layer region class
  private class MenuLayerRegion extends DefaultLayerRegion
  {
    /**
     * The nested menu source node this region stands for.
     */
    private Node _menuNode;

    MenuLayerRegion(LayerManager lManager, Node menuNode, Rectangle bounds)
    {
      super(lManager, ADFFacesResource.get("MENU_EXTENSION_TOOLTIP"));
      _menuNode = menuNode;
      // Activates the enclosing layer, not the region.
      ADFMenuExtension.this.setActive(true); // enable layer to activate
      setActionsEnabled(true); // enable Mouse Actions to get triggered

      // set bounds
      setBounds(bounds);
    }

    public boolean sendMouseEvents()
    {
      return true;
    }

    public void mouseEntered( MouseEvent e )
    {
      if (_isWithinArea( e ))
      {
        setDefaultCursor();
      }
    }

    protected Cursor getDefaultCursor()
    {
      return Cursor.getPredefinedCursor( Cursor.HAND_CURSOR );
    }

    protected boolean invokeActionsOnClick()
    {
      return true;
    }

    /**
     * A click invokes actions only when it lands inside this region's bounds.
     */
    protected boolean invokeActionsOnClick( MouseEvent event )
    {
      if (getBounds() != null && getBounds().contains( event.getPoint() ))
      {
        return true;
      }
      return false;
    }

    /**
     * Selects this menu, then reveals its table if hidden and records the menu so later reflows
     * keep it open.
     */
    protected void invokeActions(MouseEvent e)
    {
      // select the menu top node
      XmlDomUtils.setSelection(getModel(), _menuNode);
      OViewDocument viewDoc = _editor.getViewDocument();
      Object obj = viewDoc.getViewNodesFromSourceNode(_menuNode);
      ONode menuONode = null;
      if (obj instanceof ONode)
        menuONode = (ONode)obj;
      else
        menuONode = ((List<ONode>)obj).get(0);
      ONode submenuNode = ADFMenuRenderer.getTableNode(menuONode, _menuNode);
      if (submenuNode != null)
      {
        String disp = ModelUtil.getNodeInlineCSSProperty(submenuNode, "display");
        
        if (disp != null && ("none".equals(disp) || "".equals(disp)))
        {
            _makeSubNodeVisible(viewDoc, new ONode[]{submenuNode});
            _openSubMenus.add(_menuNode);
        }
      }
    }

   /**
    * With Alt, Shift or Control held, the hand cursor is not set.
    */
   private boolean _isWithinArea( MouseEvent e )
    {
      if (e.isAltDown() || e.isShiftDown() || e.isControlDown())
      {
        return false;
      }

      if (getBounds() != null && getBounds().contains( e.getPoint() ))
      {
        return true;
      }

      return false;
    }
  }

  private void _makeSubNodeVisible(final OViewDocument viewDoc, final ONode[] viewNodes)
  { 
    Runnable task =
      new Runnable()
      {
        public void run()
        {
          viewDoc.beginEdit("setDisplay"); // NOT18N
          try
          {
            // Set inside the edit so a reflow triggered while it is applied sees the flag; reset
            // in finally after endEdit.
            _ignoreLayoutStart = true;
            for(int i = 0; i < viewNodes.length; i++)
              ModelUtil.setNodeInlineCSSProperty(viewNodes[i], "display", "table");
          }
          finally
          {
            viewDoc.endEdit();
            _ignoreLayoutStart = false;
          }
        }
      };

    // Deferred until the current edit completes, like the width edits elsewhere.
    viewDoc.executeAfterEdit(task);
  }


  /**
   * Implementation of SubNodeInfoDeProcessor.
   * De-process a menu source node info.
   * Hides the inner table of a '<menu>' source node.
   */
  private class MenuSubNodeInfoDeProcessor implements LayoutXmlView.SubNodeInfoDeProcessor
  {

    /**
     * Returns true only when it hid a menu's inner table; other nodes, and menus without such a
     * table, return false. Here display is set directly, not through a deferred task.
     */
    public boolean deProcessSubNodeInfo(final ONode subNode)
    {
      OViewDocument viewDoc = _editor.getViewDocument(); 
      viewDoc.getContext().getXmlView();
      
      Node menuNode = subNode.getSourceNode();
      if (menuNode != null && menuNode.getNodeType() == Node.ELEMENT_NODE &&
          "menu".equals(menuNode.getLocalName()))
      {
        // make sub-menu non-visible. Not efficient but the simplest way
        // (when the edit point is removed from <menu>)
        ONode submenuNode = ADFMenuExtension.this._getTableInsideMenu(subNode,
        menuNode);
        if (submenuNode != null)
        {
          ModelUtil.setNodeInlineCSSProperty(submenuNode, "display", "none");
          return true;
        }
      }
      return false;
    }
  }
  
  /**
   * Created with the instance, so it exists before initExtension registers it.
   */
  private LayoutXmlView.SubNodeInfoDeProcessor _subNodeInfoDeProcessor = new MenuSubNodeInfoDeProcessor();
}
