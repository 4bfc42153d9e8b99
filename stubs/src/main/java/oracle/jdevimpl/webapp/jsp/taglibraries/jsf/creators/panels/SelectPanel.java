// Stand-in for the IDE's oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.SelectPanel, not the real one:
// a table of the items (label, value) of a select component.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.ide.Context;

import org.w3c.dom.Element;

public class SelectPanel extends JPanel
{
  private final JTable _items = new JTable(new DefaultTableModel(new Object[] { "Label", "Value" }, 0));

  public SelectPanel(Context context, Element select)
  {
    super(new BorderLayout());
    add(new JScrollPane(_items), BorderLayout.CENTER);
  }

  /** The items, one row each. */
  public DefaultTableModel getItems()
  {
    return (DefaultTableModel) _items.getModel();
  }
}
