// Stand-in for oracle.javatools.parser.java.v2.model.JavaClass, not the real one: a loaded class of a project.
package oracle.javatools.parser.java.v2.model;

public class JavaClass
{
  private final Class<?> _class;

  public JavaClass(Class<?> c)
  {
    _class = c;
  }

  public Class<?> getLoadedClass()
  {
    return _class;
  }

  public String getName()
  {
    return _class.getName();
  }

  public boolean isArray()
  {
    return _class.isArray();
  }

  public boolean isAssignableFrom(JavaClass other)
  {
    return _class.isAssignableFrom(other._class);
  }
}
