// Stand-in for the IDE's oracle.bali.xml.addin.config.ConfigurationContext, not the real one: the project a
// technology is being configured for.
package oracle.bali.xml.addin.config;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ConfigurationContext
{
  private final Workspace _workspace;
  private final Project _project;

  public ConfigurationContext(Workspace workspace, Project project)
  {
    _workspace = workspace;
    _project = project;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  /** The configuration context of the project; the project's callers pass null as the last argument. */
  public static ConfigurationContext getConfigurationContext(Workspace workspace, Project project, Object unused)
  {
    return new ConfigurationContext(workspace, project);
  }
}
