/*
 * Supplies one suggested value, the literal ALL, for persistence properties. The displayed text is
 * a translated string, while the stored value stays ALL. No context is needed, so setContext and
 * clearContext do nothing. Other typed values remain allowed because the list is not constrained
 * to the enumeration.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

/**
 * Provides the "All" option for the persistence properties.
 */
public class PersistAttributeValueProvider extends ContextualAttributeValueItemProvider
{
  public PersistAttributeValueProvider()
  {
    super();
  }

  @Override
  public List<AttributeValueItem> getAttributeValueItems()
  {
    // A new one-item list is built on every call.
    ArrayList<AttributeValueItem> ret = new ArrayList<AttributeValueItem>(1);
    // The anonymous subclass overrides only the display text; the value passed to the constructor
    // is what gets stored.
    ret.add(new SimpleAttributeValueItem("ALL") {
        @Override
        public String getDisplayText()
        {
          return ADFFacesResources.getTranslatedString("PERSIST_EDITOR_ALL");
        }
      }
    );
    return ret;
  }

  @Override
  public boolean hasCustomRenderer()
  {
    return false;
  }

  @Override
  public ListCellRenderer getCustomListCellRenderer(
    AttributeValueItem item)
  {
    return null;
  }

  @Override
  public boolean isConstrainedToEnumeration()
  {
    return false;
  }

  @Override
  public void setContext(PropertyEditorContext context)
  {
  }

  @Override
  public void clearContext()
  {
  }
}
