// Stand-in for the IDE's design-time web application manager, not the real one: counts the requests to hold
// back its automatic restarts, and keeps the resources the web application is not to load from its libraries.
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

  private final java.util.List<Object[]> _suppressed = new java.util.ArrayList<Object[]>();

  /**
   * The design-time web application does not load the resource from its libraries; given a URL, it reads the
   * resource from there instead (a service file; the class name, if given, is the class that file lists).
   */
  public synchronized void suppressResource(String resource, String className, java.net.URL replacement)
  {
    _suppressed.add(new Object[] { resource, className, replacement });
  }

  /** The suppressions as {resource, class name, replacement URL}, in the order made. */
  public synchronized java.util.List<Object[]> getSuppressedResources()
  {
    return new java.util.ArrayList<Object[]>(_suppressed);
  }
}
