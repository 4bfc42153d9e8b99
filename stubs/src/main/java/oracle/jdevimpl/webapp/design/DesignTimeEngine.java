// Stand-in for the IDE's design-time engine, not the real one: keeps the class names of the configurators
// (DesignTimeConfigurator) each page's design-time context is configured with.
package oracle.jdevimpl.webapp.design;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DesignTimeEngine
{
  private static final DesignTimeEngine _INSTANCE = new DesignTimeEngine();
  private final List<String> _configurators = new CopyOnWriteArrayList<String>();

  public static DesignTimeEngine getInstance()
  {
    return _INSTANCE;
  }

  public void addConfigurator(String className)
  {
    _configurators.add(className);
  }

  public List<String> getConfigurators()
  {
    return _configurators;
  }
}
