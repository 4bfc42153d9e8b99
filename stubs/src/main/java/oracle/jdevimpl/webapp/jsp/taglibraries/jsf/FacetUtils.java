// Stand-in for the IDE's f:facet helpers, not the real one.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class FacetUtils
{
  private FacetUtils()
  {
  }

  /** The f:facet child of the parent with the name, or null. */
  public static Node findFacetByName(Node parent, String name)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      if (isFacet(child) && name.equals(((Element) child).getAttribute("name")))
        return child;
    return null;
  }

  public static boolean isFacet(Node node)
  {
    return node.getNodeType() == Node.ELEMENT_NODE && "facet".equals(node.getLocalName()) &&
      ("http://java.sun.com/jsf/core".equals(node.getNamespaceURI()) ||
       "http://xmlns.jcp.org/jsf/core".equals(node.getNamespaceURI()));
  }
}
