/*
 * Supplies a fixed picklist of five date style names, shortish, short, medium, long and full. The
 * list is built once when the class loads and shared read-only by every call, with default
 * rendering.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

public class DateStyleAttrValueProvider implements AttributeValueItemProvider {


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
        values.add(new SimpleAttributeValueItem("shortish"));
        values.add(new SimpleAttributeValueItem("short"));
        values.add(new SimpleAttributeValueItem("medium"));
        values.add(new SimpleAttributeValueItem("long"));
        values.add(new SimpleAttributeValueItem("full"));

        // Keeping this insertion order means the picklist shows the styles in the order listed
        // above, starting with shortish and ending with full.
        _VALUES = Collections.unmodifiableList(values);
    }
}
