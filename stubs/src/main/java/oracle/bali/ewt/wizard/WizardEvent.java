// Stand-in for oracle.bali.ewt.wizard.WizardEvent, not the real one.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

public class WizardEvent extends EventObject
{
  private final WizardPage _page;

  public WizardEvent(Object source, WizardPage page)
  {
    super(source);
    _page = page;
  }

  public WizardPage getPage()
  {
    return _page;
  }
}
