/*
 * Static DOM helpers for building deployment descriptors. They find or create the root element,
 * find or create child elements, and set attributes only when they are absent, so repeated runs
 * over an existing document change as little as possible.
 */
package oracle.adfdtinternal.view.rich.deploy;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DeployHelpers
{
  /**
   * An existing root is returned as is, even if its namespace or name differs from the ones given.
   * A new root is built only for an empty document.
   */
  public static Element getDocumentElement(Document document, 
                                           String namespace, 
                                           String localName,
                                           String prefix)
  {
    Element root = document.getDocumentElement();
    if (root == null)
    {
      root = document.createElementNS(namespace, localName);
      // With a null prefix the root keeps whatever createElementNS gave it.
      if (prefix != null) root.setPrefix(prefix);
      document.appendChild(root);
    }
    return root;
  }
  
  public static void ensureAttributeSet(Element element, 
                                        String namespace, 
                                        String name, 
                                        String value)
  {
    // An attribute that is already present keeps its value and is never overwritten.
    if (element.hasAttributeNS(namespace, name)) return;
    element.setAttributeNS(namespace, name, value);
  }
  
  /**
   * Returns the first matching child element in document order. A null namespace matches a child
   * in any namespace, but the created child then has no namespace.
   */
  public static Element findOrCreate(Element parent, String namespace, String localName)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType() && 
          (namespace == null ? true : namespace.equals(child.getNamespaceURI())) &&
          localName.equals(DomUtils.getLocalName(child)))
      {
        return (Element)child;
      }
    }
    
    // When nothing matches, the new child is appended after all existing children.
    Element newChild = parent.getOwnerDocument().createElementNS(namespace, localName);
    parent.appendChild(newChild);
    return newChild;
  }
  
  /**
   * Always appends a new element, even if an identical sibling already exists. Use findOrCreate to
   * avoid duplicates.
   */
  public static Element create(Element parent, String namespace, String localName)
  {
    Element newChild = parent.getOwnerDocument().createElementNS(namespace, localName);
    parent.appendChild(newChild);
    return newChild;
  }
}
