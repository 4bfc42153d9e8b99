/*
 * Supplies a fixed picklist of eight alignment keywords, built once when the class loads. Each
 * keyword pairs a start or end edge with a before or after side. Every call returns the same
 * shared, read-only list, and no custom renderer is offered.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;

public class AlignAttrValueProvider implements AttributeValueItemProvider {


    public List getAttributeValueItems() {
        return _VALUES;
    }

    /**
     * Returning false here is what makes getCustomListCellRenderer's null result acceptable, since
     * the custom renderer is only requested when this reports true.
     */
    public boolean hasCustomRenderer() {
        return false;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        return null;
    }

    private static final List<AttributeValueItem> _VALUES;
    static {
        List<AttributeValueItem> values = new ArrayList<AttributeValueItem>();
        values.add(new SimpleAttributeValueItem("afterStart"));
        values.add(new SimpleAttributeValueItem("afterEnd"));
        values.add(new SimpleAttributeValueItem("beforeStart"));
        values.add(new SimpleAttributeValueItem("beforeEnd"));
        values.add(new SimpleAttributeValueItem("endAfter"));
        values.add(new SimpleAttributeValueItem("endBefore"));
        values.add(new SimpleAttributeValueItem("startAfter"));
        values.add(new SimpleAttributeValueItem("startBefore"));

        // The items keep the insertion order above, so the picklist shows afterStart first and
        // startBefore last.
        _VALUES = Collections.unmodifiableList(values);
    }
}
