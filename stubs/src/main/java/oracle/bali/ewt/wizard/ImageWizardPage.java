// Stand-in for oracle.bali.ewt.wizard.ImageWizardPage, not the real one: an image beside an interactive area.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class ImageWizardPage extends WizardPage
{
  private final JLabel _image = new JLabel();

  public ImageWizardPage()
  {
    ((JComponent) getContent()).add(_image, BorderLayout.WEST);
  }

  public void setImage(Image image)
  {
    _image.setIcon(image == null ? null : new ImageIcon(image));
  }

  public void setInteractiveArea(Component area)
  {
    ((JComponent) getContent()).add(area, BorderLayout.CENTER);
  }
}
