// Stand-in for the IDE's CSS number value, not the real one: a number with a unit. Converting to another unit
// works between absolute lengths; otherwise it throws IllegalArgumentException.
package oracle.jdevimpl.webapp.model.css.dom;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdevimpl.webapp.model.css.Units;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.Counter;
import org.w3c.dom.css.RGBColor;
import org.w3c.dom.css.Rect;

public class OCSSPrimitiveValue implements CSSPrimitiveValue
{
  private static final List<String> _UNITS = Arrays.asList("", "", "%", "em", "ex", "px", "cm", "mm", "in", "pt", "pc");
  private static final Pattern _NUMBER = Pattern.compile("\\s*(-?[0-9]*\\.?[0-9]+)(%|[a-z]*)\\s*");

  private final float _value;
  private final short _type;

  public OCSSPrimitiveValue(float value, short type)
  {
    _value = value;
    _type = type;
  }

  /** The value of CSS text such as "50px" or "20%", or null. */
  public static OCSSPrimitiveValue valueOf(String cssText)
  {
    Matcher m = cssText == null ? null : _NUMBER.matcher(cssText);
    if (m == null || !m.matches() || _UNITS.lastIndexOf(m.group(2)) < 1)
      return null;
    return new OCSSPrimitiveValue(Float.parseFloat(m.group(1)), (short) _UNITS.lastIndexOf(m.group(2)));
  }

  public short getPrimitiveType()
  {
    return _type;
  }

  /**
   * Units throws IllegalArgumentException for a conversion it can't make, such as em to px, where
   * the DOM CSS interface specifies a DOMException.
   */
  public float getFloatValue(short unitType)
  {
    return unitType == _type ? _value : Units.translateValue(_value, _type, unitType);
  }

  public String getCssText()
  {
    return (_value == (int) _value ? String.valueOf((int) _value) : String.valueOf(_value)) + _UNITS.get(_type);
  }

  public short getCssValueType()
  {
    return CSS_PRIMITIVE_VALUE;
  }

  public String toString()
  {
    return getCssText();
  }

  /**
   * This and the members below throw UnsupportedOperationException, not the DOMException the DOM
   * CSS interface specifies.
   */
  public void setCssText(String cssText)
  {
    throw new UnsupportedOperationException();
  }

  public void setFloatValue(short unitType, float floatValue)
  {
    throw new UnsupportedOperationException();
  }

  public void setStringValue(short stringType, String stringValue)
  {
    throw new UnsupportedOperationException();
  }

  public String getStringValue()
  {
    throw new UnsupportedOperationException();
  }

  public Counter getCounterValue()
  {
    throw new UnsupportedOperationException();
  }

  public Rect getRectValue()
  {
    throw new UnsupportedOperationException();
  }

  public RGBColor getRGBColorValue()
  {
    throw new UnsupportedOperationException();
  }
}
