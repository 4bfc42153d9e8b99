// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.ItemHolder, not the real one: holds an
// ordered list of items, which it can group under a new item and ungroup again.
package oracle.adfdt.view.ui.collection;

import java.util.List;

public interface ItemHolder
{
  List<Item> getItems();

  void setItems(List<? extends Item> items);

  Item group(Item[] items);

  void ungroup(Item item);
}
