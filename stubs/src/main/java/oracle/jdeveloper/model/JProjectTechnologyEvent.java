// Stand-in for the IDE's project technology event, not the real one: a technology added to or removed from a
// project.
package oracle.jdeveloper.model;

import java.util.EventObject;

import oracle.ide.model.Project;

public class JProjectTechnologyEvent extends EventObject
{
  public JProjectTechnologyEvent(Project project)
  {
    super(project);
  }

  public Project getProject()
  {
    return (Project) getSource();
  }
}
