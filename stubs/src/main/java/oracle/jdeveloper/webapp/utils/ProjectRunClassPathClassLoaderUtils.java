// Stand-in for the IDE's project run class path loader, not the real one: the project's classes/ output folder
// over the host's class path.
package oracle.jdeveloper.webapp.utils;

import java.net.URL;
import java.net.URLClassLoader;

import oracle.ide.model.Project;

public final class ProjectRunClassPathClassLoaderUtils
{
  private ProjectRunClassPathClassLoaderUtils()
  {
  }

  public static ClassLoader getClassLoader(Project project)
  {
    return new URLClassLoader(new URL[] { project.resolve("classes/") },
                              ProjectRunClassPathClassLoaderUtils.class.getClassLoader());
  }
}
