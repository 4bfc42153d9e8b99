package oracle.adfdtinternal.view.rich.renderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.model.AbstractModel;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeRenderer;
import oracle.jdevimpl.webapp.design.renderer.utils.FacesUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.FacetUtils;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.renderers.FacetActionRenderer;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.model.css.dom.OCSSPrimitiveValue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * Renderer for af:panelStretchLayout facets.
 * Gives an empty facet a placeholder of the size its layout sets for it, and records the view nodes of the
 * facets in the view document, where ADFPanelStretchLayoutExtension lines up the facets of each layout.
 */
public class ADFPanelStretchLayoutFacetsRenderer extends FacetActionRenderer
{
  static final String TOP_BOTTOM_FACETS_PROPERTY = "ora_jdev_af_psl_topbottom_facets";
  static final String START_END_FACETS_PROPERTY = "ora_jdev_af_psl_startend_facets";

  private static final String _DEFAULT_FACET_SIZE = "50px";

  /**
   * Return the height of the top facet set on the layout, or, if it sets none in CSS units, the default
   * height when useDefault is true and null otherwise.
   */
  public static CSSPrimitiveValue getTopHeightFromLayout(AbstractModel model, Element layout, boolean useDefault)
  {
    return _getSizeFromLayout(model, layout, "topHeight", useDefault);
  }

  public static CSSPrimitiveValue getBottomHeightFromLayout(AbstractModel model, Element layout, boolean useDefault)
  {
    return _getSizeFromLayout(model, layout, "bottomHeight", useDefault);
  }

  public static CSSPrimitiveValue getStartWidthFromLayout(AbstractModel model, Element layout, boolean useDefault)
  {
    return _getSizeFromLayout(model, layout, "startWidth", useDefault);
  }

  public static CSSPrimitiveValue getEndWidthFromLayout(AbstractModel model, Element layout, boolean useDefault)
  {
    return _getSizeFromLayout(model, layout, "endWidth", useDefault);
  }

  private static CSSPrimitiveValue _getSizeFromLayout(AbstractModel model, Element layout, String sizeAttrName,
                                                      boolean useDefault)
  {
    CSSPrimitiveValue size = OCSSPrimitiveValue.valueOf(XmlDomUtils.getStringAttribute(model, layout, sizeAttrName));
    if (size == null && useDefault)
    {
      size = OCSSPrimitiveValue.valueOf(_DEFAULT_FACET_SIZE);
    }
    return size;
  }

  /**
   * Wrap the fake child of a facet in a block panel group of the facet's size.
   */
  @Override
  protected String getFakeChild(DesignTimeDocumentContext docContext, Node sourceNode)
  {
    String facetName = ((Element)sourceNode).getAttributeNS(null, "name");
    Element layout = (Element)sourceNode.getParentNode();
    AbstractModel model = docContext.getXmlView();
    String style = null;

    if ("top".equals(facetName))
      style = "width:100%;height:" + getTopHeightFromLayout(model, layout, true);
    else if ("bottom".equals(facetName))
      style = "width:100%;height:" + getBottomHeightFromLayout(model, layout, true);
    else if ("start".equals(facetName))
      style = "height:100%;width:" + getStartWidthFromLayout(model, layout, true);
    else if ("end".equals(facetName))
      style = "height:100%;width:" + getEndWidthFromLayout(model, layout, true);
    else if ("center".equals(facetName))
      style = "width:100%;height:100%";

    if (style == null)
      return super.getFakeChild(docContext, sourceNode);

    return "<h:panelGroup xmlns:h=\"http://java.sun.com/jsf/html\" layout=\"block\" style=\"" + style + "\" >" +
           super.getFakeChild(docContext, sourceNode) + "</h:panelGroup>";
  }

  /**
   * Get fake markup for empty rich facet.
   */
  protected String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext, Node sourceNode)
  {
    return FacesUtils.getFakeMarkupForEmptyFacet(docContext, sourceNode, false);
  }

  /**
   * Record the view node of the facet by facet name for its layout: among the top and bottom facets when the
   * layout has a top or bottom facet, among the start and end facets when it has a start or end facet.
   */
  @Override
  public void postMap(DesignTimeDocumentContext docContext, OViewDocument viewDocument, Node sourceNode,
                      Map<String, List<ONode>> addressedNodesMap)
  {
    ONode facetViewNode = null;
    Object mappedFacet = viewDocument.getViewNodesFromSourceNode(sourceNode);
    if (mappedFacet instanceof ONode)
    {
      facetViewNode = (ONode)mappedFacet;
    }
    else if (mappedFacet instanceof List && ((List)mappedFacet).size() == 1)
    {
      facetViewNode = (ONode)((List)mappedFacet).get(0);
    }

    if (facetViewNode != null)
    {
      String facetName = ((Element)sourceNode).getAttributeNS(null, "name");
      Node layout = sourceNode.getParentNode();
      String layoutId = DesignTimeRenderer.INSTANCE.getNodeId(layout);

      if (FacetUtils.findFacetByName(layout, "top") != null || FacetUtils.findFacetByName(layout, "bottom") != null)
      {
        _getFacetMap(viewDocument, TOP_BOTTOM_FACETS_PROPERTY, layoutId).put(facetName, facetViewNode);
      }
      if (FacetUtils.findFacetByName(layout, "start") != null || FacetUtils.findFacetByName(layout, "end") != null)
      {
        _getFacetMap(viewDocument, START_END_FACETS_PROPERTY, layoutId).put(facetName, facetViewNode);
      }
    }
    super.postMap(docContext, viewDocument, sourceNode, addressedNodesMap);
  }

  @SuppressWarnings("unchecked")
  private static HashMap<String, ONode> _getFacetMap(OViewDocument viewDocument, String property, String layoutId)
  {
    HashMap<String, HashMap<String, ONode>> pslFacetMaps =
      (HashMap<String, HashMap<String, ONode>>)viewDocument.getProperties().getProperty(property);
    if (pslFacetMaps == null)
    {
      pslFacetMaps = new HashMap<String, HashMap<String, ONode>>();
      viewDocument.getProperties().setProperty(property, pslFacetMaps);
    }
    HashMap<String, ONode> facetMap = pslFacetMaps.get(layoutId);
    if (facetMap == null)
    {
      facetMap = new HashMap<String, ONode>();
      pslFacetMaps.put(layoutId, facetMap);
    }
    return facetMap;
  }
}
