// Stand-in for the IDE's oracle.bali.xml.share.UnmodifiableArrayList, not the real one: a fixed list over an array.
package oracle.bali.xml.share;

import java.util.AbstractList;

public class UnmodifiableArrayList extends AbstractList<Object>
{
  private final Object[] _items;

  public UnmodifiableArrayList(Object[] items)
  {
    _items = items.clone();
  }

  public Object get(int index)
  {
    return _items[index];
  }

  public int size()
  {
    return _items.length;
  }
}
