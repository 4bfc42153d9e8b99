/*
 * Renders a page template usage at design time. It hides any child that the grammar does not allow
 * under the template, and it renders String-typed attributes as plain strings.
 */
package oracle.adfdtinternal.view.rich.renderer;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.el.UserTextELUtils;
import oracle.jdevimpl.webapp.design.util.DesignTimeWebAppMetadataUtils;

import org.w3c.dom.Node;

/**
 * Renderer for Page Template.
 */
public final class ADFPageTemplateRenderer extends ADFFacesActionRenderer
{

  /**
   * Similar to its superclass implementation except that children which are
   * not allowed children of the page template are never rendered.
   */
  @Override
  protected boolean childNotRendered(DesignTimeDocumentContext docContext, 
                                     Node sourceNode, 
                                     Node sourceNodeChild)
  {
    WebAppMetadataResolver resolver = DesignTimeUtil.getWebAppMetadataResolver(docContext);
    XmlKey parentKey = resolver.getNodeXmlKey(sourceNode);
    XmlKey childKey = resolver.getNodeXmlKey(sourceNodeChild);
    ElementDef childDef = null;
    // A child whose grammar component is missing or is not an ElementDef keeps childDef null and
    // falls through to return true, so it is not rendered.
    GrammarComponent gc = resolver.getGrammarComponent(sourceNodeChild);
    if (gc instanceof ElementDef)
    {
      childDef = (ElementDef)gc;
    }
    if (childDef != null)
    {
      // Only grammar-allowed children reach the superclass check; a disallowed child returns true
      // without it.
      if (resolver.validateAllowedChildren(parentKey, childKey, childDef))
      {
        return super.childNotRendered(docContext, sourceNode, sourceNodeChild);
      }
    }
    return true;

  }


  @Override
  protected UserTextELUtils.DataProvider getTagAttributeUserTextDataProvider(DesignTimeDocumentContext docContext, Node sourceNode, XmlKey attrKey)
  {
    // Render attributes of type String as plain strings.
    String attrName = attrKey.getLocalName();
    // The attribute's class comes from design-time metadata for this node; any class other than
    // String, including null, gets a null provider.
    Class attrClass = DesignTimeWebAppMetadataUtils.getFixedAttributeClass(docContext, sourceNode, attrName);
    if (String.class == attrClass)
    {
      return UserTextELUtils.STRING_DATA_PROVIDER;
    }
    else
    {
      return null;
    }
  }
}
