// Stand-in for oracle.bali.ewt.wizard.WizardAdapter, not the real one.
package oracle.bali.ewt.wizard;

public class WizardAdapter implements WizardListener
{
  public void wizardSelectionChanged(WizardEvent event)
  {
  }

  public void wizardFinished(WizardEvent event)
  {
  }
}
