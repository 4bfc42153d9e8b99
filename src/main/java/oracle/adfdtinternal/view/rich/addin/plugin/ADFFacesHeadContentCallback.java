/*
 * Redirects drops of HTML link and style elements to the page's Trinidad HTML head or body.
 * willMakeInsertValid reports whether a drop consists only of such elements and the document has a
 * Trinidad head or body. updateInsertionPosition returns the new position, or null to leave the
 * drop where it is. The set of head-content keys is rebuilt on each call from the model's HTML
 * namespace and the fixed element names.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;
import oracle.jdevimpl.webapp.common.ImportDataCallback;
import oracle.jdevimpl.webapp.metadata.HtmlMetadataKeys;
import oracle.jdevimpl.webapp.model.content.dom.util.XmlDomUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ADFFacesHeadContentCallback extends ImportDataCallback
{
  public ADFFacesHeadContentCallback()
  {
    super();
  }
  
  /**
   * Returns true if all inserted nodes are HTML head content (link or style)
   * and the document contains a Trinidad head or body.
   */
  public boolean willMakeInsertValid(
    AbstractModel model, 
    List insertedNodeKeys, 
    Node parentNode)
  {    
    // The namespace comes from the model, so the link and style keys match the HTML namespace this
    // document actually uses.
    String htmlNs = WebDocumentUtil.getHtmlNamespace(model);
    if (!areAllHeadContentKeys(htmlNs, insertedNodeKeys))
    {
      return false;
    }
    
    // look in the document for either head or body
    Collection<XmlKey> targetKeys = new LinkedList<XmlKey>();
    targetKeys.add(_adfBodyKey);
    targetKeys.add(_adfHeadKey);

    // Only existence matters here; the order of the two keys has no effect on the result.
    Iterator targets = XmlDomUtils.findXmlKeyNodes(model, targetKeys);
    if (targets.hasNext()) 
    {
      return true;
    }
    return false;
  }
  
  /**
   * Moves an insertion of HTML head content (link or style) into the first Trinidad
   * head or body found in the document; returns null if no change applies.
   */
  public DomPosition updateInsertionPosition(AbstractModel model, NodeList nodes, DomPosition location) 
  {
    model.acquireReadLock();
    try
    {
      
      String htmlNs = WebDocumentUtil.getHtmlNamespace(model);
      Collection<XmlKey> headNodeKeys = getHeadContentKeys(htmlNs);

      // A single node that is not link or style returns null, leaving the position unchanged. An
      // empty node list passes this loop, whereas areAllHeadContentKeys rejects an empty key list.
      int nodesCount = nodes.getLength();
      for (int i = 0; i < nodesCount; i++) 
      {
        XmlKey nodeKey = model.getBaseModel().getNodeXmlKey(nodes.item(i));
        if (!headNodeKeys.contains(nodeKey))
        {
          return null;
        }
      }
    
      Node insertionContainer = location.getContainerNode();
      // Nothing to change when already inserting into the head
      if (!_adfHeadKey.equals(model.getBaseModel().getNodeXmlKey(insertionContainer)))
      {
        // look in the document for either head or body

        Collection<XmlKey> targetNodesKeys = new LinkedList<XmlKey>();
        targetNodesKeys.add(_adfHeadKey);
        targetNodesKeys.add(_adfBodyKey);
        
        // Only the first matching node the iterator yields is used, whether it is a head or a
        // body.
        Iterator targetNodesIter = XmlDomUtils.findXmlKeyNodes(model, targetNodesKeys);
        if (targetNodesIter.hasNext())
        {
          Node targetNode = (Node)targetNodesIter.next();
          if(_adfHeadKey.equals(model.getBaseModel().getNodeXmlKey(targetNode)))
          {
            Node headNode = targetNode;
            // Offset 0 places the content at the start of the head.
            return DomPositionFactory.createDomPosition(headNode, 0);
          }
          else if (_adfBodyKey.equals(model.getBaseModel().getNodeXmlKey(targetNode))) 
          {
            Node bodyNode = targetNode;
            // A body target uses offset 1 rather than 0.
            return DomPositionFactory.createDomPosition(bodyNode, 1);                        
          }               
        }        
      }

    } 
    finally 
    {
      model.releaseReadLock();
    }
 
    // Null is reached when the drop is already inside the head, when no Trinidad head or body
    // exists, or when the first match is neither.
    return null;
  }
  
  /**
   * Both keys use the Trinidad HTML namespace, not the page's own HTML namespace used for link and
   * style.
   */
  private static XmlKey _adfHeadKey = ImmutableXmlKey.createElementKey("http://myfaces.apache.org/trinidad/html", "head");
  private static XmlKey _adfBodyKey = ImmutableXmlKey.createElementKey("http://myfaces.apache.org/trinidad/html", "body");

  /**
   * True only when every key is head content and the list is not empty. [link] gives true, [link,
   * div] gives false and [] gives false.
   */
  private static boolean areAllHeadContentKeys(String htmlNs, List<XmlKey> keys) {
    Collection<XmlKey> headNodeKeys = getHeadContentKeys(htmlNs);
    for (XmlKey key : keys) {
      if (!headNodeKeys.contains(key)) {
        return false;
      }
    }
    return !keys.isEmpty();
  }
  
  /**
   * A new set is built on every call, combining each name with the given namespace.
   */
  private static Collection<XmlKey> getHeadContentKeys(String htmlNs) 
  {
    Set<XmlKey> headNodeKeys = new HashSet<XmlKey>();
    for (String headNodeName : headContentNames) 
    {
      headNodeKeys.add(ImmutableXmlKey.createElementKey(htmlNs, headNodeName));
    }
    return headNodeKeys;
  }
  
  /**
   * Holds the local names of link and style, filled once in the static block below.
   */
  private static final Set<String> headContentNames = new HashSet<String>();

  static 
  {
    headContentNames.add(HtmlMetadataKeys.LINK_EL_NAME);
    headContentNames.add(HtmlMetadataKeys.STYLE_EL_NAME);
  }
      
}
