// Stand-in for oracle.javatools.data.HashStructure, not the real one: named values and nested structures.
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class HashStructure
{
  private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    Object v = _values.get(key);
    return v == null ? defaultValue : Boolean.parseBoolean(v.toString());
  }

  public void putBoolean(String key, boolean value)
  {
    _values.put(key, Boolean.toString(value));
  }

  public int getInt(String key, int defaultValue)
  {
    Object v = _values.get(key);
    return v == null ? defaultValue : Integer.parseInt(v.toString());
  }

  public void putInt(String key, int value)
  {
    _values.put(key, Integer.toString(value));
  }

  public String getString(String key, String defaultValue)
  {
    Object v = _values.get(key);
    return v instanceof String ? (String) v : defaultValue;
  }

  public void putString(String key, String value)
  {
    _values.put(key, value);
  }

  public HashStructure getHashStructure(String key)
  {
    Object v = _values.get(key);
    return v instanceof HashStructure ? (HashStructure) v : null;
  }

  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure hash = getHashStructure(key);
    if (hash == null)
      _values.put(key, hash = new HashStructure());
    return hash;
  }

  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  public String getString(String key)
  {
    return getString(key, null);
  }

  public boolean containsKey(String key)
  {
    return _values.containsKey(key);
  }

  public java.util.Set<String> keySet()
  {
    return _values.keySet();
  }

  public ListStructure getListStructure(String key)
  {
    Object v = _values.get(key);
    return v instanceof ListStructure ? (ListStructure) v : null;
  }

  public ListStructure getOrCreateListStructure(String key)
  {
    ListStructure list = getListStructure(key);
    if (list == null)
      _values.put(key, list = new ListStructure());
    return list;
  }
}
