package oracle.adfdtinternal.view.rich.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry through which other extensions take part in ADF Faces project configuration.
 */
public final class ADFFacesExtensionRegistry
{
  private ADFFacesExtensionRegistry()
  {
  }

  /**
   * Listeners that other extensions add; each runs when a project is configured for ADF Faces.
   * A listener with a public setConfigurationContext(ConfigurationContext) method is first given the context.
   * @return the live list of configuration listeners
   */
  public static List<Runnable> getConfigurationListeners()
  {
    return _CONFIGURATION_LISTENERS;
  }

  /**
   * Names of project libraries whose jars other extensions manage; other extensions add to it. A WAR that takes ADF
   * Faces from the shared library leaves these libraries' jars out of WEB-INF/lib.
   * @return the live list of managed library names
   */
  public static List<String> getManagedDeploymentLibraries()
  {
    return _MANAGED_DEPLOYMENT_LIBRARIES;
  }

  private static final List<Runnable> _CONFIGURATION_LISTENERS = new CopyOnWriteArrayList<Runnable>();
  private static final List<String> _MANAGED_DEPLOYMENT_LIBRARIES = new CopyOnWriteArrayList<String>();
}
