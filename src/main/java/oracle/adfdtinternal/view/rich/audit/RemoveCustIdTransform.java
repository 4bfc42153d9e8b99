package oracle.adfdtinternal.view.rich.audit;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Transform that removes the customizationId attribute.
 */
public class RemoveCustIdTransform extends Transform
{
  /**
   * Create a new RemoveCustIdTransform.
   */
  public RemoveCustIdTransform()
  {
    super(new XmlTransformAdapter());
  }
  
  /**
   * Applies the transform by removing the customizationId attribute
   * from the passed in Attr's owning Element.
   *
   * @param ctx the transform context
   * @param attr the customizationId Attr
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Attr attr) throws Exception
  {
    // Only the owner element is used, so attr must be attached. The attribute removed is always
    // the null-namespace customizationId on that element, not attr itself.
    Element element = attr.getOwnerElement();
    
    // Delete the customizationId
    element.removeAttributeNS(null, "customizationId");
  }
}
