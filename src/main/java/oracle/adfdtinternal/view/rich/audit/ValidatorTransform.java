package oracle.adfdtinternal.view.rich.audit;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Transform class for replacing an af:validator with a f:validator
 *
 */
public class ValidatorTransform extends Transform
{
  /**
   * ValidatorTransform constructor
   * 
   * @param localizer
   */
  public ValidatorTransform(Localizer localizer)
  {
    // The key is the transform's title, looked up through the given localizer.
    super(new XmlTransformAdapter(),  "adffaces-transform-afvalidatortofvalidator", localizer);
  }
  
  /** 
   * Applies the transformation which replaces a af:validator with a f:validator
   * 
   * @param ctx the transform context
   * @param element - the af:validator element
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Element element) throws Exception
  {
    Node parent = element.getParentNode();
    
    // A detached validator has no parent to replace it in, so it is left unchanged.
    if (parent != null)
    {
      Document document = element.getOwnerDocument();
      
      // The new element is created in the JSF core namespace with the unprefixed name "validator".
      Element fValidator = document.createElementNS("http://java.sun.com/jsf/core", "validator");
      // The swap goes through the XML model from the transform context rather than a direct DOM
      // replaceChild.
      XMLUtils.replaceNode(ctx.getXmlModel(), parent, element, fValidator);        
    }
  }
  
}
