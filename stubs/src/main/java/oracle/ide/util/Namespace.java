// Stand-in for the IDE's oracle.ide.util.Namespace, not the real one: the named values a wizard run keeps.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace
{
  private final Map<String, Object> _values = new HashMap<String, Object>();

  public Object get(String key)
  {
    return _values.get(key);
  }

  public void put(String key, Object value)
  {
    _values.put(key, value);
  }
}
