// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.CollectionDetailsPanel, not the real
// one: a list of a collection's items beside the subclass's item panel, which shows the item selected in the list.
package oracle.adfdt.view.ui.collection;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.help.HelpUtils;

public abstract class CollectionDetailsPanel extends JPanel
{
  private final Collection _collection;
  private final CollectionPanelDecorator _decorator;
  private final DefaultListModel<Item> _items = new DefaultListModel<Item>();
  private final JList<Item> _list = new JList<Item>(_items);
  private ItemPanel _itemPanel;

  public CollectionDetailsPanel(Collection collection, CollectionPanelDecorator decorator)
  {
    super(new BorderLayout(5, 5));
    _collection = collection;
    _decorator = decorator;
    _list.setCellRenderer((list, item, index, selected, focus) -> new JLabel(String.valueOf(decorator.getItemDisplayValue(item))));
    _list.addListSelectionListener(e -> _itemPanel.updateItem(_list.getSelectedValue()));
    if (decorator.getDetailsDescription() != null)
      add(new JLabel(decorator.getDetailsDescription()), BorderLayout.NORTH);
    add(new JScrollPane(_list), BorderLayout.WEST);
    _itemPanel = createItemPanel(null, collection, decorator);
    add(_itemPanel, BorderLayout.CENTER);
    HelpUtils.setHelpID(this, decorator.getDetailsHelpTopic());
  }

  public Component getInitialFocus()
  {
    return _list;
  }

  /** Lists the collection's items as they are now and selects the first. */
  public void panelVisible()
  {
    _items.clear();
    for (Item item : _collection.getItems())
      _items.addElement(item);
    _list.setSelectedIndex(_items.isEmpty() ? -1 : 0);
    _itemPanel.updateItem(_list.getSelectedValue());
  }

  public void dialogClosing()
  {
  }

  protected abstract ItemPanel createItemPanel(Item item, ItemHolder holder, CollectionPanelDecorator decorator);
}
