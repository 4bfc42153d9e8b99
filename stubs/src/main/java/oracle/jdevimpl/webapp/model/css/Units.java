// Stand-in for the IDE's CSS unit conversions, not the real one: absolute lengths at 96 pixels an inch.
package oracle.jdevimpl.webapp.model.css;

import org.w3c.dom.css.CSSPrimitiveValue;

public final class Units
{
  private Units()
  {
  }

  public static float translateValue(float value, short fromType, short toType)
  {
    return value * _pixels(fromType) / _pixels(toType);
  }

  private static float _pixels(short type)
  {
    switch (type)
    {
      case CSSPrimitiveValue.CSS_PX: return 1f;
      case CSSPrimitiveValue.CSS_IN: return 96f;
      case CSSPrimitiveValue.CSS_CM: return 96f / 2.54f;
      case CSSPrimitiveValue.CSS_MM: return 96f / 25.4f;
      case CSSPrimitiveValue.CSS_PT: return 96f / 72f;
      case CSSPrimitiveValue.CSS_PC: return 16f;
      default: throw new IllegalArgumentException("Not an absolute length unit: " + type);
    }
  }
}
