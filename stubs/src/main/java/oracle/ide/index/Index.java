// Stand-in for the IDE's oracle.ide.index.Index, not the real one: the files of a project's folder, read when queried.
package oracle.ide.index;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class Index
{
  private final Project _project;

  Index(Project project)
  {
    _project = project;
  }

  public void lock() throws LockFailedException, InterruptedException
  {
  }

  public void unlock()
  {
  }

  public void release()
  {
  }

  /** For "file.all": every file in the project's folder and below it, in path order. */
  public URL[] blockingQuery(QueryCriteria criteria) throws QueryFailedException, InterruptedException
  {
    List<URL> urls = new ArrayList<URL>();
    if (criteria.containsKey("file.all"))
    {
      try
      {
        _add(URLFileSystem.toFile(_project.getURL()).getParentFile(), urls);
      }
      catch (Exception e)
      {
        throw new QueryFailedException(e);
      }
    }
    return urls.toArray(new URL[urls.size()]);
  }

  private static void _add(File dir, List<URL> urls) throws Exception
  {
    File[] files = dir.listFiles();
    Arrays.sort(files);
    for (File f : files)
    {
      if (f.isDirectory())
        _add(f, urls);
      else
        urls.add(f.toURI().toURL());
    }
  }
}
