// Stand-in for the IDE's oracle.jdevimpl.webapp.inspector.propertyeditor.StringPropertyEditor, not the real one: a
// text property editor told which attribute it edits.
package oracle.jdevimpl.webapp.inspector.propertyeditor;

import java.beans.PropertyEditorSupport;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

public class StringPropertyEditor extends PropertyEditorSupport implements ContextualPropertyEditor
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

  public void setAsText(String text)
  {
    setValue(text);
  }
}
