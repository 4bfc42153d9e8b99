/*
 * Returns the id attribute values found in the page named by a JSP include element's page
 * attribute. The page is resolved against the folder of the node being edited. Its XML model is
 * loaded, and the document's child nodes are scanned for id attributes while a read lock is held.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A contributor for include tags
 */
public class IncludeIdContributor extends IdContributor
{
  @Override
  public List  getIds(Context ide,
                      Node    node)
  {
    // The list starts empty, so this method returns an empty list rather than null in each of
    // these cases: a non-element node, a non-include element, a missing page attribute, or a page
    // whose model cannot be loaded.
    List<String> ids = new ArrayList<String>();

    if (Node.ELEMENT_NODE == node.getNodeType() && 
        IncludeScopedIdContributor.__isIncludeTag((Element)node))
    {
      NamedNodeMap nodeMap = node.getAttributes();
      if (nodeMap != null)
      {
        Node pageNode = nodeMap.getNamedItem(_ATTR_PAGE_INCLUDE_TAG);
        if (pageNode != null && pageNode.getNodeValue() != null)
        {
          String page = pageNode.getNodeValue();
          URL currentUrl = ide.getNode().getURL();
          URL baseUrl = URLFileSystem.getParent(currentUrl);
          // The page value is resolved against the parent folder of the current file, so page
          // "frag.jsp" in a file under /web/ is looked up under /web/.
          URL url = URLFactory.newURL(baseUrl, page);

          XmlModel model = 
            ADFFacesDTUtils.getJspModelFromUrl(ide, url);
          if (model != null)
          {
            // The read lock covers only the document read, and the finally block releases it even
            // when the scan throws.
            model.acquireReadLock();
            try
            {
              Document doc = model.getDocument();
              if (doc != null)
              {
                NodeList nodeList = doc.getChildNodes();
                // The empty list is replaced by whatever XMLUtils finds for the attribute name id
                // among the document's child nodes.
                ids = XMLUtils.checkNodeListForAttribute(nodeList,"id");
              }
            }
            finally
            {
              model.releaseReadLock();
            }
          }
        }
      }
    }
    return ids;
  }

  private static final String _ATTR_PAGE_INCLUDE_TAG = "page";

}
