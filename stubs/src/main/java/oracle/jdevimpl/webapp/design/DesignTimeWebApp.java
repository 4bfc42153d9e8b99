// Stand-in for the IDE's design-time web application, not the real one: runs in this JVM with the extension's
// class loader, and keeps the model objects registered for page expressions.
package oracle.jdevimpl.webapp.design;

import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.webapp.design.util.MethodUtils;

public class DesignTimeWebApp
{
  private final ClassLoader _originalLoader = Thread.currentThread().getContextClassLoader();
  private final Map<String, Object> _beans = new HashMap<String, Object>();

  public ClassLoader getClassLoader()
  {
    return DesignTimeWebApp.class.getClassLoader();
  }

  public ClassLoader getOriginalContextLoader()
  {
    return _originalLoader;
  }

  public Map<String, Object> getBeans()
  {
    return _beans;
  }

  /** Calls the static method of the class with the web application's class loader as the context loader. */
  public Object invokeInContext(String className, String methodName, Class paramType, Object arg) throws Exception
  {
    Thread thread = Thread.currentThread();
    ClassLoader old = thread.getContextClassLoader();
    thread.setContextClassLoader(getClassLoader());
    try
    {
      return MethodUtils.invokeOnClass(Class.forName(className, true, getClassLoader()), methodName, paramType, arg);
    }
    finally
    {
      thread.setContextClassLoader(old);
    }
  }
}
