// Stand-in for oracle.bali.ewt.text.NumberTextField, not the real one: a text field holding a number of a type.
package oracle.bali.ewt.text;

import javax.swing.JTextField;

public class NumberTextField extends JTextField
{
  private Class<?> _type = Integer.class;

  public NumberTextField(int columns)
  {
    super(columns);
  }

  public void setDataType(Class<?> type)
  {
    _type = type;
  }

  public void setSigned(boolean signed)
  {
  }

  /** The number typed, of the data type, or null if the text is not one. */
  public Number getNumber()
  {
    String text = getText().trim();
    try
    {
      return _type == Short.class ? (Number) Short.valueOf(text) : Integer.valueOf(text);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public void setNumber(Number number)
  {
    setText(number == null ? "" : number.toString());
  }
}
