// Stand-in for the IDE's oracle.bali.xml.gui.base.inspector.editors.AbstractSimplePropretyEditor, not the real
// one: a property editor of a value that a subclass converts from and to an attribute's text.
package oracle.bali.xml.gui.base.inspector.editors;

import java.beans.PropertyEditorSupport;

public abstract class AbstractSimplePropretyEditor<T> extends PropertyEditorSupport
{
  protected AbstractSimplePropretyEditor(Class<T> type)
  {
  }

  protected abstract T getValueForString(String string) throws IllegalArgumentException;

  protected abstract String getStringForValue(T value) throws IllegalArgumentException;

  public String getAsText()
  {
    return getValue() == null ? null : getStringForValue((T) getValue());
  }

  public void setAsText(String text)
  {
    setValue(getValueForString(text));
  }
}
