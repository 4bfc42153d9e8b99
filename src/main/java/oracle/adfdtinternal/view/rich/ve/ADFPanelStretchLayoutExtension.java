/*
 * Keeps the rendering of panelStretchLayout components in step with each layout pass by copying
 * measured facet sizes into inline CSS offsets. When the editor's layout finishes, the listener
 * reads two facet-map properties from the view document while holding the view's read lock.
 * Top/bottom maps give the heights of the top and bottom facets, which become top and bottom
 * offsets on the start, center and end divs. Start/end maps give the widths of the start and end
 * facets, which become left and right offsets on the center div. Only values that differ from the
 * current inline style are queued, and each queue is applied later as one edit through
 * executeAfterEdit, outside the read-locked scan.
 */
package oracle.adfdtinternal.view.rich.ve;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import oracle.jdevimpl.webapp.editor.Editor;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.LayoutXmlView;
import oracle.jdevimpl.webapp.editor.ViewManager;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.view.layout.LayoutListener;

public class ADFPanelStretchLayoutExtension implements EditorExtension {
  /**
   * Set by initExtension and cleared by releaseExtension; the layout callback reaches the view
   * document and view manager through it.
   */
  private Editor _mEditor;
  private LayoutListener layoutListener = 
    new LayoutListener() {
        public void layoutStarted() {
        }

        // Runs after every finished layout, including interrupted ones, since the flag is ignored.
        public void layoutFinished(boolean interrupted) {
          _processPSLs();
        }
      };

  /* EditorExtension implementation */
  public void initExtension(Editor editor) {
    // The listener is registered on this editor's layout, so releaseExtension must be called with
    // the same editor to remove it.
    editor.getViewManager().getLayout().addLayoutListener(this.layoutListener);
    this._mEditor = editor;
  }

  public void releaseExtension(Editor editor) {
    editor.getViewManager().getLayout().removeLayoutListener(this.layoutListener);
    this._mEditor = null;
  }

  private void _processPSLs() {
    OViewDocument viewDoc = this._mEditor.getViewDocument();
    LayoutXmlView view = viewDoc.getContext().getXmlView();
    view.acquireReadLock();

    try {
      // Each property maps a key to one component's facet map, keyed by facet names such as start,
      // center, end, top and bottom. A missing property skips that half of the work.
      HashMap<String,HashMap<String,ONode>> pslFacetMaps = 
        (HashMap<String,HashMap<String,ONode>>)viewDoc.getProperties().getProperty("ora_jdev_af_psl_topbottom_facets");
      if (null != pslFacetMaps) {
        this._handleTopBottom(pslFacetMaps);
      }
      // Top/bottom is handled before start/end, and each produces its own deferred edit.
      pslFacetMaps = 
          (HashMap<String,HashMap<String,ONode>>)viewDoc.getProperties().getProperty("ora_jdev_af_psl_startend_facets");
      if (null != pslFacetMaps) {
        this._handleStartEnd(pslFacetMaps);
      }
    } finally {
      view.releaseReadLock();
    }
  }

