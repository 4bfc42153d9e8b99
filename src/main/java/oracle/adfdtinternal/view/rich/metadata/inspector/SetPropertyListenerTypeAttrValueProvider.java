/*
 * Supplies the fixed list of 25 type values a SetPropertyListener attribute can take in the
 * inspector. Each value is a SimpleAttributeValueItem whose display text and selected value are
 * the same string. The list is built once when the class loads, and every call to
 * getAttributeValueItems returns that same instance, so nothing is rebuilt per request. No custom
 * renderer is offered, so items show through their display text.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

public class SetPropertyListenerTypeAttrValueProvider implements AttributeValueItemProvider
{
  // list of the values that can be selected for the SetPropertyListener type property...
  private final static List<AttributeValueItem> _VALUES;
  static 
  {
    // The order of these add calls is the order of the returned list.
    ArrayList<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
    values.add(new SimpleAttributeValueItem("action"));
    values.add(new SimpleAttributeValueItem("calendar"));
    values.add(new SimpleAttributeValueItem("calendarActivity"));
    values.add(new SimpleAttributeValueItem("calendarActivityDurationChange"));
    values.add(new SimpleAttributeValueItem("calendarDisplayChange"));
    values.add(new SimpleAttributeValueItem("contextInfo"));
    values.add(new SimpleAttributeValueItem("dialog"));
    values.add(new SimpleAttributeValueItem("disclosure"));
    values.add(new SimpleAttributeValueItem("focus"));
    values.add(new SimpleAttributeValueItem("launch"));
    values.add(new SimpleAttributeValueItem("launchPopup"));
    values.add(new SimpleAttributeValueItem("poll"));
    values.add(new SimpleAttributeValueItem("popupCanceled"));
    values.add(new SimpleAttributeValueItem("popupFetch"));
    values.add(new SimpleAttributeValueItem("query"));
    values.add(new SimpleAttributeValueItem("queryOperation"));
    values.add(new SimpleAttributeValueItem("rangeChange"));
    values.add(new SimpleAttributeValueItem("regionNavigation"));
    values.add(new SimpleAttributeValueItem("return"));
    values.add(new SimpleAttributeValueItem("returnPopupData"));
    values.add(new SimpleAttributeValueItem("returnPopup"));
    values.add(new SimpleAttributeValueItem("rowDisclosure"));
    values.add(new SimpleAttributeValueItem("selection"));
    values.add(new SimpleAttributeValueItem("sort"));
    values.add(new SimpleAttributeValueItem("valueChange"));    
    // The same instance goes to every caller, so a caller's add or remove throws
    // UnsupportedOperationException rather than changing the choices others see.
    _VALUES = Collections.unmodifiableList(values);
  }

  
  public List getAttributeValueItems()
  {
    return _VALUES;
  }

  /**
   * Returning false here goes together with getCustomListCellRenderer returning null.
   */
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
