// Stand-in for the IDE's project technology notifier, not the real one: keeps the listeners it is given, by
// technology key.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores listeners per technology key in registration order and fires no events; an unknown key
 * gives an empty list.
 */
public final class JProjectTechnologyNotifier
{
  private static final Map<String, List<JProjectTechnologyListener>> _listeners =
    new LinkedHashMap<String, List<JProjectTechnologyListener>>();

  private JProjectTechnologyNotifier()
  {
  }

  public static synchronized void registerTechnologyListener(String technologyKey, JProjectTechnologyListener listener)
  {
    if (!_listeners.containsKey(technologyKey))
      _listeners.put(technologyKey, new ArrayList<JProjectTechnologyListener>());
    _listeners.get(technologyKey).add(listener);
  }

  public static synchronized List<JProjectTechnologyListener> getTechnologyListeners(String technologyKey)
  {
    List<JProjectTechnologyListener> listeners = _listeners.get(technologyKey);
    return listeners == null ? Collections.<JProjectTechnologyListener>emptyList() : listeners;
  }

  public static synchronized Map<String, List<JProjectTechnologyListener>> getTechnologyListeners()
  {
    return _listeners;
  }
}
