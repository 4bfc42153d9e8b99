package oracle.adfdtinternal.view.rich.audit;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Sets the id attribute to be the same as the testId, then removes the testId attribute.
 */
public class TestIdToIdTransform extends Transform
{
  /**
   * Creates a new TestIdToIdTransform.
   */
  public TestIdToIdTransform()
  {
    super(new XmlTransformAdapter());
  }

  /**
   * Applies the transform by copying the testId to the id attribute and removing the testId attribute from the
   * passed in Attr's owning Element.
   *
   * @param ctx the transform context
   * @param attr the testId Attr
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Attr attr) throws Exception
  {
    // Only the owner element is used. The testId value is read from it, not taken from attr.
    Element element = attr.getOwnerElement();
    
    // Set id to be the same as testId if testId exists
    String testId = element.getAttributeNS(null, "testId");

    // An absent or blank testId leaves any existing id untouched, and testId is still removed
    // below.
    if (XMLUtils.isAttributeValueSet(testId))
    {
      // Overwrites an existing id with the testId value.
      element.setAttributeNS(null, "id", testId);
    }
    
    // Delete testId
    element.removeAttributeNS(null, "testId");
  }
}
