// Stand-in for oracle.bali.inspector.swing.AbstractTableCellEditor, not the real one.
package oracle.bali.inspector.swing;

import javax.swing.AbstractCellEditor;
import javax.swing.table.TableCellEditor;

public abstract class AbstractTableCellEditor extends AbstractCellEditor implements TableCellEditor
{
}
