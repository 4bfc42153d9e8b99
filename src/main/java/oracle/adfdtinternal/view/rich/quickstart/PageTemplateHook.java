package oracle.adfdtinternal.view.rich.quickstart;

import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.jdeveloper.webapp.quickstart.config.Layout;

/**
 * Describes the interface any our Reference implementation component must support.
 */
public interface PageTemplateHook {
  
  /**
   * Creates and return the GUI which should be displayed to the user within the wizard page, 
   * providing options for configuring the layout.
   * @return the Swing JPanel component
   */
  public JPanel getGui();

  /**
   * Called to set to give reference to the instance. It will invoked upon each
   * invocation of the wizard page. This must be implemented even if no instance state is used; in that case
   * simply supply a stub implementation.
   * 
   * @param context
   * @param wizardId
   */
  public void setup(Context context, String wizardId);

  /**
   * Called when leaving the wizard page, associated with "backward" or "next" as well as "finish".
   * This must be implemented.
   * 
   * @param wizardId
   */
  public void saveState(String wizardId);

  /**
   * Called upon entering the beginning of the wizard and should clean up all white spaces or 
   * missing/unselected states.
   */
  public void cleanUp();

  /**
   * Called for events such as "page validity change" to enable or disable the UI. The implementation will usually
   * react to this appropriately.
   * @param isEnabled
   */
  public void setEnabled(boolean isEnabled);

  /**
   * Called when the wizard is finished. The returned Layout should reflect the current selection.
   * @return the Layout to be applied to the newly created project
   */
  public Layout getCurrentLayout();

}
