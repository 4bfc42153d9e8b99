/*
 * Design-time renderer for panelBorderLayout that treats it specially while no components are
 * nested. In that state it renders itself, prepends a 300px height to its inline style, and adds
 * an empty outputText fake child. Once any component is nested, canRender returns false and
 * neither the height nor the fake child is added.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Default renderer for Panel Border Layout
 */
public class ADFPanelBorderLayoutRenderer extends ADFFacesActionRenderer
{
  @Override
  public boolean canRender(DesignTimeDocumentContext docContext, Node jspNode)
  {
    // Count components, rather than child nodes.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    
    // Counts nested components, not DOM children, and both conditions must hold.
    return ( (componentCount == 0) && super.canRender(docContext, jspNode) );
  }

  @Override
  protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext, 
                                                               Node jspNode)
  {
    Map<String, String> attrsMap = super.getTagAttributesFromDesignTime(docContext, jspNode);
    assert (attrsMap != null);
    
    // Count components rather than child nodes.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    
    if ( componentCount == 0)// no components have been added
    {
      String value = ((Element)jspNode).getAttributeNS(null,"inlineStyle");
      if( value == null )
      {
        value = "height:300px";
      }
      else
      {
        // Example: an existing inlineStyle of "color:red" becomes "height:300px;color:red".
        value = "height:300px;" + value;
      }
      attrsMap.put( "inlineStyle", value);
    }
    
    return attrsMap;
  }
  
  protected boolean addFakeChild(DesignTimeDocumentContext docContext, Node jspNode)
  {
    // Uses the same component count as canRender, so the fake child appears exactly when the
    // layout renders itself.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    return componentCount == 0;
  }
  
  @Override
  protected String getFakeChild(DesignTimeDocumentContext docContext, Node jspNode)
  {
    // Ignores the node and returns an outputText whose value is empty.
    return "<h:outputText xmlns:h=\"http://java.sun.com/jsf/html\" value=\"\" />";
  }
}
