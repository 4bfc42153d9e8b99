package oracle.adfdtinternal.view.rich;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utilities for xml level stuff related mostly in this case to ADF Faces.
 *
 */
public class XMLUtils
{
  public static boolean isJspFacesNode(final AbstractModel aModel)
  {
    if (aModel == null) return false; // we can't say it is a jsf node

    // see if there is a grammar for jsf.
    XmlContext context = aModel.getContext();
    // The grammar check comes first; the document scan below runs only when it fails.
    if (containsGrammarForNamespace(context, "http://java.sun.com/jsf/core"))
    {
      return true;
    }

    // now that hasn't worked lets see if contains the f:view tag.
    return containsFacesView(aModel);
  }

  /**
   * query the model to see if it contains a facesView element.
   * @param aModel
   * @return
   */
  public static boolean containsFacesView(AbstractModel aModel)
  {
    if (aModel == null) return false;
    // The read lock is held for the whole scan and is released in finally even if the traversal
    // throws.
    aModel.acquireReadLock();
    try
    {
      TreeTraversal traversal = aModel.getTreeTraversal();
      Element root = aModel.getDocument().getDocumentElement();
      QualifiedName qName = QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", "view");
      return XMLUtils.findFirstElement(traversal, root, qName) != null;
    }
    finally
    {
      aModel.releaseReadLock();
    }
  }

  public static boolean containsGrammarForNamespace(XmlContext context, String namespace)
  {
    return oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.XMLUtils.containsGrammarForNamespace(context, namespace);
  }

  public static boolean isAttributeValueSet(String attrValue)
  {
    return isValueSet(attrValue);
  }

  public static boolean isValueSet(String value)
  {
    // Null and whitespace-only values both count as unset.
    return value != null && !"".equals(value.trim());
  }

  public static String getFirstTextChildValue(TreeTraversal traversal, Element root)
  {
    if (root == null) return "";
    // Returns the first text node in getNextNode order, which may be whitespace. The result is ""
    // rather than null when root is null or no text node is found.
    for (Node node = traversal.getFirstChild(root); node != null;
         node = traversal.getNextNode(node))
    {
      if (node.getNodeType() == Node.TEXT_NODE)
      {
        return node.getNodeValue();
      }
    }
    return "";
  }

