// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.collection.CollectionPanelDecorator, not the real
// one: what the collection panels show of items and allow on them. The summary panel's table has three columns: the
// item's label (0), value (1) and component (2).
package oracle.adfdt.view.ui.collection;

import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;

public abstract class CollectionPanelDecorator
{
  public abstract Object getItemDisplayValue(Item item);

  public Object getValueDisplayValue(Item item)
  {
    return item.getValue();
  }

  public Object getComponentDisplayValue(Item item)
  {
    return item.getComponent();
  }

  public abstract boolean isColumnEditable(int column);

  public abstract boolean isCellEditable(Item item, int column);

  /** The editor of a column of the summary table; the components column picks one of the available components. */
  public TableCellEditor getTableCellEditor(int column)
  {
    return column == 2 ? new DefaultCellEditor(new JComboBox<Object>(getAvailableComponents().toArray())) : null;
  }

  public void setItemValue(Item item, int column, Object value)
  {
    if (column == 0)
      item.setItemLabelValue((String) value);
    else if (column == 1)
      item.setValue((String) value);
    else
      item.setComponent((String) value);
  }

  public abstract String getTableLabelForString();

  public abstract boolean isGroupingSupported();

  public abstract boolean isNewSupported();

  public abstract boolean isSortingSupported(Item item);

  public abstract boolean isEditSupported();

  public abstract String getEditTitle();

  public abstract String getSummaryDescription();

  public abstract String getSummaryHelpTopic();

  public abstract String getDetailsDescription();

  public abstract String getDetailsHelpTopic();

  public abstract String getItemLabelValueLabelString(Item item);

  public abstract String getItemLabelString(Item item);

  public abstract String getComponentLabelString(Item item);

  public abstract List getAvailableComponents();
}
