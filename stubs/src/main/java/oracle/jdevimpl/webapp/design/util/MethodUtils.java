// Stand-in for the IDE's reflection helpers, not the real one.
package oracle.jdevimpl.webapp.design.util;

public final class MethodUtils
{
  private MethodUtils()
  {
  }

  public static Object invokeOnObject(Object target, String method) throws Exception
  {
    return invokeOnObject(target, method, new Class[0], new Object[0]);
  }

  public static Object invokeOnObject(Object target, String method, Class paramType, Object arg) throws Exception
  {
    return invokeOnObject(target, method, new Class[] { paramType }, new Object[] { arg });
  }

  public static Object invokeOnObject(Object target, String method, Class[] paramTypes, Object[] args) throws Exception
  {
    return target.getClass().getMethod(method, paramTypes).invoke(target, args);
  }

  public static Object invokeOnClass(Class type, String method) throws Exception
  {
    return type.getMethod(method).invoke(null);
  }

  public static Object invokeOnClass(Class type, String method, Class paramType, Object arg) throws Exception
  {
    return type.getMethod(method, paramType).invoke(null, arg);
  }

  public static Object newInstance(Class type, Class paramType, Object arg) throws Exception
  {
    return type.getConstructor(paramType).newInstance(arg);
  }
}
