// Stand-in for the IDE's oracle.ide.help.HelpSystem, not the real one: shows nothing.
package oracle.ide.help;

public class HelpSystem
{
  private static final HelpSystem _INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem()
  {
    return _INSTANCE;
  }

  public void goTo(String topic)
  {
  }

}
