/*
 * Warns on rich-namespace forEach elements that have neither an items attribute nor a complete
 * begin/end pair, passing ForEachValidator's exception type and message to warning.
 */
package oracle.adfdtinternal.view.rich.metadata.validator;

import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

public class ForEachValidatorCallback extends BaseValidatorCallback
{
  public void validateAttribute(Attr attr, ErrorHandler handler)
  { 

  }

  public void validateElement(Element e, ErrorHandler eh)
  {
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(e.getNamespaceURI()) &&
        "forEach".equals(e.getLocalName()))
    {
      // generate validation exception if necessary
      ForEachValidator fev = new ForEachValidator(e);        
      // The exception getters are read only when the element is invalid, because only then does
      // the validator create an exception.
      if (!fev.isValid())
      {
        warning(eh, fev.getValidationExceptionType(), fev.getValidationExceptionMessage(), e);
      }
    }
  }

  public void validateDocument(Document d, ErrorHandler eh)
  {
    
  }
}