  /**
   * Here Change.top carries the new left value and Change.bottom the new right value;
   * _updateViewDoc maps them back because it is called with topbottom false.
   */
  private void _handleStartEnd(HashMap<String,HashMap<String,ONode>> pslFacetMaps) {
    List<Change> changes = new LinkedList<Change>();
    
    for (HashMap<String,ONode> pslFacetMap : pslFacetMaps.values()) {
      ONode startDiv = pslFacetMap.get("start");
      ONode endDiv = pslFacetMap.get("end");
      ONode centerDiv = pslFacetMap.get("center");
      ViewManager viewManager = _mEditor.getViewManager();
      
      // Facets that are not displayed contribute no offset, so the matching side of the center div
      // is left untouched.
      if (!viewManager.isDisplayed(startDiv)) {
        startDiv = null;
      }
      if (!viewManager.isDisplayed(endDiv)) {
        endDiv = null;
      }
      
      // The offsets go on the parent of the center facet node, while the start and end facet nodes
      // are measured directly.
      if (null != centerDiv) {
        centerDiv = centerDiv.getParent();
      }
      
      if (viewManager.isDisplayed(centerDiv)) {
        String newLeft = null;
        if (null != startDiv) {
          Rectangle bounds = 
                _mEditor.getViewManager().getLayoutBounds(startDiv);
          if (null != bounds) {
            Rectangle chbounds = null;
           
            if (startDiv.mayHaveChildren() && (startDiv.getChildCount() > 0)) {
              ONode ch = startDiv.getChildAt(0);
              chbounds = 
                    _mEditor.getViewManager().getLayoutBounds(ch);
            }
            
            // The wider of the facet and its first child wins. A start div 120 wide whose first
            // child is 150 wide gives 150px, while a width of 0 produces no value.
            int width = 
              (null != chbounds) && (chbounds.width > bounds.width) ? chbounds.width : 
              bounds.width;
            if (width > 0) {
              newLeft = Integer.toString(width) + "px";
            }
          }
        }
        String newRight = null;
        if (null != endDiv) {
          Rectangle bounds = 
                _mEditor.getViewManager().getLayoutBounds(endDiv);
          if (null != bounds) {
            Rectangle chbounds = null;
            
            if ((endDiv.mayHaveChildren() && endDiv.getChildCount() > 0)) {
              ONode ch = endDiv.getChildAt(0);
              chbounds = 
                    _mEditor.getViewManager().getLayoutBounds(ch);
            }
            
            int width = 
              (null != chbounds) && ((chbounds).width > bounds.width) ? chbounds.width : 
              bounds.width;
            if (width > 0) {
              newRight = Integer.toString(width) + "px";
            }
          }
        }
        if (null != newLeft) {
          String val = ModelUtil.getNodeInlineCSSProperty(centerDiv, "left");
          // The change is queued unless the current inline left already equals the new value; for
          // example, an existing 150px against a new 150px is skipped.
          if ((null == val) || ("".equals(val)) || !val.equals(newLeft)) {
            Change change = new Change();
            change.node = centerDiv;
            change.top = newLeft;
            changes.add(change);
          }
        }

        if (null != newRight) {
          String val = ModelUtil.getNodeInlineCSSProperty(centerDiv, "right");
          // When the inline right already matches, this iteration ends here; because this is the
          // last step, any left change queued above is kept.
          if ((null != val) && !"".equals(val) && val.equals(newRight)) {
            continue;
          }
          Change change = new Change();
          change.node = centerDiv;
          change.bottom = newRight;
          changes.add(change);
        }
      } // isDisplayed(centerDiv)
    }
    
    // update the viewdoc...
    _updateViewDoc(changes, _mEditor.getViewDocument(), false);
  }

