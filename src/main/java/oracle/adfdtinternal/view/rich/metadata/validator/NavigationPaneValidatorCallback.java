/*
 * Flags a navigationPane element in the ADF Faces rich namespace that contains a separator child
 * unless its hint attribute equals choice. Elements without a separator, or with hint choice,
 * return early. Every other case falls through to a single warning. The attribute and document
 * hooks do nothing.
 */
package oracle.adfdtinternal.view.rich.metadata.validator;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;

public class NavigationPaneValidatorCallback extends BaseValidatorCallback
{
  public NavigationPaneValidatorCallback()
  {
    super();
  }

  public void validateAttribute(Attr attr, ErrorHandler handler)
  { 

  }

  public void validateElement(Element e, ErrorHandler eh)
  {
    if (ADF_RICH_URI.equals(e.getNamespaceURI()) &&
        NAVIGATION_PANE.equals(e.getLocalName()))
    {
      // Only a separator in the same rich namespace counts; with none there is nothing to check.
      Node separator = DomUtils.getNamedChild(e, ADF_RICH_URI, SEPARATOR);
      
      if (null == separator)
      {
        return;
      }
      
      boolean hasHintAttr = e.hasAttributeNS(null, HINT);
      
      if (hasHintAttr)
      {
        String hintValue = e.getAttribute(HINT);
        // The comparison is exact and case-sensitive, so a hint of Choice, or an empty hint, still
        // reaches the warning.
        if (hintValue.equals(CHOICE))
        {
          return;
        }
      }
      
      String errorMessage = 
        MetadataResources.getTranslatedString("NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE");
      warning(eh, 34, errorMessage, e);    
    }
  }

  public void validateDocument(Document d, ErrorHandler eh)
  {
    
  }

  private final static String ADF_RICH_URI = "http://xmlns.oracle.com/adf/faces/rich";
  private final static String NAVIGATION_PANE = "navigationPane";
  private final static String SEPARATOR = "separator";
  private final static String HINT = "hint";
  private final static String CHOICE = "choice";

}
