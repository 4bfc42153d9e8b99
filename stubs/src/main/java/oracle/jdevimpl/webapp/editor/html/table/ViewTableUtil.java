// Stand-in for the IDE's HTML table helpers of the view, not the real one: a table's rows are its tr children
// and those of its thead, tbody and tfoot.
package oracle.jdevimpl.webapp.editor.html.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdevimpl.webapp.html.table.TableCellsInfo;
import oracle.jdevimpl.webapp.model.content.dom.ONode;

public final class ViewTableUtil
{
  private ViewTableUtil()
  {
  }

  public static TableCellsInfo<ONode> getTableCellsInfo(ONode table)
  {
    List<ONode> rows = new ArrayList<ONode>();
    for (Iterator<ONode> it = table.getChildren(); it.hasNext();)
    {
      ONode child = it.next();
      if ("tr".equalsIgnoreCase(child.getName()))
        rows.add(child);
      else if (child.getName().matches("(?i)thead|tbody|tfoot"))
        for (Iterator<ONode> r = child.getChildren(); r.hasNext();)
          rows.add(r.next());
    }
    return new TableCellsInfo<ONode>(rows);
  }

  /** The index of the row that holds the node, or -1. */
  public static int getRowIndexFromNode(TableCellsInfo<ONode> table, ONode node)
  {
    for (ONode n = node; n != null; n = n.getParent())
      if (table.getRowIndex(n) >= 0)
        return table.getRowIndex(n);
    return -1;
  }
}
