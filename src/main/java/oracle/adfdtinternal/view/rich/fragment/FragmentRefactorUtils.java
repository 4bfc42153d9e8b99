/*
 * Converts between a JSF page and a page fragment by building a new namespace-aware DOM from the
 * source's XML model and writing it to a file. refactorToFragment copies the root without its
 * children, then _copyContent lifts the contents of page wrappers into that root. refactorToPage
 * copies the root and nests the source's content under new f:view, af:document and af:form
 * elements. Both end in _write, which serializes the document, registers the destination node and,
 * unless copying, deletes the source file and its node.
 */
package oracle.adfdtinternal.view.rich.fragment;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Turns a JSF page into a page fragment and a fragment into a page.
 */
public final class FragmentRefactorUtils
{
  private FragmentRefactorUtils()
  {
  }

  /**
   * Writes the page's content, without its page wrappers (f:view, af:document, af:form, html, body, h:form),
   * as a fragment at the destination.
   * @param copy true to keep the page, false to remove it
   */
  public static void refactorToFragment(Context context, JspSourceNode jspSourceNode, URL destination, boolean copy)
    throws Exception
  {
    // The source's model is only read; the result is built in a separate document.
    XmlModel model = _getModel(context, jspSourceNode);
    Element root = model.getDocument().getDocumentElement();

    Document fragment = _newDocument();
    // A shallow import copies the root's attributes, including its namespace declarations, but
    // none of its children, so only the content chosen below is added.
    Element fragmentRoot = (Element) fragment.importNode(root, false);
    fragment.appendChild(fragmentRoot);
    // Root is passed twice so the recursion can tell top-level children, where JSP directives are
    // dropped, from the children of nested wrappers.
    _copyContent(root, root, fragmentRoot);
    _write(fragment, destination, jspSourceNode, copy);
  }

  /**
   * Writes the fragment's content, wrapped in f:view, af:document and af:form, as a page at the destination.
   * @param copy true to keep the fragment, false to remove it
   */
  public static void refactorToPage(Context context, FragmentSourceNode fragmentSourceNode, URL destination,
                                    boolean copy)
    throws Exception
  {
    XmlModel model = _getModel(context, fragmentSourceNode);
    Element root = model.getDocument().getDocumentElement();

    Document page = _newDocument();
    Element pageRoot = (Element) page.importNode(root, false);
    page.appendChild(pageRoot);
    // Only a JSP-document root gets a page directive; the fragment's own directives are skipped in
    // the loop below.
    if (_JSP_NS.equals(root.getNamespaceURI()))
    {
      Element directive = page.createElementNS(_JSP_NS, root.getPrefix() + ":directive.page");
      directive.setAttributeNS(null, "contentType", "text/html;charset=UTF-8");
      pageRoot.appendChild(directive);
    }
    // Elements are created before being attached; _createElement may add xmlns declarations on
    // pageRoot when the namespace has no prefix bound there yet.
    Element view = _createElement(pageRoot, _JSF_CORE_NS, "f", "view");
    Element document = _createElement(pageRoot, _ADF_FACES_NS, "af", "document");
    Element form = _createElement(pageRoot, _ADF_FACES_NS, "af", "form");
    pageRoot.appendChild(view);
    view.appendChild(document);
    document.appendChild(form);
    // Each non-directive child of the fragment root is deep-copied into af:form, giving root >
    // f:view > af:document > af:form > content.
    for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!_isJspDirective(n))
        form.appendChild(page.importNode(n, true));
    }
    _write(page, destination, fragmentSourceNode, copy);
  }

  private static XmlModel _getModel(Context context, Node node)
  {
    // A copy of the caller's context pointed at the given node, so the caller's context keeps its
    // own node.
    Context nodeContext = new Context(context);
    nodeContext.setNode(node);
    return XMLSourceNode.getXmlContext(nodeContext).getModel();
  }

  /**
   * Copies the element's children into the fragment root, those of a page wrapper in its place, but no JSP directive
   * of the root.
   */
  private static void _copyContent(Element root, Element element, Element fragmentRoot)
  {
    // Example: html > body > f:view > af:document > af:form > panelGroup yields fragment root >
    // panelGroup, since each wrapper is replaced by its children. A directive inside a wrapper is
    // kept, because element is then not root.
    for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (_isPageWrapper(n))
        _copyContent(root, (Element) n, fragmentRoot);
      else if (element != root || !_isJspDirective(n))
        fragmentRoot.appendChild(fragmentRoot.getOwnerDocument().importNode(n, true));
    }
  }

  private static boolean _isPageWrapper(org.w3c.dom.Node n)
  {
    for (String[] wrapper : _PAGE_WRAPPERS)
      if (wrapper[0].equals(n.getNamespaceURI()) && wrapper[1].equals(n.getLocalName()))
        return true;
    return false;
  }

  private static boolean _isJspDirective(org.w3c.dom.Node n)
  {
    // Matches jsp:directive.page, jsp:directive.include and the like, and jsp:output; the
    // namespace test comes first, so text nodes, which have no namespace, never reach
    // getLocalName.
    return _JSP_NS.equals(n.getNamespaceURI()) &&
      (n.getLocalName().startsWith("directive.") || "output".equals(n.getLocalName()));
  }

  private static Element _createElement(Element root, String namespace, String preferredPrefix, String localName)
  {
    // Reuses the prefix already bound to the namespace on the root, for example afr when the page
    // declares xmlns:afr for ADF Faces; the preferred prefix is declared only when none is bound.
    String prefix = root.lookupPrefix(namespace);
    if (prefix == null)
    {
      prefix = preferredPrefix;
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, namespace);
    }
    return root.getOwnerDocument().createElementNS(namespace, prefix + ":" + localName);
  }

  private static Document _newDocument() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().newDocument();
  }

  private static void _write(Document document, URL destination, Node source, boolean copy) throws Exception
  {
    File file = URLFileSystem.toFile(destination);
    // Creates missing directories so the transformer can open the file.
    file.getParentFile().mkdirs();
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    transformer.transform(new DOMSource(document), new StreamResult(file));
    // Makes the new file known as an IDE node; the source is deleted only after the destination
    // has been written.
    NodeFactory.findOrCreate(destination);
    if (!copy)
    {
      URLFileSystem.delete(source.getURL());
      NodeFactory.remove(source.getURL());
    }
  }

  private static final String _JSP_NS = "http://java.sun.com/JSP/Page";
  private static final String _JSF_CORE_NS = "http://java.sun.com/jsf/core";
  private static final String _ADF_FACES_NS = "http://xmlns.oracle.com/adf/faces/rich";

  /**
   * Namespace and local-name pairs of elements whose children take their place when a page becomes
   * a fragment.
   */
  private static final String[][] _PAGE_WRAPPERS = {
    { _ADF_FACES_NS, "form" },
    { "http://java.sun.com/jsf/html", "form" },
    { "http://www.w3.org/1999/xhtml", "html" },
    { "http://www.w3.org/1999/xhtml", "body" },
    { _ADF_FACES_NS, "document" },
    { _JSF_CORE_NS, "view" }
  };
}
