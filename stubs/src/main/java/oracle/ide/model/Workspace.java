// Stand-in for the IDE's oracle.ide.model.Workspace, not the real one: an application and its projects.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Workspace extends Node implements DataContainer
{
  private final List<Project> _projects = new ArrayList<Project>();

  public Workspace(URL url)
  {
    super(url);
  }

  public void addProject(Project project)
  {
    _projects.add(project);
  }

  public boolean containsChild(Node node)
  {
    return _projects.contains(node);
  }

  public List<Project> projects()
  {
    return _projects;
  }
}
