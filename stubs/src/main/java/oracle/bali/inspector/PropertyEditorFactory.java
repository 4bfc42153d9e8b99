// Stand-in for oracle.bali.inspector.PropertyEditorFactory, not the real one: a property editor with an in-place editor.
package oracle.bali.inspector;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

public interface PropertyEditorFactory
{
  TableCellEditor getInPlaceEditor(Locale locale);
}
