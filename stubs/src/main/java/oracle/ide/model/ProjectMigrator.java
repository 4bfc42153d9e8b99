// Stand-in for the IDE's oracle.ide.model.ProjectMigrator, not the real one: the name of the project migrator.
package oracle.ide.model;

public final class ProjectMigrator
{
  public static final String MIGRATOR_NAME = "project";

  private ProjectMigrator()
  {
  }
}
