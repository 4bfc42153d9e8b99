// Stand-in for oracle.javatools.ui.RichHintLabel, not the real one: a label showing an HTML hint.
package oracle.javatools.ui;

import javax.swing.JLabel;

public class RichHintLabel extends JLabel
{
  public void setHtmlText(String text)
  {
    setText(text == null ? null : "<html>" + text + "</html>");
  }
}
