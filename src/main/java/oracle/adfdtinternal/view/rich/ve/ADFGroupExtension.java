/*
 * Before each layout pass, copies the inline CSS width of every displayed af group's first element
 * child onto the group's own view node. _processGroup scans the groups under the view's read lock
 * and collects Change records, and _updateViewDoc then passes one task to executeAfterEdit that
 * writes all of them, so no write happens during the locked scan. initExtension must run first
 * because it sets the editor that the scan reads; releaseExtension removes the listener and clears
 * it.
 */
package oracle.adfdtinternal.view.rich.ve;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.webapp.editor.Editor;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.LayoutXmlView;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.view.layout.LayoutListener;

import org.w3c.dom.Node;

/**
 * Implements group Extension
 */
public class ADFGroupExtension implements EditorExtension
{
  /**
   * Editor
   */
  private Editor _mEditor;

  /**
   * Layout listener
   */
  private LayoutListener layoutListener =
    new LayoutListener()
    {
      // Nothing is needed after layout; all work is started from layoutStarted.
      public void layoutFinished(boolean interrupted)
      {
        // nothing
      }

      public void layoutStarted()
      {
        // Runs on every layout start, so widths are rechecked each time the layout is rebuilt.
        _processGroup();
      }
    };

  /**
   * Initializes editor Extension
   * @param editor
   */
  public void initExtension(Editor editor)
  {
    editor.getViewManager().getLayout().addLayoutListener(layoutListener);
  
    _mEditor = editor;
  }

  /**
   * Releases editor Extension
   * @param editor
   */
  public void releaseExtension(Editor editor)
  {
    editor.getViewManager().getLayout().removeLayoutListener(layoutListener);
 
    _mEditor = null;
  }

  /**
   * Copies the width of the first child element of each displayed group to the group
   */
  private void _processGroup()
  {
    OViewDocument viewDoc = _mEditor.getViewDocument();    
    LayoutXmlView view = viewDoc.getContext().getXmlView();    
    List<Change> changes = new LinkedList<Change>();
    
    // The lock covers only reading; it is released in finally even if the scan throws.
    view.acquireReadLock();
    try
    {
      Iterable<Node> groups = getGroups(view);
      for(Node group:groups)
      {
        // Groups that are not displayed are left untouched.
        if(_mEditor.getViewManager().isSourceNodeDisplayed(group))
        {
            Node ch = group.getFirstChild();
            // Skips text and comment nodes to reach the first element child; a group with no
            // element child ends with ch null and is ignored.
            while (ch != null && ch.getNodeType() != Node.ELEMENT_NODE)            
              ch = ch.getNextSibling();
              
            if(ch != null && _mEditor.getViewManager().isSourceNodeDisplayed(ch))
            {
                ONode chNode = null;
                // The lookup may give a single ONode or a List of them; only the first list entry
                // is used, for the child here and the group below.
                Object viewNodes = viewDoc.getViewNodesFromSourceNode(ch);
                if (viewNodes instanceof List)
                  chNode = ((List<ONode>)viewNodes).get(0);
                else
                  chNode = (ONode)viewNodes;                
                  
                ONode gpNode = null;
                viewNodes = viewDoc.getViewNodesFromSourceNode(group);
                if (viewNodes instanceof List)
                  gpNode = ((List<ONode>)viewNodes).get(0);
                else
                  gpNode = (ONode)viewNodes;
                  
                // A group whose own or child view node is missing is skipped without a change.
                if(gpNode == null || chNode == null)
                  continue;
                  
                String wvalue = ModelUtil.getNodeInlineCSSProperty(chNode, "width");               
                String wv = ModelUtil.getNodeInlineCSSProperty(gpNode, "width");

                // The child must have a real width: null, empty and "auto" are ignored. Example:
                // child "200px" with group "200px" records nothing, while group "100px" or no
                // group width records a Change with "200px".
                if(wvalue != null && wvalue.length() > 0 && !"auto".equals(wvalue))
                {
                  boolean setWidth = true;
                  if(wv != null && wv.length() > 0)
                  {
                    if(wv.equals(wvalue))
                      setWidth = false; // same value
                  }
                  
                  if(setWidth)
                  {
                    Change change = new Change();
                    change.node = gpNode;
                    change.width = wvalue;
                    changes.add(change);
                  }
                }
            }
        }  
      }
      
      // Called inside the try so the scheduling also happens while the read lock is held; the
      // actual writes are deferred.
      _updateViewDoc(changes, viewDoc);
    } finally
    {
      view.releaseReadLock();
    }
  }
  
  /**
   * Applies the collected widths to the group nodes
   * @param changes
   * @param viewDoc
   */
  private void _updateViewDoc(final List<Change> changes, final OViewDocument viewDoc)
  {
    // With nothing to change, no edit is scheduled at all.
    if(changes.isEmpty())
      return;
      
    Runnable task =
      new Runnable()
      {
        public void run()
        {
          // All widths are written in a single edit; endEdit runs in finally so an exception
          // cannot leave the edit open.
          viewDoc.beginEdit("setWidth"); // NOT18N
          try
          {
            for(Change change: changes)
              ModelUtil.setNodeInlineCSSProperty(change.node, "width", change.width);
          }

          finally
          {
            viewDoc.endEdit();
          }
        }
      };

    // The task runs once the document's current edit completes, not immediately.
    viewDoc.executeAfterEdit(task);
  }

  /**
   * Finds all group
   * @param view
   * @return
   */
  private Iterable<Node> getGroups(final LayoutXmlView view)
  {
    return new Iterable<Node>()
    {
      public Iterator<Node> iterator()
      {
        // Matches by the rich faces namespace plus the local name "group"; the search is repeated
        // each time iterator() is called, so every pass sees the current document.
        XmlKey groupKey = ImmutableXmlKey.createElementKey( "http://xmlns.oracle.com/adf/faces/rich","group" ); // NOT18N
        return XmlDomUtils.findXmlKeyNodes(view, groupKey);
      }
    };
  }
  
  /// data structures
  private static class Change
  {
    /**
     * The view node to receive the width and the width string copied from its first child.
     */
    ONode node;
    String width;
  }
  
}
