// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.CollectionChangeEvent, not the real
// one: what a collection panel did to items of a holder of the collection.
package oracle.adfdt.view.ui.collection;

import java.util.EventObject;
import java.util.List;

public class CollectionChangeEvent extends EventObject
{
  public enum ChangeType
  {
    ADD_ITEM, DELETE_ITEMS, MOVE_ITEMS_TOP, MOVE_ITEMS_BOTTOM, MOVE_ITEMS_UP, MOVE_ITEMS_DOWN, ITEM_CHANGE
  }

  private final ChangeType _type;
  private final ItemHolder _parent;
  private final List<Item> _items;

  public CollectionChangeEvent(Collection collection, ChangeType type, ItemHolder parent, List<Item> items)
  {
    super(collection);
    _type = type;
    _parent = parent;
    _items = items;
  }

  public Collection getCollection()
  {
    return (Collection) getSource();
  }

  public ChangeType getChangeType()
  {
    return _type;
  }

  public ItemHolder getParent()
  {
    return _parent;
  }

  public List<Item> getAffectedItems()
  {
    return _items;
  }

  public Item getFirstAffectedItem()
  {
    return _items.get(0);
  }
}
