/*
 * Offers the calendar view names all, day, week, month and list as attribute choices, with a
 * comparator that keeps them in that fixed order. The names live in one static read-only list.
 * Both getAttributeValueItems and the comparator read that list, so its order drives both the
 * items and their sorting. The editor context is stored on setContext and dropped on clearContext.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;

public class AvailableViewsContextualAttributeValueProvider
  extends ContextualAttributeValueItemProvider {
  
    private PropertyEditorContext _pec;
    
    public AvailableViewsContextualAttributeValueProvider() {
      super();
    }

    /**
     * A new read-only list of items is built on each call from the shared names. The initial
     * capacity of five matches the number of names.
     */
    public List<AttributeValueItem> getAttributeValueItems() {
      List<AttributeValueItem> list = new ArrayList<AttributeValueItem>(5);
      for (String s: _list) {
        list.add(new SimpleAttributeValueItem(s));
      }
      return Collections.unmodifiableList(list);
    }

    public boolean hasCustomRenderer() {
      return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
      return null;
    }

    /**
     * Returning false reports that the attribute is not limited to these five items.
     */
    public boolean isConstrainedToEnumeration() {
      return false;
    }

    public void setContext(PropertyEditorContext context) {
      _pec = context;
    }

    public void clearContext() {
      _pec = null;
    }

    public Comparator<AttributeValueItem> getComparator() {
      return new AvailableViewsComparator();
    }

    // orders items by their position in the list of available views
    private class AvailableViewsComparator implements Comparator<AttributeValueItem> {
      /**
       * Ranks each item by its display text's index in the shared name list. For example, day
       * (index 1) against month (index 3) returns -1, so day sorts first. Text that is not in the
       * list gets index -1 and sorts before every known view, and two such items compare as equal.
       */
      public int compare(final AttributeValueItem o1, 
                        final AttributeValueItem o2) {
        int item1 = _list.indexOf(o1.getDisplayText());
        int item2 = _list.indexOf(o2.getDisplayText());
        if (item1 < item2) {
          return -1;
        } else if (item1 > item2) {
          return 1;
        }

        return 0;
      }
    }
    static private final List<String> _list;
    static {
      String[] availableViewsValues = 
      new String[]{"all", "day", "week", "month", "list"};
      
      // Arrays.asList keeps the array order, and that order is the sort order the comparator uses.
      _list = Collections.unmodifiableList(Arrays.asList(availableViewsValues));
    }
}
