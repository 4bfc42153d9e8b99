package oracle.adfdtinternal.view.rich.renderer;

import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for PanelCollection
 *
 * Adds a background image prompting the user to drop a table, tree or
 * tree table when the panel collection is empty.
 */
public class ADFPanelCollectionRenderer extends ADFFacesActionRenderer
{

  /**
   * Adds a fake child in case nothing is nested inside panelCollection, to display the
   * "drop table/tree/treetable" background-prompt.
   * **/
  protected boolean addFakeChild(DesignTimeDocumentContext docContext, Node jspNode)
  {
    // Counts components, not child nodes, so non-component children still leave the collection
    // counted as empty.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    return (componentCount == 0);
  }
  
  @Override
  protected Map<String, String> getTagAttributesFromDesignTime(DesignTimeDocumentContext docContext, 
                                                               Node jspNode)
  {
    Map<String, String> attrsMap = super.getTagAttributesFromDesignTime(docContext, jspNode);
    assert (attrsMap != null);
    
    // Count components rather than child nodes.
    int componentCount = FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), jspNode);
    
    if ( componentCount == 0)// no children have been dropped on panelcollection
    {
      // The three parts join into one background-image declaration, centred and not repeated. The
      // prompt text and its font and colours are carried in the image URL.
      String part1 = "background-image: url(\"ide.dynamic.image://jdeveloper/";
      String part2 = "Drop a table, tree or tree table?font=Dialog-12&fg=0x080808&bg=0xffffff";
      String part3 = "\");background-repeat: no-repeat;background-position: center center;";
      String backgroundPrompt = part1 + part2 + part3;
      
      String value = ((Element)jspNode).getAttributeNS(null,"inlineStyle");
      if (value == null)
      {
        value = backgroundPrompt; 
      }
      else
      {
        // The prompt goes first so a background the author set in inlineStyle overrides it.
        value = backgroundPrompt + value;
      }
      attrsMap.put( "inlineStyle", value );
    }
    
    return attrsMap;
  }
}
