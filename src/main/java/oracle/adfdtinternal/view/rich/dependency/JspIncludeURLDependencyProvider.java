/*
 * Maps a JSP include element to the URL of the page it pulls in, so that the included page can be
 * recorded as a dependency of the including page. It is one URLDependencyProvider; it answers only
 * for core-syntax include elements that have a non-empty page attribute.
 */
package oracle.adfdtinternal.view.rich.dependency;

import java.net.URL;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.model.content.NamespaceManager;

import org.w3c.dom.Element;

/**
 * URLDependencyProvider which checks for jsp:include page="..." dependencies
 */
public class JspIncludeURLDependencyProvider extends URLDependencyProvider
{
  @Override
  public URL getDependencyURL(Project project,
                                 AbstractModel owningModel,
                                 Element element)
  {
    // Both the local name and the JSP core namespace must match, so an unrelated element that
    // happens to be named include is ignored.
    if("include".equals(DomUtils.getLocalName(element)) &&
       NamespaceManager.getInstance().isJspCoreSyntax(element.getNamespaceURI()))
    {
      URL httpDirUrl = J2eeSettings.getInstance(project).getHtmlRootDirectory();
      // The page attribute is read with a null namespace, so only an unqualified page attribute
      // counts. A missing or empty value falls through to the null result.
      String page = element.getAttributeNS(null, "page");
      if(page != null && !"".equals(page))
      {
        // a relative page is in the including page's folder, a '/' one below the web content root
        return page.startsWith("/") ? URLFactory.newURL(httpDirUrl, page.substring(1))
          : URLFactory.newURL(URLFileSystem.getParent(owningModel.getContext().getURL()), page);
      }
    }
    // Null tells the caller that this element adds no dependency.
    return null;
  }
}
