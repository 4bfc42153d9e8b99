// Stand-in for the IDE's oracle.ide.controls.JComboCardPanel, not the real one: a check box above the panel it governs.
package oracle.ide.controls;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class JComboCardPanel extends JPanel
{
  public JComboCardPanel(String title, JCheckBox checkBox)
  {
    super(new BorderLayout());
    add(checkBox, BorderLayout.NORTH);
  }

  public void showSubPanel(JPanel panel)
  {
    add(panel, BorderLayout.CENTER);
  }
}
