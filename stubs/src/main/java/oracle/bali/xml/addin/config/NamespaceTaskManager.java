// Stand-in for the IDE's registry of configuration tasks, not the real one: keeps the task of each tag namespace,
// which the IDE runs when a page first uses the namespace.
package oracle.bali.xml.addin.config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NamespaceTaskManager
{
  private static final Map<String, ConfigurationTask> _tasks = new LinkedHashMap<String, ConfigurationTask>();

  private NamespaceTaskManager()
  {
  }

  public static synchronized void registerConfigurationTaskForNamespace(String namespace, ConfigurationTask task)
  {
    _tasks.put(namespace, task);
  }

  public static synchronized Map<String, ConfigurationTask> getConfigurationTasks()
  {
    return _tasks;
  }
}
