package oracle.adfdtinternal.view.rich.audit;

import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 * Transform for setting "usesUpload" on an element
 *
 */
public class UsesUploadTransform extends Transform
{
  /**
   * The key is the transform's title, looked up through the given localizer.
   */
  public UsesUploadTransform(Localizer localizer)
  {
    // Set the title of the transform
    super(new XmlTransformAdapter(), "adffaces-transform-setUsesUpload", localizer);
  }
  
  /**
   * Applies the transform by setting "usesUpload" on the element.
   *
   * @param ctx the transform context
   * @param element the element to update
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Element element) throws Exception
  {
    // Sets "true" on whatever element is passed, overwriting any existing usesUpload value. The
    // element's name and namespace are not checked.
    element.setAttributeNS(null, "usesUpload", "true");
  }
}
