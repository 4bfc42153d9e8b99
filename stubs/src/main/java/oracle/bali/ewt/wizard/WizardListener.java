// Stand-in for oracle.bali.ewt.wizard.WizardListener, not the real one.
package oracle.bali.ewt.wizard;

public interface WizardListener
{
  void wizardSelectionChanged(WizardEvent event);

  void wizardFinished(WizardEvent event);
}
