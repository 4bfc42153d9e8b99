// Stand-in for the IDE's model of an HTML table, not the real one: its rows.
package oracle.jdevimpl.webapp.html.table;

import java.util.List;

public class TableCellsInfo<T>
{
  private final List<T> _rows;

  public TableCellsInfo(List<T> rows)
  {
    _rows = rows;
  }

  /** The row, or null. */
  public T getRowNodeAt(int index)
  {
    return index < _rows.size() ? _rows.get(index) : null;
  }

  public int getRowIndex(T row)
  {
    return _rows.indexOf(row);
  }
}
