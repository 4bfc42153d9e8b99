// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.CollectionSummaryPanel, not the real
// one: a table of a collection's items (label, value, component, edited through the decorator) with buttons to add,
// delete, move, group, ungroup and edit them (edit: the subclass's item panel on a copy of the item, in a dialog).
// It tells its listeners what it did: an add, a delete, a move or an item change.
package oracle.adfdt.view.ui.collection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adfdt.view.ui.collection.CollectionChangeEvent.ChangeType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.dialogs.WizardLauncher;

public abstract class CollectionSummaryPanel extends JPanel
{
  private final Collection _collection;
  private final CollectionPanelDecorator _decorator;
  private final List<CollectionChangeListener> _listeners = new ArrayList<CollectionChangeListener>();
  private final AbstractTableModel _model;
  private final JTable _table;

  public CollectionSummaryPanel(Collection collection, CollectionPanelDecorator decorator)
  {
    super(new BorderLayout(5, 5));
    _collection = collection;
    _decorator = decorator;
    _model = new AbstractTableModel()
    {
      public int getRowCount()
      {
        return _collection.getItems().size();
      }

      public int getColumnCount()
      {
        return 3;
      }

      public String getColumnName(int column)
      {
        return column == 0 ? _decorator.getItemLabelValueLabelString(null) :
          column == 1 ? _decorator.getItemLabelString(null) : _decorator.getComponentLabelString(null);
      }

      public Object getValueAt(int row, int column)
      {
        Item item = _collection.getItems().get(row);
        return column == 0 ? _decorator.getItemDisplayValue(item) :
          column == 1 ? _decorator.getValueDisplayValue(item) : _decorator.getComponentDisplayValue(item);
      }

      public boolean isCellEditable(int row, int column)
      {
        return _decorator.isColumnEditable(column) && _decorator.isCellEditable(_collection.getItems().get(row), column);
      }

      public void setValueAt(Object value, int row, int column)
      {
        Item item = _collection.getItems().get(row);
        _decorator.setItemValue(item, column, value);
        _fire(ChangeType.ITEM_CHANGE, Arrays.asList(item));
      }
    };
    _table = new JTable(_model);
    for (int i = 0; i < 3; i++)
    {
      TableCellEditor editor = _decorator.getTableCellEditor(i);
      if (editor != null)
        _table.getColumnModel().getColumn(i).setCellEditor(editor);
    }
    collection.addPropertyChangeListener(e -> _model.fireTableDataChanged());
    if (_decorator.getSummaryDescription() != null)
      add(new JLabel(_decorator.getSummaryDescription()), BorderLayout.NORTH);
    JPanel center = new JPanel(new BorderLayout());
    if (_decorator.getTableLabelForString() != null)
      center.add(new JLabel(_decorator.getTableLabelForString()), BorderLayout.NORTH);
    center.add(new JScrollPane(_table), BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new GridLayout(0, 1, 5, 5));
    if (_decorator.isNewSupported())
      buttons.add(_button("New", false, () -> _new()));
    buttons.add(_button("Delete", true, () -> _delete()));
    for (ChangeType move : new ChangeType[] { ChangeType.MOVE_ITEMS_TOP, ChangeType.MOVE_ITEMS_UP,
                                              ChangeType.MOVE_ITEMS_DOWN, ChangeType.MOVE_ITEMS_BOTTOM })
      buttons.add(_button(move.name(), true, () -> _move(move)));
    if (_decorator.isGroupingSupported())
    {
      buttons.add(_button("Group", true, () -> _collection.group(_selected().toArray(new Item[0]))));
      buttons.add(_button("Ungroup", true, () -> _collection.ungroup(_selected().get(0))));
    }
    if (_decorator.isEditSupported())
      buttons.add(_button("Edit", true, () -> _edit()));
    add(buttons, BorderLayout.EAST);
    HelpUtils.setHelpID(this, _decorator.getSummaryHelpTopic());
  }

  public void addListener(CollectionChangeListener listener)
  {
    _listeners.add(listener);
  }

  public Component getInitialFocus()
  {
    return _table;
  }

  /** Shows the collection's items as they are now. */
  public void panelVisible()
  {
    _model.fireTableDataChanged();
  }

  /** Ends an edit in progress. */
  public void dialogClosing()
  {
    if (_table.isEditing())
      _table.getCellEditor().stopCellEditing();
  }

  public void validateContents() throws Exception
  {
    dialogClosing();
  }

  protected abstract ItemPanel createItemPanel(Item item, ItemHolder holder, CollectionPanelDecorator decorator);

  private void _new()
  {
    Item item = _collection.createItem();
    _fire(ChangeType.ADD_ITEM, Arrays.asList(item));
  }

  private void _delete()
  {
    List<Item> selected = _selected();
    List<Item> items = new ArrayList<Item>(_collection.getItems());
    items.removeAll(selected);
    _collection.setItems(items);
    _fire(ChangeType.DELETE_ITEMS, selected);
  }

  /** Moves the selected items; up (down) does nothing when the first (last) item is selected. */
  private void _move(ChangeType move)
  {
    List<Item> selected = _selected();
    List<Item> items = new ArrayList<Item>(_collection.getItems());
    int n = items.size();
    if (move == ChangeType.MOVE_ITEMS_TOP || move == ChangeType.MOVE_ITEMS_BOTTOM)
    {
      items.removeAll(selected);
      items.addAll(move == ChangeType.MOVE_ITEMS_TOP ? 0 : items.size(), selected);
    }
    else if (move == ChangeType.MOVE_ITEMS_UP && !selected.contains(items.get(0)))
    {
      for (int i = 1; i < n; i++)
        if (selected.contains(items.get(i)) && !selected.contains(items.get(i - 1)))
          items.add(i - 1, items.remove(i));
    }
    else if (move == ChangeType.MOVE_ITEMS_DOWN && !selected.contains(items.get(n - 1)))
    {
      for (int i = n - 2; i >= 0; i--)
        if (selected.contains(items.get(i)) && !selected.contains(items.get(i + 1)))
          items.add(i + 1, items.remove(i));
    }
    else
      return;
    _collection.setItems(items);
    _fire(move, selected);
  }

  private void _edit()
  {
    Item item = _selected().get(0);
    Item copy = item.cloneItem();
    JEWTDialog dialog = JEWTDialog.createDialog(this, _decorator.getEditTitle(), 3);
    dialog.setContent(createItemPanel(copy, _collection, _decorator));
    if (WizardLauncher.runDialog(dialog))
    {
      item.sync(copy);
      _fire(ChangeType.ITEM_CHANGE, Arrays.asList(item));
    }
  }

  private List<Item> _selected()
  {
    List<Item> selected = new ArrayList<Item>();
    for (int row : _table.getSelectedRows())
      selected.add(_collection.getItems().get(row));
    return selected;
  }

  private void _fire(ChangeType type, List<Item> items)
  {
    CollectionChangeEvent event = new CollectionChangeEvent(_collection, type, _collection, items);
    for (CollectionChangeListener listener : _listeners)
      listener.collectionChanged(event);
  }

  /** A button named as labelled; one acting on the selected items does nothing when none is selected. */
  private JButton _button(String name, boolean onSelection, Runnable action)
  {
    JButton button = new JButton(name);
    button.setName(name);
    button.addActionListener(e -> {
      if (!onSelection || _table.getSelectedRowCount() > 0)
        action.run();
    });
    return button;
  }
}
