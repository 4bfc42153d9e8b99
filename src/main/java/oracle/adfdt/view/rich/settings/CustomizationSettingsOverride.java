package oracle.adfdt.view.rich.settings;

/**
 * Override to a subset of Customizations settings
 *
 * @see oracle.adfdt.view.rich.settings.CustomizationSettingsOverrideFactory
 */
public interface CustomizationSettingsOverride
{
  /**
   * Returns the change manager class as a String name, not a Class object.
   */
  public String getChangeManagerClass();

  public boolean isMDSChangeManagerConfigurationRequired();

  /**
   * @return true if session persistence is enabled.
   */
  public boolean isSessionPersistenceEnabled();
}
