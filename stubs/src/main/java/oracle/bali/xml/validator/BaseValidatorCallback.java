// Stand-in for the IDE's oracle.bali.xml.validator.BaseValidatorCallback, not the real one: the validator a metadata
// schema names for an element; the IDE's validation calls it for each such node and collects its warnings.
package oracle.bali.xml.validator;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

public abstract class BaseValidatorCallback
{
  public abstract void validateAttribute(Attr attr, ErrorHandler handler);

  public abstract void validateElement(Element element, ErrorHandler handler);

  public abstract void validateDocument(Document document, ErrorHandler handler);

  /** Reports a warning of that type on the element to the handler. */
  protected void warning(ErrorHandler handler, int type, String message, Element element)
  {
    try
    {
      handler.warning(new ValidationException(type, message, element));
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
