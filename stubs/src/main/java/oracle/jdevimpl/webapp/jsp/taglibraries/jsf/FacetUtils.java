// Stand-in for the IDE's JSF facet utilities, not the real one: a component's facets are its f:facet children;
// the stand-in's tag libraries declare no facet names.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class FacetUtils
{
  private FacetUtils()
  {
  }

  public static List<Node> getFacets(Element element)
  {
    List<Node> facets = new ArrayList<Node>();
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
      if (isFacet(child))
        facets.add(child);
    return facets;
  }

  /** The facet names the component's tag library declares. */
  public static List<String> getFacetNames(XmlKey key, XmlModel model)
  {
    return new ArrayList<String>();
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
