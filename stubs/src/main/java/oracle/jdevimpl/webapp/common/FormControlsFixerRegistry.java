// Stand-in for the IDE's registry of form controls callbacks, not the real one: keeps the callbacks it is given,
// by model class.
package oracle.jdevimpl.webapp.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FormControlsFixerRegistry
{
  private static final FormControlsFixerRegistry _INSTANCE = new FormControlsFixerRegistry();
  private final Map<Class, List<AbstractFormControlsCallback>> _callbacks =
    new LinkedHashMap<Class, List<AbstractFormControlsCallback>>();

  public static FormControlsFixerRegistry getFormControlsFixerRegistry()
  {
    return _INSTANCE;
  }

  public synchronized void registerCallback(Class modelClass, AbstractFormControlsCallback callback)
  {
    if (!_callbacks.containsKey(modelClass))
      _callbacks.put(modelClass, new ArrayList<AbstractFormControlsCallback>());
    _callbacks.get(modelClass).add(callback);
  }

  public synchronized Map<Class, List<AbstractFormControlsCallback>> getCallbacks()
  {
    return _callbacks;
  }
}
