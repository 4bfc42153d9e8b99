package oracle.adfdt.view.rich.settings;

import java.util.EventListener;

/**
 * Listener for changes to ADF View settings.
 *
 * @see  oracle.adfdtinternal.view.rich.setting.ADFViewSettings
 * @see  ADFViewSettingsUtils#addSettingsListener
 */
public interface ADFViewSettingsListener extends EventListener
{
  /**
   * Receives the project, the setting name, and the old and new values.
   */
  void settingsChanged(ADFViewSettingsChangeEvent evt);
}
