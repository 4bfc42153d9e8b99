/*
 * Checks validateDateTimeRange elements in the ADF Faces rich namespace for their minimum and
 * maximum attributes. Each literal bound must parse with the yyyy-MM-dd pattern, and when both
 * parse, minimum must not come after maximum. Only validateElement has a body. A badly formatted
 * bound gets its own warning, and the ordering warning can occur only when neither bound failed to
 * parse.
 */
package oracle.adfdtinternal.view.rich.metadata.validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

public class ValidateDateTimeRangeValidatorCallback extends BaseValidatorCallback
{
  public ValidateDateTimeRangeValidatorCallback()
  {
    super();
  }

  public void validateAttribute(Attr attr, ErrorHandler handler)
  { 

  }

  public void validateElement(Element element, ErrorHandler eh)
  {
    if ("http://xmlns.oracle.com/adf/faces/rich".equals(element.getNamespaceURI()) &&
      VALIDATE_DATE_TIME_RANGE.equals(element.getLocalName()))
    {                       
      boolean hasMaxValue = element.hasAttributeNS(null, MAXIMUM);
      boolean hasMinValue = element.hasAttributeNS(null, MINIMUM);
      Date maxValue = null;
      Date minValue = null;
      
      // Both bounds are parsed by this one formatter, which lives only for this call.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

      if (hasMaxValue)
      {
        String maxValueString = element.getAttribute(MAXIMUM);
        
        // Bounds beginning with '#', such as an EL expression, are not parsed, so the ordering
        // test later cannot run for this element.
        if (null != maxValueString && !maxValueString.startsWith("#"))
        {
          try
          {
            maxValue = sdf.parse(maxValueString);          
          }
          catch (ParseException e)
          {
            String errorMessage = 
              MetadataResources.getTranslatedString("VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE");
            // A format failure leaves maxValue null, so this element gets no ordering warning.
            warning(eh, 34, errorMessage, element);    
          }
        }
      }
      
      if (hasMinValue)
      {
        String minValueString = element.getAttribute(MINIMUM);
        
        if (null != minValueString && !minValueString.startsWith("#"))
        {
          try
          {
            minValue = sdf.parse(minValueString);
          }
          catch (ParseException e)
          {
            String errorMessage = 
              MetadataResources.getTranslatedString("VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE");
            warning(eh, 34, errorMessage, element); 
          }
        }
      }     
      
      // Runs only when both bounds were present and parsed. Because after is strict, equal minimum
      // and maximum are accepted and only a later minimum triggers the warning.
      if (hasMaxValue && hasMinValue && maxValue != null && minValue != null)
      {
        if (minValue.after(maxValue))
        {
          String errorMessage = 
            MetadataResources.getTranslatedString("VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE");
          warning(eh, 34, errorMessage, element);
        }
      }                  
    }
  }

  public void validateDocument (Document d, ErrorHandler eh)
  {

  }

  /**
   * Local names compared against the element and its attributes; attributes are looked up with no
   * namespace.
   */
  private final static String VALIDATE_DATE_TIME_RANGE = "validateDateTimeRange";
  private final static String MAXIMUM = "maximum";
  private final static String MINIMUM = "minimum";
}
