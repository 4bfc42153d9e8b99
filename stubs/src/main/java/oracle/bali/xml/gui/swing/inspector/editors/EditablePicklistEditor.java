// Stand-in for the IDE's oracle.bali.xml.gui.swing.inspector.editors.EditablePicklistEditor, not the real one: a
// property editor offering values a user may also type over.
package oracle.bali.xml.gui.swing.inspector.editors;

import java.beans.PropertyEditorSupport;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;

public abstract class EditablePicklistEditor extends PropertyEditorSupport
  implements ContextualPropertyEditor, AttributeValueItemProvider2
{
  private PropertyEditorContext _context;

  public void setContext(PropertyEditorContext context)
  {
    _context = context;
  }

  public void clearContext()
  {
    _context = null;
  }

  protected XmlContext getXmlContext()
  {
    return _context == null ? null : _context.getXmlContext();
  }

  public boolean isConstrainedToEnumeration()
  {
    return false;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  public void setAsText(String text)
  {
    setValue(text);
  }
}
