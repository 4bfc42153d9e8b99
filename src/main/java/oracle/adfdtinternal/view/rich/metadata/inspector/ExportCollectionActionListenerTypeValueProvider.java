/*
 * Supplies a single-entry picklist whose only value is excelHTML. The list is built once and
 * returned as the same shared read-only list on each call, with default rendering.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

public class ExportCollectionActionListenerTypeValueProvider 
  implements AttributeValueItemProvider {

    public List getAttributeValueItems() {
      return _VALUES;
    }

    public boolean hasCustomRenderer() {
      return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
      return null;
    }

    private static final List<AttributeValueItem> _VALUES;
    static {
      List<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
      values.add(new SimpleAttributeValueItem("excelHTML"));

      // Even with one entry, the value is offered as a list, because the item provider interface
      // returns a list of items.
      _VALUES = Collections.unmodifiableList(values);
    }
}
