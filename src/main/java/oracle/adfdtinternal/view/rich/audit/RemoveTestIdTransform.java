package oracle.adfdtinternal.view.rich.audit;

import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Transform that removes the testId attribute.
 */
public class RemoveTestIdTransform extends Transform
{
  /**
   * Create a new RemoveTestIdTransform.
   */
  public RemoveTestIdTransform()
  {
    super(new XmlTransformAdapter());
  }

  /**
   * Applies the transform by removing the testId attribute from the passed in 
   * Attr's owning Element.
   *
   * @param ctx the transform context
   * @param attr the testId Attr
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Attr attr) throws Exception
  {
    // Only the owner element is used, so attr must be attached. The attribute removed is always
    // the null-namespace testId on that element.
    Element element = attr.getOwnerElement();
    
    // Delete the testId
    element.removeAttributeNS(null, "testId");
  }
}
