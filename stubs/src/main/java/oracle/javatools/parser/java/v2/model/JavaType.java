// Stand-in for oracle.javatools.parser.java.v2.model.JavaType, not the real one: a loaded type.
package oracle.javatools.parser.java.v2.model;

public class JavaType
{
  private final Class<?> _type;

  public JavaType(Class<?> type)
  {
    _type = type;
  }

  public Class<?> getLoadedClass()
  {
    return _type;
  }
}
