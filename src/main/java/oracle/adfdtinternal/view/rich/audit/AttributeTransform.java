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
 * Transform class for replacing an af:attribute with a f:attribute
 *
 */
public class AttributeTransform extends Transform
{
  /**
   * AttributeTransform constructor
   * 
   * @param localizer
   */
  public AttributeTransform(Localizer localizer)
  {
    super(new XmlTransformAdapter(), "adffaces-transform-afattrtofattr", localizer);
  }
  
  /** 
   * Applies the transformation which replaces a af:attribute with a f:attribute
   * 
   * @param ctx the transform context
   * @param element - the af:attribute element
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Element element) throws Exception
  {
    Node parent = element.getParentNode();
    
    if (parent != null)
    {
      Document document = element.getOwnerDocument();
      
      Element fAttribute = document.createElementNS("http://java.sun.com/jsf/core", "attribute");
      XMLUtils.replaceNode(ctx.getXmlModel(), parent, element, fAttribute);        
    }
  }
  
}
