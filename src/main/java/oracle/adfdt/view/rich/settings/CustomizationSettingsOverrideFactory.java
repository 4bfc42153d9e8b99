package oracle.adfdt.view.rich.settings;

import oracle.ide.model.Project;

/**
 * Implement this factory to create a `CustomizationSettingsOverride`.
 *
 * @see oracle.adfdt.view.rich.settings.CustomizationSettingsOverride
 * @see ADFViewSettingsUtils#unregisterCustomizationSettingsOverride
 */
public interface CustomizationSettingsOverrideFactory
{
  /**
   * Creates an override for one project. Register the factory class through
   * ADFViewSettingsUtils.registerCustomizationSettingsOverride.
   */
  CustomizationSettingsOverride createOverride(Project project);
}
