// Stand-in for the IDE's oracle.ide.dialogs.MessageDialog, not the real one: shows an error; headless, the message is
// logged instead.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void error(Component parent, String message, String title, String helpTopic)
  {
    if (GraphicsEnvironment.isHeadless())
      Logger.getLogger(MessageDialog.class.getName()).warning(title + ": " + message);
    else
      JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }
}
