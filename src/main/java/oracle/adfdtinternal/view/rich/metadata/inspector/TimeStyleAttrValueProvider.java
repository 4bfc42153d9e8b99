package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

/**
 * An AttributeValueItemProvider implementation that returns a List of
 * AttributeValueItem objects for the timeStyle property.
 */
public class TimeStyleAttrValueProvider
  implements AttributeValueItemProvider
{
  /**
   * Holds no state; every instance returns the same static list.
   */
  public TimeStyleAttrValueProvider()
  {
  }

  /**
   * Returns a List of AttributeValueItem objects for the timeStyle property.
   * @return list of AttributeValueItem objects
   * @see #getAttributeValueItems
   */
  public List getAttributeValueItems()
  {
    return _VALUES;
  }

  /**
   * This provider does not provide a custom list cell renderer.
   * 
   * @return false
   * 
   * @see #getCustomListCellRenderer(AttributeValueItem)
   */
  public boolean hasCustomRenderer()
  {
    return false;
  }

  /**
   * This provider has no custom list cell renderer, therefore this method
   * returns <code>null</code> for all value items.
   * 
   * @return <code>null</code> always
   * 
   * @see #hasCustomRenderer
   */
  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

  /**
   * Built once in the static initializer and wrapped as unmodifiable. Every caller gets this same
   * list, and any attempt to change it throws UnsupportedOperationException.
   */
  private static final List<AttributeValueItem> _VALUES;
  static
  {
    // The order added here is the order returned: short, medium, long, full.
    ArrayList<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
    values.add(new SimpleAttributeValueItem("short"));
    values.add(new SimpleAttributeValueItem("medium"));
    values.add(new SimpleAttributeValueItem("long"));
    values.add(new SimpleAttributeValueItem("full"));
    _VALUES = Collections.unmodifiableList(values);
  }
}
