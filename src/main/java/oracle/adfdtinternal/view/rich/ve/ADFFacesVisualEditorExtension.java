/*
 * Registers a panelHeader and a panelBox position navigation policy with the editor's position
 * manager when the extension starts, and removes both when it is released. The two fields keep the
 * exact instances so that removePolicy gets the same objects that addPolicy received.
 */
package oracle.adfdtinternal.view.rich.ve;

import oracle.jdevimpl.webapp.editor.Editor;
import oracle.jdevimpl.webapp.editor.EditorExtension;

/**
 * The ADFFacesVisualEditorExtension installs the position navigation policies
 * for panelHeader and panelBox.
 */
public class ADFFacesVisualEditorExtension implements EditorExtension
{ 
  private ADFPanelBoxNavigationPolicy panelBoxNavPolicy;
  private ADFPanelHeaderNavigationPolicy panelHeaderNavPolicy;
  @Override
  public void initExtension(Editor editor)
  {
    this.panelHeaderNavPolicy = 
      new ADFPanelHeaderNavigationPolicy(editor.getViewManager().getPositionManager());
    editor.getViewManager().getPositionManager().addPolicy(this.panelHeaderNavPolicy);
    this.panelBoxNavPolicy = 
      new ADFPanelBoxNavigationPolicy(editor.getViewManager().getPositionManager());
    editor.getViewManager().getPositionManager().addPolicy(this.panelBoxNavPolicy);
  }


  @Override
  public void releaseExtension(Editor editor)
  {
    // Each policy is dropped after removal so the extension holds no policy once released.
    editor.getViewManager().getPositionManager().removePolicy(panelBoxNavPolicy);
    panelBoxNavPolicy = null;
    editor.getViewManager().getPositionManager().removePolicy(panelHeaderNavPolicy);
    panelHeaderNavPolicy = null;
  }
}
