// Stand-in for the IDE's oracle.bali.xml.util.AttributeValueItem, not the real one: a value offered for an attribute.
package oracle.bali.xml.util;

import java.beans.PropertyVetoException;

import javax.swing.Icon;

public interface AttributeValueItem
{
  String getDisplayText();

  Icon getIcon();

  String selectValue() throws PropertyVetoException;
}
