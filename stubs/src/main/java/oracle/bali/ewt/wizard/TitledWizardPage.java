// Stand-in for oracle.bali.ewt.wizard.TitledWizardPage, not the real one: a page with a title above its content.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TitledWizardPage extends ImageWizardPage
{
  public TitledWizardPage(Component content, Image image, String label, String title)
  {
    setImage(image);
    setLabel(label);
    JPanel area = new JPanel(new BorderLayout());
    area.add(new JLabel(title), BorderLayout.NORTH);
    area.add(content, BorderLayout.CENTER);
    setInteractiveArea(area);
  }
}
