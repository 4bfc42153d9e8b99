// Stand-in for the IDE's oracle.jdeveloper.java.JavaManager, not the real one: finds a project's classes, those in
// its classes/ output folder and those on the host's class path.
package oracle.jdeveloper.java;

import java.net.URL;
import java.net.URLClassLoader;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;

public class JavaManager
{
  private final ClassLoader _loader;

  private JavaManager(ClassLoader loader)
  {
    _loader = loader;
  }

  public static JavaManager getJavaManager(Project project)
  {
    ClassLoader host = JavaManager.class.getClassLoader();
    return new JavaManager(project == null ? host : new URLClassLoader(new URL[] { project.resolve("classes/") }, host));
  }

  /** The class of that name, or null if there is none. */
  public JavaClass getClass(String name)
  {
    try
    {
      return new JavaClass(Class.forName(name, false, _loader));
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return null;
    }
  }
}
