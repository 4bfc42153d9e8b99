// Stand-in for oracle.javatools.parser.java.v2.model.JavaMethod, not the real one: a method of a loaded class.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaMethod
{
  private final Method _method;

  public JavaMethod(Method method)
  {
    _method = method;
  }

  public String getName()
  {
    return _method.getName();
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(_method.getModifiers());
  }

  public JavaType[] getParameterTypes()
  {
    Class<?>[] classes = _method.getParameterTypes();
    JavaType[] types = new JavaType[classes.length];
    for (int i = 0; i < classes.length; i++)
      types[i] = new JavaType(classes[i]);
    return types;
  }
}
