// Stand-in for the IDE's design-time web application manager, not the real one: counts the requests to hold
// back its automatic restarts.
package oracle.jdeveloper.webapp.design;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;

public final class DTEManager
{
  private static final DTEManager _INSTANCE = new DTEManager();
  private final Map<Project, Integer> _stopped = new HashMap<Project, Integer>();

  public static DTEManager getInstance()
  {
    return _INSTANCE;
  }

  public synchronized void stopWebAppAutoRestart(Project project)
  {
    Integer n = _stopped.get(project);
    _stopped.put(project, n == null ? 1 : n + 1);
  }

  public synchronized void startWebAppAutoRestart(Project project)
  {
    Integer n = _stopped.get(project);
    if (n == null || n <= 1)
      _stopped.remove(project);
    else
      _stopped.put(project, n - 1);
  }

  public synchronized boolean isWebAppAutoRestartStopped(Project project)
  {
    return _stopped.containsKey(project);
  }
}
