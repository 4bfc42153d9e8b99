// Stand-in for the IDE's oracle.bali.ewt.help.HelpUtils, not the real one: the stand-in IDE has no help system.
package oracle.bali.ewt.help;

import java.awt.Component;

public final class HelpUtils
{
  private HelpUtils()
  {
  }

  public static void setHelpID(Component component, String helpId)
  {
  }
}
