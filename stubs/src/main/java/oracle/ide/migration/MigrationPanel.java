// Stand-in for the IDE's oracle.ide.migration.MigrationPanel, not the real one: a page of the migration wizard.
package oracle.ide.migration;

import javax.swing.JPanel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public abstract class MigrationPanel extends JPanel
{
  private String _helpID;

  public void setHelpID(String helpID)
  {
    _helpID = helpID;
  }

  public abstract ResultData getResults(TraversableContext dataContext);

  /** Leaving the page: its choices go into the wizard's context. */
  public void onExit(TraversableContext dataContext) throws TraversalException
  {
  }

  /** What the wizard's summary shows for a page. */
  public static class ResultData
  {
    private final String _heading;
    private final String _text;

    public ResultData(String heading, String text)
    {
      _heading = heading;
      _text = text;
    }
  }
}
