/*
 * Quick fix that moves the customizationId value of the flagged attribute's owner element onto
 * that element's id and then deletes customizationId.
 */
package oracle.adfdtinternal.view.rich.audit;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class CustIdToIdTransform extends Transform {
  public CustIdToIdTransform() {
    super(new XmlTransformAdapter());
  }

  public void apply(XmlTransformContext ctx,
                    Attr attr) throws Exception {
    Element element = attr.getOwnerElement();
    String custId = element.getAttributeNS(null, "customizationId");
    // The value is copied only when it is set, and setAttributeNS replaces any id already present.
    if (XMLUtils.isAttributeValueSet(custId)) {
      element.setAttributeNS(null, "id", custId);
    }
    // Removal also runs when the value is unset, so an empty customizationId is still deleted and
    // id is left as it was.
    element.removeAttributeNS(null, "customizationId");
  }
}
