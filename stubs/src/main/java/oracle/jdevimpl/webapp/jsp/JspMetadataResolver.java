// Stand-in for the IDE's oracle.jdevimpl.webapp.jsp.JspMetadataResolver, not the real one. Plain rules: a faces
// UI component is an element in a JSF tag namespace but for the tags that make none (below); the naming containers
// are the components listed below.
package oracle.jdevimpl.webapp.jsp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.jdevimpl.webapp.common.WebAppMetadataResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JspMetadataResolver extends WebAppMetadataResolver
{
  private static final Set<String> _FACES_NAMESPACES = new HashSet<String>(Arrays.asList(
    "http://java.sun.com/jsf/core", "http://java.sun.com/jsf/html", "http://xmlns.jcp.org/jsf/core",
    "http://xmlns.jcp.org/jsf/html", "http://xmlns.oracle.com/adf/faces/rich", "http://myfaces.apache.org/trinidad",
    "http://myfaces.apache.org/trinidad/html"));

  private static final Set<String> _NAMING_CONTAINERS = new HashSet<String>(Arrays.asList(
    "{http://xmlns.oracle.com/adf/faces/rich}subform", "{http://xmlns.oracle.com/adf/faces/rich}region",
    "{http://xmlns.oracle.com/adf/faces/rich}table", "{http://xmlns.oracle.com/adf/faces/rich}treeTable",
    "{http://xmlns.oracle.com/adf/faces/rich}tree", "{http://xmlns.oracle.com/adf/faces/rich}iterator",
    "{http://xmlns.oracle.com/adf/faces/rich}pageTemplate", "{http://xmlns.oracle.com/adf/faces/rich}declarativeComponent",
    "{http://xmlns.oracle.com/adf/faces/rich}panelCollection", "{http://xmlns.oracle.com/adf/faces/rich}query",
    "{http://xmlns.oracle.com/adf/faces/rich}quickQuery", "{http://xmlns.oracle.com/adf/faces/rich}calendar",
    "{http://xmlns.oracle.com/adf/faces/rich}listView", "{http://xmlns.oracle.com/adf/faces/rich}carousel",
    "{http://myfaces.apache.org/trinidad}subform", "{http://myfaces.apache.org/trinidad}form",
    "{http://myfaces.apache.org/trinidad}table", "{http://myfaces.apache.org/trinidad}iterator",
    "{http://java.sun.com/jsf/html}form", "{http://java.sun.com/jsf/html}dataTable",
    "{http://java.sun.com/jsf/core}subview"));

  private static final Set<String> _NO_COMPONENTS = new HashSet<String>(Arrays.asList(
    "view", "facet", "attribute", "param", "loadBundle", "resource", "clientAttribute", "forEach"));

  public static boolean isFacesTagNamespace(String namespace)
  {
    return namespace != null && _FACES_NAMESPACES.contains(namespace);
  }

  /** A tag of a JSF tag namespace makes a UI component (and has an id) unless it is a converter, validator, listener or
   *  behavior, or one of the tags listed above. */
  public static boolean isFacesUIComponent(String namespace, String localName)
  {
    return isFacesTagNamespace(namespace) && !_NO_COMPONENTS.contains(localName) &&
      !localName.matches("(convert|validat).*|.*(Listener|Behavior)");
  }

  public boolean isFacesNamespace(String namespace)
  {
    return isFacesTagNamespace(namespace);
  }

  public boolean isFacesUIComponent(Element element)
  {
    return isFacesUIComponent(element.getNamespaceURI(), element.getLocalName());
  }

  public boolean isFacesNamingContainer(Element element)
  {
    return _NAMING_CONTAINERS.contains("{" + element.getNamespaceURI() + "}" + element.getLocalName());
  }

  /** An attribute that, like action, holds a navigation outcome. */
  public boolean isFacesAttributeLikeAction(Attr attr)
  {
    return "outcome".equals(attr.getLocalName());
  }

  /** The grammar's definition of an element, or null. */
  public GrammarComponent getGrammarComponent(Node node)
  {
    if (node.getNodeType() != Node.ELEMENT_NODE)
      return null;
    Grammar grammar = getModel().getContext().getGrammarResolver().getGrammarForNamespace(node.getNamespaceURI());
    return grammar == null ? null : grammar.getElementDef(node.getLocalName());
  }

  /** The stand-in has no icons. */
  public javax.swing.Icon getSmallIcon(Element element)
  {
    return null;
  }
}
