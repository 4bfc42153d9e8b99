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

  public boolean isAssignableFrom(JavaType type)
  {
    return _class.isAssignableFrom(type.getLoadedClass());
  }

  public java.util.Collection<JavaMethod> getMethods()
  {
    java.util.List<JavaMethod> methods = new java.util.ArrayList<JavaMethod>();
    for (java.lang.reflect.Method m : _class.getMethods())
      methods.add(new JavaMethod(m));
    return methods;
  }
}
