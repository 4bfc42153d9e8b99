package oracle.adfdtinternal.view.rich.audit;

import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Transform for setting clientComponent="true" on the component referenced
 * by an alignId attribute.
 */
public class SendClientComponentTransform extends Transform
{
  public SendClientComponentTransform(Localizer localizer)
  {
    // Set the title of the transform
    super(new XmlTransformAdapter(), "adffaces-transform-targetdoesnotsendclientcomponent", localizer);
  }
  
  /**
   * Applies the transform by adding clientComponent="true" on the element
   * referenced by the alignId attribute.
   *
   * @param ctx the transform context
   * @param attribute the referencing attribute
   * @exception Exception if an error occurs
   */
  public void apply(XmlTransformContext ctx, Attr attribute) throws Exception
  {
    XmlModel model = ctx.getXmlModel();
    XmlContext context = model.getContext();
    JspMetadataResolver resolver = (JspMetadataResolver)(Object) model.
    getXmlMetadataResolver();
    Element element = attribute.getOwnerElement();
    // Reads alignId from the owner element rather than the passed attribute's value, so this
    // transform only acts on alignId references.
    String scopedIdPath = element.getAttributeNS(null, "alignId");
    // DOM getAttributeNS returns "" for an absent attribute, so both checks are needed to cover
    // any DOM implementation.
    if (scopedIdPath == null || "".equals(scopedIdPath))
    {
      return;
    }
    else
    {
      // Resolution starts from the scoped ID of the owner's parent. The cast assumes that parent
      // is an Element.
      ScopedId parentScopedId = ScopedIdUtils.getScopedId(context, resolver, 
        (Element) element.getParentNode());
      // If either lookup fails, the transform leaves the document unchanged.
      if (parentScopedId == null)
      {
        return;
      }
      
      ScopedId targetId = ScopedIdUtils.resolveScopedId(parentScopedId,
                                             scopedIdPath);
      if (targetId == null)
      {
        return;
      }
      Element targetElement = targetId.getOwnerElement();
      // Overwrites any existing value, including "false".
      targetElement.setAttributeNS(null, "clientComponent", "true");
    }
  }
}
