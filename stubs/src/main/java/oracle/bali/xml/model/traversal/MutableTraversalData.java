// Stand-in for the IDE's oracle.bali.xml.model.traversal.MutableTraversalData, not the real one.
package oracle.bali.xml.model.traversal;

import java.util.HashMap;
import java.util.Map;

public class MutableTraversalData implements TraversalData
{
  private final Map<Object, Object> _data = new HashMap<Object, Object>();

  public Object get(Object key)
  {
    return _data.get(key);
  }

  public void put(Object key, Object value)
  {
    _data.put(key, value);
  }
}
