// Stand-in for the IDE's metadata resolver of web pages, not the real one. Plain rules: allowed children are
// those the grammar defines; an af: component's type is "oracle.adf.Rich" and its capitalized tag name.
package oracle.jdevimpl.webapp.common;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WebAppMetadataResolver extends XmlMetadataResolver
{
  public boolean isFacesUIComponent(Element element)
  {
    return false;
  }

  public GrammarComponent getGrammarComponent(Node node)
  {
    return null;
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return getModel().getNodeXmlKey(node);
  }

  public boolean validateAllowedChildren(XmlKey parentKey, XmlKey childKey, ElementDef childDef)
  {
    return childDef != null;
  }

  public String getFacesComponentType(Node node)
  {
    String name = node.getLocalName();
    if (node.getNodeType() != Node.ELEMENT_NODE || !"http://xmlns.oracle.com/adf/faces/rich".equals(node.getNamespaceURI()))
      return null;
    return "oracle.adf.Rich" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  public boolean isFacesUIComponent(Node node)
  {
    return node instanceof Element && isFacesUIComponent((Element) node);
  }
}
