// Stand-in for oracle.bali.ewt.dialog.JEWTDialog, not the real one: a modal OK/Cancel dialog around a content
// component. It makes its window only when it is run, so it can be built headless; it is never shown headless.
package oracle.bali.ewt.dialog;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.beans.VetoableChangeListener;

import javax.swing.JOptionPane;

public class JEWTDialog
{
  private final Component _owner;
  private final String _title;
  private Component _content;

  public JEWTDialog(Component owner, String title, int buttonMask)
  {
    _owner = owner;
    _title = title;
  }

  public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
  {
    return new JEWTDialog(parent, title, buttonMask);
  }

  public Component getContent()
  {
    return _content;
  }

  public void setContent(Component content)
  {
    _content = content;
  }

  public void setResizable(boolean resizable)
  {
  }

  public void setPreferredSize(int width, int height)
  {
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
  }

  /** Shows the dialog; true if OK was pressed. Headless, nothing is shown and the answer is Cancel. */
  public boolean runDialog()
  {
    return !GraphicsEnvironment.isHeadless() &&
      JOptionPane.showConfirmDialog(_owner, _content, _title, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
  }

  public void dispose()
  {
  }
}
