// Stand-in for the IDE's oracle.ide.help.HelpSystem, not the real one: remembers the last topic shown.
package oracle.ide.help;

public class HelpSystem
{
  private static final HelpSystem _INSTANCE = new HelpSystem();
  private String _topic;

  public static HelpSystem getHelpSystem()
  {
    return _INSTANCE;
  }

  public void goTo(String topic)
  {
    _topic = topic;
  }

  public String getCurrentTopic()
  {
    return _topic;
  }
}
