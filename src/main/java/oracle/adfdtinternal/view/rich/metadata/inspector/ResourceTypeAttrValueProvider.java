/*
 * Supplies the fixed choice list for a resource type attribute: two items, css and javascript. The
 * list is built once in the static initializer and shared by every instance, and no custom
 * renderer is used.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

public class ResourceTypeAttrValueProvider implements AttributeValueItemProvider
{

  // list of the values that can be selected for the resource type property...
  private final static List<AttributeValueItem> _VALUES;
  static 
  {
    ArrayList<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
    values.add(new SimpleAttributeValueItem("css"));
    values.add(new SimpleAttributeValueItem("javascript"));
    // The unmodifiable wrapper keeps callers of getAttributeValueItems from altering the shared
    // list.
    _VALUES = Collections.unmodifiableList(values);
  }

  
  public List getAttributeValueItems()
  {
    return _VALUES;
  }

  
  public boolean hasCustomRenderer()
  {
    return false;
  }
  
  
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem value)
  {
    // we have no custom renderer...
    return null;
  }

  
  
}
