// Stand-in for the IDE's oracle.bali.xml.util.AttributeValueItemProvider, not the real one: offers the values of an
// attribute.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.ListCellRenderer;

public interface AttributeValueItemProvider
{
  List getAttributeValueItems();

  boolean hasCustomRenderer();

  ListCellRenderer getCustomListCellRenderer(AttributeValueItem item);
}
