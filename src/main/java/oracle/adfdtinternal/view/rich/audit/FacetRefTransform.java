/*
 * Quick fix, registered under the key adffaces-transform-removefacetref, that deletes the flagged
 * element and all its children from the document.
 */
package oracle.adfdtinternal.view.rich.audit;

import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FacetRefTransform extends Transform {
  public FacetRefTransform(Localizer localizer) {
    super(new XmlTransformAdapter(), "adffaces-transform-removefacetref",
          localizer);
  }

  public void apply(XmlTransformContext ctx, Element element) throws Exception {
    Node parent = element.getParentNode();
    // A detached element has no parent, and then the fix does nothing.
    if (parent != null) {
      parent.removeChild(element);
    }
  }

}
