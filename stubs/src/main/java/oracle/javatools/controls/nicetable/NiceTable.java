// Stand-in for the IDE's oracle.javatools.controls.nicetable.NiceTable, not the real one: a plain JTable.
package oracle.javatools.controls.nicetable;

import javax.swing.JTable;

public class NiceTable extends JTable
{
}
