/*
 * Offers start-day-of-week values as lower-cased short weekday names in the locale of the current
 * XML context, or in the default locale when no context is set. getAttributeValueItems and
 * getComparator both rebuild the shared _list first. The comparator then orders items by their
 * position in that list, so choices appear in week order rather than alphabetically. Only these
 * names are accepted.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

public class StartDayOfWeekContextualAttributeValueProvider 
  extends ContextualAttributeValueItemProvider
{
  public List<AttributeValueItem> getAttributeValueItems()
  {
    _initializeValues();

    List<AttributeValueItem> list = new ArrayList<AttributeValueItem>(7);
    for (String s: _list)
    {
      list.add(new SimpleAttributeValueItem(s));
    }
    
    // we don't expect the list to be modified further...
    return Collections.unmodifiableList(list);
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem value)
  {
    return null;
  }
  
  /**
   * Returns <code>true</code>: only the values provided by the <code>
   * getAttributeValueItems</code> method are acceptable.
   */
  public boolean isConstrainedToEnumeration()
  {
    return true;
  }
  
  public void setContext(PropertyEditorContext propertyEditorContext)
  {
    _pec = propertyEditorContext;
  }
  
  public void clearContext()
  {
    _pec = null;
  }
  
  public Comparator<AttributeValueItem> getComparator()
  {
    _initializeValues();
    return new StartDayOfWeekComparator();
  }
  
  private class StartDayOfWeekComparator implements Comparator<AttributeValueItem>
  {
    public int compare(AttributeValueItem o1, AttributeValueItem o2)
    {
      // indexOf gives -1 for a display text that is not in _list, so such an item sorts before all
      // weekdays.
      int item1 = _list.indexOf(o1.getDisplayText());
      int item2 = _list.indexOf(o2.getDisplayText());
      
      if (item1 < item2)
        return -1;
      
      if (item1 > item2)
        return 1;
      
      return 0;
    }
  }
  
  private void _initializeValues()
  {
    Locale locale = null;
    
    if (_pec != null)
      locale = _pec.getXmlContext().getLocale();
    else
      locale = Locale.getDefault();
    
    // rebuild the list so repeated calls don't accumulate duplicates
    _list.clear();

    // short weekday names, lower-cased
    SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmssZ", locale);
    // Only the symbols of this format are used; the pattern plays no part. getShortWeekdays
    // returns an array whose index 0 is an empty string, with Sunday at 1 through Saturday at 7.
    // The length check drops that empty slot and leaves seven names in Sunday-first order.
    String[] weekdays = sdf.getDateFormatSymbols().getShortWeekdays();
    for (String s: weekdays)
    {
      if (s.length() > 0)
        _list.add(s.toLowerCase(locale));
    }
  }
  
  private final List<String> _list = new ArrayList<String>(7);
  
  private PropertyEditorContext _pec;
}
