// Stand-in for the IDE's oracle.bali.xml.util.DefaultAttributeValueItem, not the real one: a value shown as itself.
package oracle.bali.xml.util;

import javax.swing.Icon;

public class DefaultAttributeValueItem implements AttributeValueItem
{
  private final String _value;

  public DefaultAttributeValueItem(String value)
  {
    _value = value;
  }

  public String getDisplayText()
  {
    return _value;
  }

  public Icon getIcon()
  {
    return null;
  }

  public String selectValue()
  {
    return _value;
  }
}
