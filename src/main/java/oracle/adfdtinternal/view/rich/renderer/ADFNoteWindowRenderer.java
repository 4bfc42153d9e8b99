package oracle.adfdtinternal.view.rich.renderer;

import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for Note Window that gives an empty component a default height.
 */
public class ADFNoteWindowRenderer extends ADFFacesActionRenderer
{
  /**
   * Only an empty note window gets a default height, which is put ahead of any inlineStyle the
   * author set.
   */
  @Override
  protected Map<String,String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext, 
                                                              Node jspNode)
  {
    Map<String, String> attrsMap = super.getTagAttributesFromDesignTime(docContext, jspNode);
    assert (attrsMap != null);
    
    // Count components rather than child nodes.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    
    if( componentCount == 0 )// no components have been added
    {
      String value = ((Element)jspNode).getAttributeNS(null,"inlineStyle");
      if( value == null )
      {
        value = "height:1.5em";
      }
      else
      {
        // The default goes first so a height the author set later in the style wins, e.g.
        // "height:5em" becomes "height:1.5em;height:5em".
        value = "height:1.5em;" + value;
      }
      attrsMap.put( "inlineStyle", value);
    }
    
    return attrsMap;
  }
}
