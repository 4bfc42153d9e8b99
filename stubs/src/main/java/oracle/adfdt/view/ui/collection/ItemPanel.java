// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.ItemPanel, not the real one: rows of a
// label and a field for one item: its label, value and component, its sorting where the decorator supports it, and
// the subclass's extra rows. initContent builds them, updateItem shows an item in them; the component and sorting
// fields write the item as the user changes them.
package oracle.adfdt.view.ui.collection;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class ItemPanel extends JPanel
{
  private final CollectionPanelDecorator _decorator;
  private Item _item;
  private boolean _changingItem;
  private JLabel _labelLabel, _valueLabel, _componentLabel, _sortLabel;
  private Component _labelField, _valueField, _initialFocus;
  private JComboBox<Object> _componentBox;
  private JCheckBox _sortable;
  private JTextField _sortProperty;
  private Component[] _extras;

  public ItemPanel(Item item, ItemHolder parent, CollectionPanelDecorator decorator)
  {
    super(new GridLayout(0, 2, 5, 5));
    _item = item;
    _decorator = decorator;
  }

  public Item getItem()
  {
    return _item;
  }

  public CollectionPanelDecorator getDecorator()
  {
    return _decorator;
  }

  public boolean isChangingItem()
  {
    return _changingItem;
  }

  public Component getInitialFocus()
  {
    return _initialFocus;
  }

  protected void initContent()
  {
    _labelLabel = new JLabel(_decorator.getItemLabelValueLabelString(_item));
    _labelField = createItemDisplayValueComponent(_labelLabel);
    _valueLabel = new JLabel(_decorator.getItemLabelString(_item));
    _valueField = createValueComponent(_valueLabel);
    _componentLabel = new JLabel(_decorator.getComponentLabelString(_item));
    _componentBox = new JComboBox<Object>(_decorator.getAvailableComponents().toArray());
    _componentBox.addItemListener(e -> {
      if (!_changingItem && _item != null && e.getStateChange() == ItemEvent.SELECTED)
        _decorator.setItemValue(_item, 2, e.getItem());
    });
    for (Component c : new Component[] { _labelLabel, _labelField, _valueLabel, _valueField, _componentLabel, _componentBox })
      add(c);
    if (_decorator.isSortingSupported(_item))
    {
      _sortable = new JCheckBox("Sortable");
      _sortable.addItemListener(e -> {
        if (!_changingItem && _item instanceof SortableItem)
          ((SortableItem) _item).setSortable(_sortable.isSelected());
      });
      _sortLabel = new JLabel("Sort Property");
      _sortProperty = new JTextField();
      _sortProperty.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          changedUpdate(e);
        }

        public void removeUpdate(DocumentEvent e)
        {
          changedUpdate(e);
        }

        public void changedUpdate(DocumentEvent e)
        {
          if (!_changingItem && _item instanceof SortableItem)
            ((SortableItem) _item).setSortProperty(_sortProperty.getText());
        }
      });
      add(new JLabel());
      add(_sortable);
      add(_sortLabel);
      add(_sortProperty);
    }
    _extras = getExtraLabelFieldComponents();
    for (Component c : _extras)
      add(c);
    _initialFocus = getInitialFocus(_labelField);
  }

  /** Shows an item (null for none) in the fields built by initContent. */
  public void updateItem(Item item)
  {
    _item = item;
    if (_labelField == null)
      return;
    _changingItem = true;
    try
    {
      updateItemDisplayValueComponent(_labelField, item, item == null ? null : item.getItemLabelValue(), _labelLabel);
      updateValueComponent(_valueField, item, item == null ? null : item.getValue(), _valueLabel);
      updateComponentCombobox(_componentBox, item, item == null ? null : item.getComponent(), _componentLabel);
      if (_sortable != null)
      {
        SortableItem s = item instanceof SortableItem ? (SortableItem) item : null;
        updateSortCheckbox(_sortable, item, s != null && s.isSortable());
        updateSortPropertyComponent(_sortProperty, item, s == null ? null : s.getSortProperty(), _sortLabel);
      }
      updateExtraLabelFieldComponents(_extras, item);
    }
    finally
    {
      _changingItem = false;
    }
  }

  protected abstract Component createItemDisplayValueComponent(JLabel label);

  protected abstract Component createValueComponent(JLabel label);

  protected abstract void updateItemDisplayValueComponent(Component c, Item item, String value, JLabel label);

  protected abstract void updateValueComponent(Component c, Item item, String value, JLabel label);

  protected abstract Component[] getExtraLabelFieldComponents();

  protected abstract void updateExtraLabelFieldComponents(Component[] extras, Item item);

  protected Component getInitialFocus(Component component)
  {
    return component;
  }

  protected void updateComponentCombobox(JComboBox box, Item item, String component, JLabel label)
  {
    box.setSelectedItem(component);
    box.setEnabled(item != null);
    label.setEnabled(item != null);
  }

  protected void updateSortCheckbox(JCheckBox box, Item item, boolean selected)
  {
    box.setSelected(selected);
    box.setEnabled(item instanceof SortableItem);
  }

  protected void updateSortPropertyComponent(Component c, Item item, String value, JLabel label)
  {
    ((JTextField) c).setText(value);
    c.setEnabled(item instanceof SortableItem);
    label.setEnabled(item instanceof SortableItem);
  }
}
