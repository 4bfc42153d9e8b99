// Stand-in for the IDE's oracle.jdevimpl.webapp.IdeHelper, not the real one.
package oracle.jdevimpl.webapp;

import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class IdeHelper
{
  private IdeHelper()
  {
  }

  /** The active workspace if it holds the project, else the first open one that does. */
  public static Workspace guessWorkspace(Project project)
  {
    Workspace active = Ide.getActiveWorkspace();
    if (active != null && active.containsChild(project))
      return active;
    for (Iterator it = Ide.getWorkspaces().getChildren(); it.hasNext(); )
    {
      Workspace ws = (Workspace) it.next();
      if (ws.containsChild(project))
        return ws;
    }
    return null;
  }
}
