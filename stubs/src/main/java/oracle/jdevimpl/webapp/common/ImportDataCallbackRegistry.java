// Stand-in for the IDE's registry of import data callbacks, not the real one: keeps the callbacks it is given, by
// model class.
package oracle.jdevimpl.webapp.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImportDataCallbackRegistry
{
  private static final Map<Class, List<ImportDataCallback>> _callbacks = new LinkedHashMap<Class, List<ImportDataCallback>>();

  private ImportDataCallbackRegistry()
  {
  }

  public static synchronized void registerImportDataCallback(Class modelClass, ImportDataCallback callback)
  {
    if (!_callbacks.containsKey(modelClass))
      _callbacks.put(modelClass, new ArrayList<ImportDataCallback>());
    _callbacks.get(modelClass).add(callback);
  }

  public static synchronized Map<Class, List<ImportDataCallback>> getImportDataCallbacks()
  {
    return _callbacks;
  }
}
