// Stand-in for oracle.bali.ewt.help.HelpUtils, not the real one: a component's help topic, kept as a client property.
package oracle.bali.ewt.help;

import java.awt.Component;

import javax.swing.JComponent;

public final class HelpUtils
{
  private static final String _KEY = "helpID";

  private HelpUtils()
  {
  }

  public static void setHelpID(Component component, String helpID)
  {
    if (component instanceof JComponent)
      ((JComponent) component).putClientProperty(_KEY, helpID);
  }

  public static String getHelpID(Component component)
  {
    return component instanceof JComponent ? (String) ((JComponent) component).getClientProperty(_KEY) : null;
  }
}
