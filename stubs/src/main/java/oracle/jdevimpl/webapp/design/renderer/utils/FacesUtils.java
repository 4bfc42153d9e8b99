// Stand-in for the IDE's design-time JSF helpers, not the real one. The placeholder of an empty facet is a
// block of the given size, or one that fills its parent.
package oracle.jdevimpl.webapp.design.renderer.utils;

import java.awt.Dimension;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

import org.w3c.dom.Node;

public final class FacesUtils
{
  private FacesUtils()
  {
  }

  public static boolean hasSelectItems(Node node)
  {
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      if ("selectItem".equals(child.getLocalName()) || "selectItems".equals(child.getLocalName()))
        return true;
    return false;
  }

  public static String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext, Node facet, boolean fixedSize)
  {
    return getFakeMarkupForEmptyFacet(docContext, facet, fixedSize, new Dimension(100, 100), false);
  }

  public static String getFakeMarkupForEmptyFacet(DesignTimeDocumentContext docContext, Node facet, boolean fixedSize,
                                                  Dimension size, boolean outline)
  {
    String style = fixedSize ? "width:" + size.width + "px;height:" + size.height + "px" : "width:100%;height:100%";
    return "<div ora_dte=\"ora_dte\" style=\"" + style + "\"></div>";
  }
}
