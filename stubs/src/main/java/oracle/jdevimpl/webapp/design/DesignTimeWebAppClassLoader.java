// Stand-in for the IDE's class loader of the design-time web application, not the real one: keeps the names of
// the extension classes to load in the web application, with the class that asked, and of the classes not to load.
package oracle.jdevimpl.webapp.design;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DesignTimeWebAppClassLoader
{
  private static final Map<String, String> _classesToLoad = new ConcurrentHashMap<String, String>();

  private DesignTimeWebAppClassLoader()
  {
  }

  public static void registerClassToLoad(String className, String consumer)
  {
    _classesToLoad.put(className, consumer);
  }

  public static Map<String, String> getClassesToLoad()
  {
    return Collections.unmodifiableMap(_classesToLoad);
  }

  private static final java.util.Set<String> _classesToSuppress = new java.util.concurrent.CopyOnWriteArraySet<String>();

  /** A class the design-time web application must not load. */
  public static void registerClassToSuppress(String className)
  {
    _classesToSuppress.add(className);
  }

  public static java.util.Set<String> getClassesToSuppress()
  {
    return _classesToSuppress;
  }
}
