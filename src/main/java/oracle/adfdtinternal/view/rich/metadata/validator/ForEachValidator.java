package oracle.adfdtinternal.view.rich.metadata.validator;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Decides at construction whether a forEach node has an items attribute or a begin/end pair, and
 * keeps a ValidationException naming what is missing.
 */
public class ForEachValidator
{
  public ForEachValidator(Node forEachNode)
  {
    NamedNodeMap nnm = forEachNode.getAttributes();
    
    boolean hasItems = nnm.getNamedItem("items") != null;
    boolean hasBegin = nnm.getNamedItem("begin") != null;
    boolean hasEnd = nnm.getNamedItem("end") != null;
    
    /* 
     * It is valid for the forEach to have a 'items' attribute
     * It is valid for the forEach to have a 'begin' and 'end' attribute pair
     * It is not valid for the forEach to not have an 'items' attribute 
     * and also not have the 'begin' and 'end' attribute pair
     * 
    */
    
    if (hasItems)
    {
      valid = true;
    }
    else if (hasBegin && hasEnd)
    {
      valid = true;
    }
    else 
    {
      valid = false;
      // When exactly one of begin/end is present, the message names the missing one. When neither
      // is present and there is no items, it asks for both.
      if (hasBegin && !hasEnd)
      {
        // generate validation exception for missing end
        _validationException = new ValidationException(
          34,
          MetadataResources.getTranslatedString("FOR_EACH_END_REQUIRED_MESSAGE"),
          forEachNode);      
      }
      else if (!hasBegin && hasEnd)
      {
        // generate validation exception for missing begin
        _validationException = new ValidationException(
          34,
          MetadataResources.getTranslatedString("FOR_EACH_BEGIN_REQUIRED_MESSAGE"),
          forEachNode);
      }
      else
      {
        _validationException = new ValidationException(
          34,
          MetadataResources.getTranslatedString("FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE"),
          forEachNode);
      }
    }
  }
  
  public boolean isValid()
  {
    return valid;
  }
  
  /**
   * Null when the node is valid, since no exception is built then.
   */
  public ValidationException getValidationException()
  {
    return _validationException;
  }  
  
  /**
   * Call only when isValid() is false; a valid node has no exception stored.
   */
  public int getValidationExceptionType()
  {
    return _validationException.getType();
  }
  
  public String getValidationExceptionMessage()
  {
    return _validationException.getMessage();
  }
  
  private boolean valid = false;
  private ValidationException _validationException;
}
