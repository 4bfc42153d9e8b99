// Stand-in for oracle.bali.ewt.wizard.BaseWizard, not the real one. It is not shown: running it goes through its pages
// in order as a user pressing Next and then Finish does. Each page is selected (the listeners are told), and validated
// when it is left; at Finish each page's doFinish is asked, then the listeners and each page's handleFinished are
// told. A page that fails validation or doFinish ends the run unfinished, as the user's Cancel would.
package oracle.bali.ewt.wizard;

import java.util.ArrayList;
import java.util.List;

public class BaseWizard
{
  private final List<WizardPage> _pages = new ArrayList<WizardPage>();
  private final List<WizardListener> _listeners = new ArrayList<WizardListener>();
  private WizardPage _selected;

  public void addPage(WizardPage page)
  {
    _pages.add(page);
  }

  public void addWizardListener(WizardListener listener)
  {
    _listeners.add(listener);
  }

  /** True if the wizard was finished. */
  public boolean runWizard()
  {
    for (WizardPage page : _pages)
    {
      _select(page);
      if (!page.validatePage())
        return false;
    }
    for (WizardPage page : _pages)
      if (!page.doFinish(this))
        return false;
    WizardEvent finished = new WizardEvent(this, _selected);
    for (WizardListener listener : new ArrayList<WizardListener>(_listeners))
      listener.wizardFinished(finished);
    for (WizardPage page : _pages)
      page.handleFinished(finished);
    return true;
  }

  private void _select(WizardPage page)
  {
    if (_selected != null)
      _selected.setSelected(false);
    _selected = page;
    page.setSelected(true);
    WizardEvent event = new WizardEvent(this, page);
    for (WizardListener listener : new ArrayList<WizardListener>(_listeners))
      listener.wizardSelectionChanged(event);
  }
}
