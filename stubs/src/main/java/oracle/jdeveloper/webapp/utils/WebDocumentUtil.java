// Stand-in for the IDE's oracle.jdeveloper.webapp.utils.WebDocumentUtil, not the real one.
package oracle.jdeveloper.webapp.utils;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WebDocumentUtil
{
  private static final String XHTML = "http://www.w3.org/1999/xhtml";
  private static final String JSP = "http://java.sun.com/JSP/Page";

  private WebDocumentUtil()
  {
  }

  /** The namespace the page's HTML html element (one in the XHTML namespace or in none) is in, else the default. */
  public static String findHtmlNamespace(AbstractModel model, String defaultNamespace)
  {
    Element html = _find(model.getDocument(), "html");
    return html != null ? html.getNamespaceURI() : defaultNamespace;
  }

  public static String getDefaultHtmlNamespace(XmlContext context)
  {
    return XHTML;
  }

  /** The JSP namespace if the page is a JSP document using it, else the default. */
  public static String findJspNamespace(AbstractModel model, String defaultNamespace)
  {
    Element root = model.getDocument().getDocumentElement();
    if (root != null && (JSP.equals(root.getNamespaceURI()) || JSP.equals(root.lookupNamespaceURI("jsp"))))
      return JSP;
    return defaultNamespace;
  }

  private static Element _find(Node node, String localName)
  {
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        if (localName.equals(child.getLocalName()) &&
            (child.getNamespaceURI() == null || XHTML.equals(child.getNamespaceURI())))
          return (Element) child;
        Element found = _find(child, localName);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** The namespace HTML pasted in the page is in: the stand-in's pages are XML documents, their HTML is XHTML. */
  public static String getHtmlNamespace(AbstractModel model)
  {
    return getDefaultHtmlNamespace(model.getContext());
  }
}
