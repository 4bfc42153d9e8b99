package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

/**
 * Delegate classes which create UI for a table can implement this interface.  
 */
public interface TableInspectorDelegate 
{
  /**
   * Used by TableGuiComponent to see if delegation is supported for this PI.
   * If this returns true, a UI will be created through this delegate.  If this returns false
   * the default UI is created instead
   * @return whether this delegate can provide delegation
   */
  boolean canProvideDelegation(); 
  
  /**
   * If it can provide delegation it is asked to create the component to be used
   * in the inspector
   * @return the component to be used in the inspector for this PI
   */
  Object createGui();
}
