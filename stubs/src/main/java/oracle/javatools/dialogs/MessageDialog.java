// Stand-in for oracle.javatools.dialogs.MessageDialog, not the real one: asks a yes/no question; headless nobody is
// asked and the answer is no.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static boolean confirm(Component parent, String message, String title, String helpTopic, boolean defaultYes)
  {
    return !GraphicsEnvironment.isHeadless() &&
      JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  /** Shows an error; headless, nothing is shown. */
  public static void error(Component parent, String message, String title, String helpTopic)
  {
    if (!GraphicsEnvironment.isHeadless())
      JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /** Shows a piece of information the user may opt out of; headless, nothing is shown. */
  public static void optionalInformation(String key, Component parent, String message, String title, String helpTopic)
  {
    if (!GraphicsEnvironment.isHeadless())
      JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }
}
