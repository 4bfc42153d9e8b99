// Stand-in for the IDE's oracle.bali.xml.gui.swing.inspector.editors.ListEditorPanel, not the real one: a plain
// panel holding a list of values.
package oracle.bali.xml.gui.swing.inspector.editors;

import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;

import oracle.bali.xml.model.XmlContext;

public class ListEditorPanel extends JPanel
{
  private Object[] _value = new Object[0];

  public ListEditorPanel(XmlContext context)
  {
  }

  public Object[] getValue()
  {
    return _value;
  }

  public void setValue(Object[] value)
  {
    _value = value;
  }

  public void setListItemEditor(TableCellEditor editor)
  {
  }
}
