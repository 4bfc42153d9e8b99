// Stand-in for the IDE's wizard notification manager, not the real one: the stand-in host has no wizard listeners
// to tell when a wizard starts and finishes configuring.
package oracle.jdevimpl.webapp.wizards;

public final class WizardListenerManager
{
  private static final WizardListenerManager _INSTANCE = new WizardListenerManager();

  public static WizardListenerManager getWizardNotificationManager()
  {
    return _INSTANCE;
  }

  public void fireStartingConfiguration(String wizardId)
  {
  }

  public void fireFinishedConfiguration(String wizardId)
  {
  }
}
