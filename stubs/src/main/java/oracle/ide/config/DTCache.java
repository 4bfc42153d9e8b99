// Stand-in for the IDE's oracle.ide.config.DTCache, not the real one: an in-memory store.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class DTCache
{
  private final Map<String, Object> _values = new HashMap<String, Object>();

  public boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = _values.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public void putBoolean(String key, boolean value)
  {
    _values.put(key, value);
  }

  public String getString(String key)
  {
    Object value = _values.get(key);
    return value instanceof String ? (String) value : null;
  }

  public void putString(String key, String value)
  {
    _values.put(key, value);
  }

  public void remove(String key)
  {
    _values.remove(key);
  }

  public int getInteger(String key, int defaultValue)
  {
    Object value = _values.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  public void putInteger(String key, Integer value)
  {
    _values.put(key, value);
  }
}
