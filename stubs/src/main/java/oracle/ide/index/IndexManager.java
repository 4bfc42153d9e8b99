// Stand-in for the IDE's oracle.ide.index.IndexManager, not the real one: hands out the index of a project.
package oracle.ide.index;

import oracle.ide.model.Project;

public class IndexManager
{
  private static final IndexManager _instance = new IndexManager();

  public static IndexManager getIndexManager()
  {
    return _instance;
  }

  public Index getIndex(Project project)
  {
    return new Index(project);
  }
}
