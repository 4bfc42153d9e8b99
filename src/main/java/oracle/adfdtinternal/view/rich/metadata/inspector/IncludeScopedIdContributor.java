/*
 * Feeds the elements of a JSP-included page to a scoped-id visitor. handleElement resolves the
 * include's page attribute against the current document's folder. It stops on a blank page value,
 * an unresolvable URL, self-inclusion, a missing model or a null document; otherwise it walks the
 * target's whole element tree depth-first under a read lock. The static include-tag test is shared
 * with the factory that creates instances and with IncludeIdContributor.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdContributor;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdVisitor;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.webapp.model.content.NamespaceManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Scoped IDs contributor to handle JSP include tags.
 */
public class IncludeScopedIdContributor implements ScopedIdContributor
{

  public IncludeScopedIdContributor(
    XmlContext context)
  {
    _context = context;
  }

  @Override
  public void handleElement(
    ScopedIdVisitor visitor,
    Element element)
  {
    // The visit stops here for both null and empty page values, because there is nothing to load.
    String page = element.getAttributeNS(null, "page");
    if (page == null || "".equals(page))
      return;

    URL currentUrl = _context.getURL();
    URL baseUrl = URLFileSystem.getParent(currentUrl);
    URL url = URLFactory.newURL(baseUrl, page);
    if (url == null)
      return;
    
    //don't include ourself
    if (url.equals(currentUrl))
      return;

    // This cast requires the context passed to the constructor to be a JDevXmlContext; any other
    // XmlContext throws ClassCastException here.
    JDevXmlContext jdevXmlContext = (JDevXmlContext) _context;
    XmlModel model = 
       ADFFacesDTUtils.getJspModelFromUrl(jdevXmlContext.createContext(), 
                                          url);
    if (model == null)
        return;
      
    // The lock is taken before getDocument, and the finally block releases it on every path,
    // including the early return for a null document.
    model.acquireReadLock();
    try
    {
      Document doc = model.getDocument();
      
      if (doc == null)
        return;
        
      Element documentElement = doc.getDocumentElement();
      
      _visitElement(visitor, documentElement);
    } finally
      {
        model.releaseReadLock();
      }
  }

  @Override
  public ScopedId getAdjustedParentForChildElement(
    ScopedId proposedParent,
    Element  element)
  {
    // No parent adjustment is ever proposed; every element gets null.
    return null;
  }

  /**
   * Visit all elements, no matter what their namespace.
   * @param visitor The visitor.
   * @param element The element to traverse.
   */
  private void _visitElement(ScopedIdVisitor visitor,
                             Element element)
  {
    // enterElement comes before the children and exitElement after them, so the visitor sees
    // properly nested, depth-first order. Every element, including the root, is entered with
    // false.
    visitor.enterElement(element, false);

    for (Node child = element.getFirstChild(); 
         null != child; 
         child = child.getNextSibling())
    {
      // Text, comment and other non-element children are skipped; only elements are recursed into.
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        _visitElement(visitor, (Element)child);
      }
    }

    visitor.exitElement(element);
  }
  
  /**
   * Check whether the passed in Element is a JSP Include Tag
   * @param elem - Element to check
   * @return true if element is a include tag, false otherwise.
   */
  static final boolean __isIncludeTag(Element elem)
  {
    // A null element counts as not an include tag, so callers such as the factory need no null
    // check.
    if (elem == null)
      return false;

    // Both tests must hold: the namespace must be one the NamespaceManager treats as JSP core
    // syntax, and the local name must be include.
    return NamespaceManager.getInstance().
          isJspCoreSyntax(elem.getNamespaceURI()) &&
          "include".equals(DomUtils.getLocalName(elem));
  }  
  
  private final XmlContext      _context;
  
  private static final Logger _LOGGER = 
    Logger.getLogger(IncludeScopedIdContributor.class.getName());
}
