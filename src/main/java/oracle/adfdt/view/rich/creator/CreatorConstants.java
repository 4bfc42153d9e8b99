package oracle.adfdt.view.rich.creator;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Constants used by the ADF Faces creator extension.
 */
public final class CreatorConstants
{
  /** Table element XmlKey definition */
  public static final XmlKey TABLE =
    ImmutableXmlKey.createElementKey(
      "http://xmlns.oracle.com/adf/faces/rich", "table");

  /**
   * Plain string keys, unlike TABLE above. The value text differs from the constant name, and only
   * the value exists at runtime, so match on the string.
   */
  public static final String USE_DELEGATE_BINDINGS_ONLY =
    "useDelegateExpressionsOnly";

  public static final String INITIAL_VALUE =
    "initialValue";
  
  public static final String VALUE_CHANGED =
    "valueChanged";
}
