// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.Item, not the real one: an entry of a
// collection (a table column...) with a label, a value and a component, which may hold child items. The stand-in
// panels read items when they show them; nobody listens to an item's properties.
package oracle.adfdt.view.ui.collection;

import java.util.Collections;
import java.util.List;

public abstract class Item implements ItemHolder
{
  private String _label;
  private String _value;
  private String _component;
  private List<Item> _items = Collections.emptyList();

  public String getItemLabelValue()
  {
    return _label;
  }

  public void setItemLabelValue(String label)
  {
    _label = label;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }

  public String getComponent()
  {
    return _component;
  }

  public void setComponent(String component)
  {
    _component = component;
  }

  public List<Item> getItems()
  {
    return _items;
  }

  @SuppressWarnings("unchecked")
  public void setItems(List<? extends Item> items)
  {
    _items = items == null ? Collections.<Item>emptyList() : (List<Item>) items;
  }

  protected void firePropertyChange(String name, Object old, Object value)
  {
  }

  /** A copy to edit; sync copies an edited copy back. */
  public abstract Item cloneItem();

  public abstract void sync(Item item);

  /** Writes the item to what it stands for. */
  public abstract void commit() throws Exception;
}
