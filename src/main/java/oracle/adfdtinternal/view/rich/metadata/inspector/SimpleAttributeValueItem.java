package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.beans.PropertyVetoException;

import javax.swing.Icon;

import oracle.bali.xml.util.AttributeValueItem;

/**
 * Value item whose display text and selected value are the same string. The string is fixed at
 * construction.
 */
public class SimpleAttributeValueItem implements AttributeValueItem
{
  
  /**
   * Sole constructor. Constructs a simple value item which
   * uses the specified string as the value to return when the
   * the {@link #selectValue} method is called, and which 
   * also uses it as the display text of the item.
   */
  public SimpleAttributeValueItem(String name)
  {
    // Stored as given. A null name makes getDisplayText, selectValue and toString all return null.
    _name = name;
  }
  
  /**
   * Returns the string that was passed to the constructor
   * as the string to display in the inspector.
   */
  public String getDisplayText()
  {
    return _name;
  }
  
  /**
   * Simply returns <code>null</code>, indicating that
   * we have no icon.
   */
  public Icon getIcon() 
  { 
    return null; 
  }
  
  /**
   * Does nothing but returning string that was passed in 
   * the constructor as the string to display in the inspector.
   */
  public String selectValue() throws PropertyVetoException
  {
    // Never vetoes, despite the throws clause.
    return _name;
  }
  
  /**
   * Returns the string that was passed to the constructor
   * as the string to display in the inspector.
   */
  public String toString()
  {
    return getDisplayText();
  }
  
  // name we return also as string to set as the attribute value
  private final String _name; 
}
