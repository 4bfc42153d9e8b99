// Stand-in for the IDE's oracle.javatools.ui.Header, not the real one: a title with action controls at its right.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Header extends JPanel
{
  public enum Level
  {
    SUB
  }

  private final JLabel _label = new JLabel();
  private final JPanel _actions = new JPanel();

  public Header()
  {
    super(new BorderLayout());
    add(_label, BorderLayout.CENTER);
    add(_actions, BorderLayout.EAST);
  }

  public void setLevel(Level level)
  {
  }

  public void setText(String text)
  {
    _label.setText(text);
  }

  public void setExpandable(boolean expandable)
  {
  }

  public void addActionControl(JComponent control)
  {
    _actions.add(control);
  }
}
