package oracle.adfdt.view.rich.settings;

import javax.ide.util.MetaClass;

import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.ide.model.Project;

/**
 * Utilities to access the settings for ADF Faces
 * 
 * @see oracle.adfdtinternal.view.rich.setting.ADFViewSettings
 * @see oracle.adfdt.view.rich.settings.CustomizationSettingsOverride
 */
public final class ADFViewSettingsUtils
{
  public ADFViewSettingsUtils()
  {
  }


  /*
   * Methods to monitor settings changes
   */
  public static void addSettingsListener(ADFViewSettingsListener listener)
  {
    // Listeners are held by ADFViewSettings; this class keeps no state of its own.
    ADFViewSettings.addListener(listener);
  }
  
  /**
   * @return true if listener was removed
   */
  public static boolean removeSettingsListener(ADFViewSettingsListener listener)
  {
    return ADFViewSettings.removeListener(listener);
  }
  
  /*
   * ADFViewSettings access methods
   */
  /**
   * Call this to check if JSF spec components are enabled for the project
   *
   * @return true if JSF spec components are enabled
   */
  public static boolean isJsfSpecComponentsEnabled(Project project) 
  {
    // Each accessor fetches the project's settings anew through _s, and nothing is held here
    // between calls.
    return _s(project).getUseJsfSpecComps();
  }
  
  /**
   * Call this to get the user customization enablement mode.
   *
   * @return UserCustomization customization support mode  
   */
  public static ADFViewSettings.UserCustomization getUserCustomizationMode(Project project) 
  {
    return _s(project).getEnableUserCustomizations();
  }
  
  /**
   * Call this to check if seeded customizations are enabled
   *
   * @return true if seeded customizations are enabled 
   */
  public static boolean isSeededCustomizationsEnabled(Project project) 
  {
    return _s(project).getEnableSeededCustomizations();
  }
  
  /**
   * Call to register a new override factory
   */
  public static void registerCustomizationSettingsOverride(MetaClass<CustomizationSettingsOverrideFactory> factoryClass)
  {
    // Only the MetaClass is passed on; the factory itself is not created here.
    ADFViewSettings.registerCustomizationSettingsOverride(factoryClass);
  }

  /**
   * Call to unregister a specific factory
   * @param factoryClass
   * @return true if factory removed
   */
  public static boolean unregisterCustomizationSettingsOverride(MetaClass<CustomizationSettingsOverrideFactory> factoryClass)
  {
    return ADFViewSettings.unregisterCustomizationSettingsOverride(factoryClass);
  }

  
  /*
   * Shortcut to ADFViewSettings.getInstance()
   */
  private static ADFViewSettings _s(Project project)
  {
    // All settings reads go through this lookup, keyed by project.
    return ADFViewSettings.getInstance(project);
  }
}
