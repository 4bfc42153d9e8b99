// Stand-in for the IDE's oracle.ide.wizard.WizardWelcomePage, not the real one: the welcome page of a wizard.
package oracle.ide.wizard;

import oracle.bali.ewt.wizard.WelcomeWizardPage;

public class WizardWelcomePage extends WelcomeWizardPage
{
  public WizardWelcomePage(String wizardId)
  {
  }
}
