/*
 * Supplies four fixed theme suggestions: dark, medium, light and contentBody. The list is built
 * once and shared by every instance. The context methods do nothing, because the values never
 * depend on the owner. isConstrainedToEnumeration returns false, so the attribute is not limited
 * to these four values.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

/**
 * This value provider provides values for the theme attribute.
 *
 */

public class ThemeAttributeValueProvider extends ContextualAttributeValueItemProvider
{

  private static final List<AttributeValueItem> _VALUES;

  static
  {
    ArrayList<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
    values.add(new SimpleAttributeValueItem("dark"));
    values.add(new SimpleAttributeValueItem("medium"));
    values.add(new SimpleAttributeValueItem("light"));
    values.add(new SimpleAttributeValueItem("contentBody"));

    // The unmodifiable wrapper keeps callers from changing the shared list.
    _VALUES = Collections.unmodifiableList(values);
  }

  public List<AttributeValueItem> getAttributeValueItems()
  {
    return _VALUES;
  }


  @Override
  public boolean hasCustomRenderer()
  {
    return false;
  }

  @Override
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  @Override
  public void setContext(PropertyEditorContext context)
  {
  }

  @Override
  public void clearContext()
  {
  }

  @Override
  public boolean isConstrainedToEnumeration()
  {
    return false;
  }
}
