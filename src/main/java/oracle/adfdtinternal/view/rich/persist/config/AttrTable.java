/*
 * Shows attribute rows in a table whose second column (index 1) is drawn as a centered check box.
 * The viewport is sized to show seven rows, with the width taken from the table's preferred size
 * when it is built.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import oracle.javatools.controls.nicetable.NiceTable;

public class AttrTable extends NiceTable {

  public AttrTable() {
    super();
    _setTableSize();
  }

  /**
   * Each call for column 1 returns a new check-box renderer; every other column uses the table's
   * default renderer.
   */
  public TableCellRenderer getCellRenderer (int row, int column) {
    if (column == 1) {
      return new BooleanRenderer();
    } else {
      return super.getCellRenderer(row, column);
    }
  }

  private void _setTableSize() {
    // Height is row height times seven, so a row height of 16 gives a 112-pixel viewport.
    setPreferredScrollableViewportSize(new Dimension(
        (int)getPreferredSize().getWidth(), getRowHeight() * _getVisibleRowCount()));
  }

  private int _getVisibleRowCount()
  {
    return 7;
  }

  private class BooleanRenderer extends JCheckBox implements TableCellRenderer {

    public BooleanRenderer() {
      super();
      setHorizontalAlignment(JCheckBox.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      // A null value shows an unchecked box; any other value must be a Boolean or the cast fails.
      setSelected((value != null && ((Boolean)value).booleanValue()) ? true : false);
      return this;
    }
  }
}