  public static Element getFacet(Element root, String facetName)
  {
    if (root == null) return null;
    // Only direct children are searched. The name is compared after trimming, and facetName must
    // not be null once a named facet is met.
    for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        Element elem = (Element)node;
        if ("http://java.sun.com/jsf/core".equals(elem.getNamespaceURI()) &&
            "facet".equals(elem.getLocalName()))
        {
          String name = elem.getAttributeNS(null, "name");
          if (isAttributeValueSet(name) && facetName.equals(name.trim()))
          {
            return elem;
          }
        }
      }
    }
    return null;
  }

  /**
   * Return the first child of root with an id equal to id
   * @param traversal
   * @param root
   * @param id
   * @return
   */
  public static Element findFirstById(TreeTraversal traversal, Element root, String id)
  {
    // A null or empty id finds nothing. The root itself is never tested, because the walk starts
    // at its first child.
    if (root == null || id == null || "".equals(id)) return null;
    for (Node node = traversal.getFirstChild(root); node != null;
         node = traversal.getNextNode(node))
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        if (id.equals(((Element)node).getAttributeNS(null, "id")))
        {
          return (Element)node;
        }
      }
    }
    return null;
  }

  /**
   * Find the first child of root that matches the QualifiedName
   * @param traversal
   * @param root
   * @param qName
   * @return
   */
  public static Element findFirstElement(TreeTraversal traversal, Element root, QualifiedName qName)
  {
    if (root == null) return null;
    for (Node node = traversal.getFirstChild(root); node != null;
         node = traversal.getNextNode(node))
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        if (matchesQname(node, qName))
        {
          return (Element)node;
        }
      }
    }
    return null;
  }

  /**
   * Find the first child of root that matches either QualifiedName
   * @param traversal
   * @param root
   * @param either
   * @param or
   * @return
   */
  public static Element findEitherOrFirstElement(TreeTraversal traversal, Element root, 
    QualifiedName either, QualifiedName or)
  {
    if (root == null) return null;
    for (Node node = traversal.getFirstChild(root); node != null;
         node = traversal.getNextNode(node))
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {

        // The first node in walk order that matches either name is returned; either is preferred
        // only when one node matches both.
        if (matchesQname(node, either))
        {
          return (Element)node;
        }
        else if (matchesQname(node,or))
        {
          return (Element)node;
        }
      }
    }
    return null;
  }

  /**
   * Find the first child of root that matches any of the passed Qualified names.
   * @param traversal
   * @param root
   * @param qnames
   * @return
   */
  public static Element findAnyElement(TreeTraversal traversal, Element root,
                                       QualifiedName... qnames)
  {
    // With no names given, the walk runs to the end and returns null.
    if (root == null) return null;
    for (Node node = traversal.getFirstChild(root); node != null;
         node = traversal.getNextNode(node))
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        for (QualifiedName qname : qnames)
        {
          if (matchesQname(node, qname))
          {
            return (Element)node;
          }
        }
      }
    }
    return null;
  }

  /**
   * Util method to create a QualifiedName in the html namespace of the model
   * for the name of the element to be namespaced.
   * @param name
   * @param model
   * @return
   */
  public static QualifiedName createHTMLNamespacedQualifiedName(String name, AbstractModel model)
  {
    String htmlNS = WebDocumentUtil.findHtmlNamespace(model,
                                                      WebDocumentUtil.getDefaultHtmlNamespace(model.
                                                          getContext()));
    return QualifiedName.getQualifiedName(htmlNS, name);
  }

  public static QualifiedName createFacesHtmlQualifedName(String name)
  {
    return QualifiedName.getQualifiedName("http://java.sun.com/jsf/html", name);
  }

  public static QualifiedName createFacesCoreQualifedName(String name)
  {
    return QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", name);
  }

  public static QualifiedName createADFFacesQualifedName(String name)
  {
    return QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich", name);

  }

  public static QualifiedName createADFFacesHtmlQualifedName(String name)
  {
    return QualifiedName.getQualifiedName("http://myfaces.apache.org/trinidad/html", name);
  }

  /**
   * Create a new element with a different namespace and put it in place of
   * the old one.
   * Copies of the children of the old element will be added to the new one.
   *
   * @param document
   * @param toChange
   * @param namespace
   * @return
   */
  public static Element changeElementNamespaceTrackSelectionChanges(Document document, Element toChange,
                                                                    String namespace,
                                                                   Set selectedNodes)
  {
    // Only children are copied; the new element starts without toChange's attributes.
    Element newElem = document.createElementNS(namespace, DomUtils.getLocalName(toChange));
    Set newAddedNodes = new HashSet();
    Node n = toChange.getFirstChild();
    while (n != null)
    {
      Node oldNode = n;
      n = n.getNextSibling();
      Node newNode = oldNode.cloneNode(true);
      Iterator selectedNodesItor = selectedNodes.iterator();
      while(selectedNodesItor.hasNext())
      {
        Node selectedNode = (Node)selectedNodesItor.next();
        // Only direct children are remapped: a selected original is swapped for its clone, while
        // selections nested deeper keep pointing at the old nodes.
        if(selectedNode.equals(oldNode))
        {
          selectedNodesItor.remove();
          newAddedNodes.add(newNode);
        }
      }
      newElem.appendChild(newNode);
    }
    Node parent = toChange.getParentNode();
    // toChange must have a parent, or this throws.
    parent.replaceChild(newElem, toChange);
    // Clones are added after the loop, so the iteration above never sees them.
    selectedNodes.addAll(newAddedNodes);
    return newElem;
  }

  /**
   * Create a new element with a different namespace.
   * Copies of the children will be added to the new element
   * @param document
   * @param toChange
   * @param namespace
   * @return
   */
  public static Element changeElementNamespaceTrackSelectionChangesNoInsert(Document document, Element toChange,
                                                                             String namespace,
                                                                            Set selectedNodes)
  {
    Element newElem = document.createElementNS(namespace, DomUtils.getLocalName(toChange));
    Set newAddedNodes = new HashSet();
    Node n = toChange.getFirstChild();
    while (n != null)
    {
      Node oldNode = n;
      n = n.getNextSibling();
      Node newNode = oldNode.cloneNode(true);
      Iterator selectedNodesItor = selectedNodes.iterator();
      while(selectedNodesItor.hasNext())
      {
        Node selectedNode = (Node)selectedNodesItor.next();
        if(selectedNode.equals(oldNode))
        {
          selectedNodesItor.remove();
          newAddedNodes.add(newNode);
        }
      }

      newElem.appendChild(newNode);
    }
    // toChange is not replaced. The caller decides where the new element goes, and the selection
    // already points at the clones.
    selectedNodes.addAll(newAddedNodes);
    return newElem;
  }

  /**
   * Create a new element with a different namespace.
   * Copies of the children will be added to the new element
   *
   * @param document
   * @param toChange
   * @param namespace
   * @return
   */
  public static Element changeElementNamespace(Document document, Element toChange,
                                               String namespace)
  {
    Element newElem = document.createElementNS(namespace, DomUtils.getLocalName(toChange));
    Node n = toChange.getFirstChild();
    while (n != null)
    {
      Node oldNode = n;
      n = n.getNextSibling();
      newElem.appendChild(oldNode.cloneNode(true));
    }
    Node parent = toChange.getParentNode();
    parent.replaceChild(newElem, toChange);
    return newElem;
  }

  /**
   * Create a new element with a different namespace.
   * Copies of the children will be added to the new element
   * @param document
   * @param toChange
   * @param namespace
   * @return
   */
  public static Element changeElementNamespaceNoInsert(Document document, Element toChange,
                                               String namespace)
  {
    Element newElem = document.createElementNS(namespace, DomUtils.getLocalName(toChange));
    Node n = toChange.getFirstChild();
    while (n != null)
    {
      Node oldNode = n;
      n = n.getNextSibling();
      newElem.appendChild(oldNode.cloneNode(true));
    }
    // toChange stays in the document unchanged.
    return newElem;
  }

  /**
   * test if this node matches the qualified names
   * @param node
   * @param qName
   * @return
   */
  public static boolean matchesQname(Node node, QualifiedName qName)
  {
    String elementNS = node.getNamespaceURI();
    String qnameNS = qName.getNamespace();
    // only one of the two has a namespace
    if (elementNS == null && qnameNS != null)
    {
      return false;
    }
    else if (elementNS != null && qnameNS == null)
    {
      return false;
    }
    if (!DomUtils.getLocalName(node).equals(qName.getName()))
    {
      return false;
    }
    if (elementNS == null && qnameNS == null)
    {
      return true;
    }
    if (elementNS.equals(qnameNS))
    {
      return true;
    }
    return false;
  }

  /**
   * using DFS return the values of all attributes with the passed attribute name.
   * @param nodeList
   * @param attributeName
   * @return
   */
  public static List checkNodeListForAttribute(NodeList nodeList, String attributeName)
  {
    List ids = new ArrayList();
    for (int x = 0; x < nodeList.getLength(); x++)
    {
      Node node = nodeList.item(x);
      // Nodes without an attribute map, such as text or comments, are skipped together with their
      // children. Lookup is by qualified name, so "x:id" does not match "id". Values come back in
      // depth-first document order.
      NamedNodeMap nodeMap = node.getAttributes();
      if (nodeMap != null)
      {
        Node idNode = nodeMap.getNamedItem(attributeName);
        if (idNode != null)
        {
          ids.add(idNode.getNodeValue());
        }
        // check child nodes.
        if (node.hasChildNodes())
        {
          ids.addAll(checkNodeListForAttribute(node.getChildNodes(), attributeName));
        }
      }
    }

    return ids;
  }

  public static void replaceNode(XmlModel model, Node parent, Element toReplace,
                                 Element replaceWith)
  {

    for (Node child = toReplace.getFirstChild(); child != null;
         child = child.getNextSibling())
    {
      // Only clones are appended, so toReplace keeps its own children.
      replaceWith.appendChild(child.cloneNode(true));
    }
    // handle the attrs.
    NamedNodeMap attrs = toReplace.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr attr = (Attr)attrs.item(i);
      // Attributes of toReplace overwrite same-named ones already on replaceWith.
      replaceWith.setAttributeNS(attr.getNamespaceURI(), attr.getLocalName(), attr.getNodeValue());
    }
    // Prefixes are fixed before replaceWith enters the tree.
    model.fixPrefixes(parent,
                      replaceWith);
    parent.replaceChild(replaceWith, toReplace);
  }

}
