/*
 * Renders af:panelBorderLayout facets at design time. getFakeChild wraps the default fake child of
 * the top and bottom facets in a block panelGroup, full width and 50px high. For the start and end
 * facets the panelGroup is 50px wide with a 200px minimum height. postMap finds the facet's single
 * mapped view node and, when its parent is a td, remaps the source facet to that cell. It then
 * gives the cell a dashed border on the side opposite the facet name. When the facet holds
 * components, postMap moves the view node's children into the cell and removes the view node. The
 * superclass postMap runs last in every case.
 */
package oracle.adfdtinternal.view.rich.renderer;

import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeUtil;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Renderer for af:panelBorderLayout facets
 */
public class ADFPanelBorderLayoutFacetsRenderer extends FacetActionRenderer
{
  @Override
  protected String getFakeChild(DesignTimeDocumentContext docContext, Node sourceNode)
  {
    // The facet name picks the branch; any name other than the four edges gets the superclass fake
    // child unwrapped.
    String facetName = ((Element)sourceNode).getAttributeNS(null, "name");
    
    if ("top".equals(facetName))
    {
      // Example: top yields the style "width:100%;height:50px".
      String size = "50";
      return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" " +
                 "style=\"width:100%;height:" + size + "px\" >" + 
                 super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
    }
    else if ("bottom".equals(facetName))
    {
      String size = "50";
      return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" " +
                 "style=\"width:100%;height:" + size + "px\" >" + 
                 super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
    }
    else if ("start".equals(facetName))
    {
      // Example: start yields the style "min-height:200px;width:50px".
      String size = "50";
      return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" " + 
                 "style=\"min-height:200px;width:" + size + "px\" >" + 
                 super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
    }
    else if ("end".equals(facetName))
    {
      String size = "50";
      return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" " +
                 "style=\"min-height:200px;width:" + size + "px\" >" + 
                 super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
    }
    else
    {
      return super.getFakeChild(docContext, sourceNode);
    }
  }

  protected String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext, 
                                              Node sourceNode)
  {
    return FacesUtils.getFakeMarkupForEmptyFacet(docContext, sourceNode, false);
  }
  
  @Override
  public void postMap(DesignTimeDocumentContext docContext, 
                      OViewDocument viewDocument, 
                      Node sourceNode, 
                      Map<String, List<ONode>> addressedNodesMap)
  {
    String facetName = ((Element)sourceNode).getAttributeNS(null, "name");
    
    ONode facetViewParent;
    // The mapping may be a single ONode or a List; a list of any size other than one leaves
    // facetViewNode null and skips all cell handling.
    Object mappedFacet = viewDocument.getViewNodesFromSourceNode(sourceNode);
    ONode facetViewNode = null;

    if (mappedFacet instanceof ONode)
    {
      facetViewNode = (ONode)mappedFacet;
    }
    else if (mappedFacet instanceof List)
    {
      if (((List)mappedFacet).size() == 1)
      {
        facetViewNode = (ONode)((List)mappedFacet).get(0);
      }
    }
    
    // The parent is assigned inside the condition, and the remapping, border and unwrapping happen
    // only when that parent is a td cell.
    if ( (facetViewNode != null) && 
         ((facetViewParent = facetViewNode.getParent()) != null) &&
         ("td".equalsIgnoreCase(facetViewParent.getName())) )
    {
      // From here the source facet maps to the whole cell instead of the inner view node.
      DesignTimeUtil.mapdtrNode(viewDocument, sourceNode, facetViewParent);

      // outline the facet cell with a dashed border
      if ("top".equals(facetName))
      {
        ModelUtil.setNodeInlineCSSProperty(facetViewParent, "border-bottom", "#D2D2D2 dashed 1px");
      }
      else if ("bottom".equals(facetName))
      {
        ModelUtil.setNodeInlineCSSProperty(facetViewParent, "border-top", "#D2D2D2 dashed 1px");
      }
      else if ("start".equals(facetName))
      {
        ModelUtil.setNodeInlineCSSProperty(facetViewParent, "border-right", "#D2D2D2 dashed 1px");
      }
      else if ("end".equals(facetName))
      {
        ModelUtil.setNodeInlineCSSProperty(facetViewParent, "border-left", "#D2D2D2 dashed 1px");
      }
      
      // remove transient panelGroups if any, moving their children up into the cell
      int componentCount = oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacesUtils.getComponentCount(docContext.getXmlView().getWebAppMetadataResolver(), sourceNode);
      // With no components the facet view node is left in place.
      if (componentCount > 0)
      {
        int index = facetViewParent.indexOf(facetViewNode);
        if ( facetViewParent.mayHaveChildren() )
        {
          // Iterating backward while inserting each child at the same index keeps their order.
          // Example: children A, B, C with the node at index k become C, then B, C, then A, B, C
          // at k, with the node pushed to k+3.
          for (int i = facetViewNode.getChildCount() - 1; i >= 0; i--)
          {
            ONode facetChild = facetViewNode.getChildAt(i);
            facetViewParent.insertChildAt(facetChild, index);
          }
        }
        // The node is removed even when the cell may not have children, in which case its children
        // are dropped with it.
        facetViewParent.removeChild(facetViewNode);
      }
    }
    super.postMap(docContext, viewDocument, sourceNode, addressedNodesMap);
  }
}
