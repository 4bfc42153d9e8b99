// Stand-in for the IDE's JSF tag helpers, not the real one: the components of a tag are its child elements that
// are faces UI components, f:facet children left out (or, when asked, counted by the components they hold).
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class FacesUtils
{
  private FacesUtils()
  {
  }

  public static int getComponentCount(WebAppMetadataResolver resolver, Node node)
  {
    return getComponentCount(resolver, node, false);
  }

  public static int getComponentCount(WebAppMetadataResolver resolver, Node node, boolean inFacets)
  {
    int count = 0;
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (FacetUtils.isFacet(child))
        count += inFacets ? getComponentCount(resolver, child, true) : 0;
      else if (child.getNodeType() == Node.ELEMENT_NODE && resolver.isFacesUIComponent((Element) child))
        count++;
    }
    return count;
  }

  /** Plain rule: a faces component may go in an element that is a faces UI component, or below one. */
  public static boolean allowsFacesComponent(oracle.bali.xml.model.AbstractModel model, Node node)
  {
    for (Node n = node; n != null; n = n.getParentNode())
      if (n.getNodeType() == Node.ELEMENT_NODE && oracle.jdevimpl.webapp.jsp.JspMetadataResolver.isFacesTagNamespace(n.getNamespaceURI()))
        return true;
    return false;
  }
}
