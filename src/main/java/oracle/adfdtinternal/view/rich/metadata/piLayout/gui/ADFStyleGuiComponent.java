/*
 * Points the style editor at the inlineStyle attribute: getAttributeName returns that name, and
 * getRepresentativePropertyKey builds an attribute key for it on the element named in the ADF
 * Faces rich namespace.
 */
package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.webapp.inspector.BaseStyleGuiComponent;

import org.w3c.dom.Node;

public class ADFStyleGuiComponent extends BaseStyleGuiComponent
{
  @Override
  protected XmlKey getRepresentativePropertyKey(
    PropertyModel propertyModel)
  {
    Node node = getOnlyTargetNode(propertyModel);
    
    // With no node from getOnlyTargetNode there is no element to name, so no key is returned.
    if (node == null)
      return null;
    
    return ImmutableXmlKey.createAttributeKey(
      QualifiedName.getQualifiedName(
        "http://xmlns.oracle.com/adf/faces/rich", 
        getNodeName(node.getNodeName())),
      _INLINE_STYLE);
  }  

  @Override
  protected String getAttributeName()
  {
    return _INLINE_STYLE;
  }
  
  private static final String _INLINE_STYLE = "inlineStyle";
}
