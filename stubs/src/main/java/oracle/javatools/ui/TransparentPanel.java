// Stand-in for the IDE's oracle.javatools.ui.TransparentPanel, not the real one: a panel that paints no background.
package oracle.javatools.ui;

import javax.swing.JPanel;

public class TransparentPanel extends JPanel
{
  public TransparentPanel()
  {
    setOpaque(false);
  }
}
