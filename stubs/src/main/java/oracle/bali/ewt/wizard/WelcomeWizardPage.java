// Stand-in for oracle.bali.ewt.wizard.WelcomeWizardPage, not the real one: a wizard's first page, a title and a
// description beside an image.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.text.MultiLineLabel;

public class WelcomeWizardPage extends ImageWizardPage
{
  private final JLabel _title = new JLabel();
  private final MultiLineLabel _description = new MultiLineLabel();

  public WelcomeWizardPage()
  {
    JPanel area = new JPanel(new BorderLayout());
    area.add(_title, BorderLayout.NORTH);
    area.add(_description, BorderLayout.CENTER);
    setInteractiveArea(area);
  }

  public void setTitle(String title)
  {
    _title.setText(title);
  }

  public void setDescription(String description)
  {
    _description.setText(description);
  }
}