  /**
   * Heights of the top and bottom facets become top and bottom offsets on the parents of the
   * start, center and end facet nodes.
   */
  private void _handleTopBottom(HashMap<String,HashMap<String,ONode>> pslFacetMaps) {
    ViewManager viewManager = _mEditor.getViewManager();
    List<Change> changes = new LinkedList<Change>();

    for (HashMap<String,ONode> pslFacetMap : pslFacetMaps.values()) {
      ONode startDiv = pslFacetMap.get("start");
      if (null != startDiv) {
        startDiv = startDiv.getParent();
      }
      ONode centerDiv = pslFacetMap.get("center");
      if (null != centerDiv) {
        centerDiv = centerDiv.getParent();
      }
      ONode endDiv = pslFacetMap.get("end");
      if (null != endDiv) {
        endDiv = endDiv.getParent();
      }
      ONode topFacetONode = pslFacetMap.get("top");
      ONode bottomFacetONode = pslFacetMap.get("bottom");
      
      if (!viewManager.isDisplayed(startDiv)) {
        startDiv = null;
      }
      if (!viewManager.isDisplayed(centerDiv)) {
        centerDiv = null;
      }
      if (!viewManager.isDisplayed(endDiv)) {
        endDiv = null;
      }
      if (!viewManager.isDisplayed(topFacetONode)) {
        topFacetONode = null;
      }
      if (!viewManager.isDisplayed(bottomFacetONode)) {
        bottomFacetONode = null;
      }
      
      // The raw height is used even when it is zero, so a displayed top facet of height 0 yields
      // 0px, unlike the width rule for start/end.
      String newTop = null;
      if (null != topFacetONode) {
        Rectangle bounds = 
          _mEditor.getViewManager().getLayoutBounds(topFacetONode);
        if (null != bounds) {
          newTop = Integer.toString(bounds.height) + "px";
        }
      }
  
      String newBot = null;
      if (null != bottomFacetONode) {
        Rectangle bounds = 
          _mEditor.getViewManager().getLayoutBounds(bottomFacetONode);
        if (null != bounds) {
          newBot = Integer.toString(bounds.height) + "px";
        }
      }
      
      
      // One Change per div holds both sides, and it is queued only if at least one of top or
      // bottom differs from the current inline value.
      if (null != startDiv) {
        Change change = new Change();
        change.node = startDiv;
        boolean addChange = false;
  
        if (null != newTop) {
            String val = ModelUtil.getNodeInlineCSSProperty(startDiv, "top");
            if ((null == val) || ("".equals(val)) || !val.equals(newTop)) {
              change.top = newTop;
              addChange = true;
            }
        }
        if (null != newBot) {
          String val = ModelUtil.getNodeInlineCSSProperty(startDiv, "bottom");
            if ((null == val) || ("".equals(val)) || !val.equals(newBot)) {
              change.bottom = newBot;
              addChange = true;
            }
        }
        
        if (addChange) {
          changes.add(change);
        }
      }
      
      if (null != centerDiv) {
        Change change = new Change();
        change.node = centerDiv;
        boolean addChange = false;
  
        if (null != newTop) {
            String val = ModelUtil.getNodeInlineCSSProperty(centerDiv, "top");
            if ((null == val) || ("".equals(val)) || !val.equals(newTop)) {
              change.top = newTop;
              addChange = true;
            }
        }
  
        if (null != newBot) {
          String val = ModelUtil.getNodeInlineCSSProperty(centerDiv, "bottom");
            if ((null == val) || ("".equals(val)) || !val.equals(newBot)) {
              change.bottom = newBot;
              addChange = true;
            }
        }
        
        if (addChange) {
          changes.add(change);
        }
      }
      
      if (null != endDiv) {
        Change change = new Change();
        change.node = endDiv;
        boolean addChange = false;
  
        if (null != newTop) {
          String val = ModelUtil.getNodeInlineCSSProperty(endDiv, "top");
            if ((null == val) || ("".equals(val)) || !val.equals(newTop)) {
              change.top = newTop;
              addChange = true;
            }
        }
  
        if (null != newBot) {
            String val = ModelUtil.getNodeInlineCSSProperty(endDiv, "bottom");
            if ((null == val) || ("".equals(val)) || !val.equals(newBot)) {
              change.bottom = newBot;
              addChange = true;
            }
        }
        
        if (addChange) {
          changes.add(change);
        }
      }
    }
    
    // update the viewdoc...
    _updateViewDoc(changes, _mEditor.getViewDocument(), true);
  }

  /**
   * An empty list schedules nothing. Otherwise the task runs after the current edit completes and
   * wraps all changes in one beginEdit/endEdit pair; the finally block ends the edit even if a
   * property write throws.
   */
  private void _updateViewDoc(final List<Change> changes, 
                              final OViewDocument viewDoc,
                              final boolean topbottom) {
    if (changes.isEmpty()) {
      return;
    }
    Runnable task = 
      new Runnable() {
          public void run() {
            viewDoc.beginEdit("setTopBottom");
            try {
              for (Change change : changes) {
                if (null != change.top) {
                  // The flag picks the CSS property for the shared field: top for top/bottom maps
                  // and left for start/end maps.
                  String attr = topbottom ? "top" : "left";
                  ModelUtil.setNodeInlineCSSProperty(change.node, attr, change.top);
                }
                if (null != change.bottom) {
                  String attr = topbottom ? "bottom" : "right";
                  ModelUtil.setNodeInlineCSSProperty(change.node, attr, change.bottom);
                }
              }
            } finally {
              viewDoc.endEdit();
            }
          }
        };
    viewDoc.executeAfterEdit(task);
  }
  
  /**
   * Pending inline-style update for one node. A null top or bottom means that side is not written.
   */
  private static class Change {
    ONode node;
    String top;
    String bottom;
  }
};
