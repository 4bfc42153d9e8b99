// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.Collection, not the real one: the
// top holder of items (a table's columns); setting its items tells its "items" property listeners.
package oracle.adfdt.view.ui.collection;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collections;
import java.util.List;

public abstract class Collection implements ItemHolder
{
  private final PropertyChangeSupport _support = new PropertyChangeSupport(this);
  private List<Item> _items = Collections.emptyList();

  public List<Item> getItems()
  {
    return _items;
  }

  @SuppressWarnings("unchecked")
  public void setItems(List<? extends Item> items)
  {
    List<Item> old = _items;
    _items = items == null ? Collections.<Item>emptyList() : (List<Item>) items;
    _support.firePropertyChange("items", old, _items);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }

  /** Makes a new item and adds it to the collection's items. */
  public abstract Item createItem();
}
