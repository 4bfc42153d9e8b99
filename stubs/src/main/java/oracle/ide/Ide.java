// Stand-in for the IDE's oracle.ide.Ide, not the real one.
package oracle.ide;

import oracle.ide.config.DTCache;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

public final class Ide
{
  private static final DTCache _dtCache = new DTCache();
  private static final Workspaces _workspaces = new Workspaces();
  private static Workspace _activeWorkspace;

  private Ide()
  {
  }

  public static DTCache getDTCache()
  {
    return _dtCache;
  }

  public static Workspaces getWorkspaces()
  {
    return _workspaces;
  }

  public static Workspace getActiveWorkspace()
  {
    return _activeWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    _activeWorkspace = workspace;
  }

  /** The stand-in IDE has no main window. */
  public static java.awt.Frame getMainWindow()
  {
    return null;
  }

  /** The Oracle home: the folder the system property oracle.home names, else the working folder. */
  public static String getOracleHomeDirectory()
  {
    return System.getProperty("oracle.home", System.getProperty("user.dir"));
  }

  /** The stand-in IDE has no active project. */
  public static oracle.ide.model.Project getActiveProject()
  {
    return null;
  }
}
