// Stand-in for oracle.bali.ewt.wizard.WizardPage, not the real one: a page of a wizard around a content component.
// BaseWizard validates it when it is left, and asks it at Finish.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class WizardPage
{
  private final JComponent _content;
  private boolean _selected;

  public WizardPage()
  {
    this(new JPanel(new BorderLayout()));
  }

  public WizardPage(JComponent content)
  {
    _content = content;
  }

  public Component getContent()
  {
    return _content;
  }

  public void setLabel(String label)
  {
  }

  public void setInitialFocus(Component component)
  {
  }

  public void setCanAdvance(boolean canAdvance)
  {
  }

  public boolean isSelected()
  {
    return _selected;
  }

  void setSelected(boolean selected)
  {
    _selected = selected;
  }

  /** Called when the page is left; false keeps the wizard on it. */
  protected boolean validatePage()
  {
    return true;
  }

  /** Called at Finish, before the wizard is finished; false keeps the wizard open. */
  public boolean doFinish(BaseWizard wizard)
  {
    return true;
  }

  /** Called after the wizard is finished. */
  public void handleFinished(WizardEvent event)
  {
  }
}
