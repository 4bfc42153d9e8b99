// Stand-in for the IDE's oracle.bali.xml.util.AttributeValueItemProvider2, not the real one: offers the values
// of an attribute.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.ListCellRenderer;

public interface AttributeValueItemProvider2 extends AttributeValueItemProvider
{
  List getAttributeValueItems();

  boolean isConstrainedToEnumeration();

  boolean hasCustomRenderer();

  ListCellRenderer getCustomListCellRenderer(AttributeValueItem item);
}
