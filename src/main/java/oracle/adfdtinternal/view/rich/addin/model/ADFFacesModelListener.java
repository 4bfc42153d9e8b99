/*
 * Watches an XML page model and, the first time an edit brings in a namespace the metadata marks
 * as ADF Faces (or one registered through the static methods), rewrites the plain page into ADF
 * Faces form in one transaction. modelChanged scans the added and changed nodes, skipping edits
 * that lie wholly inside the first af:panelPartialRoot, and then runs UpdateADFNamespaceTask,
 * RemoveExtraDoctypeTask and, for af:inputFile, file-upload support, in that order. An instance
 * flag records detection, so later edits only re-check the whole document and run no tasks. The
 * registered namespaces are a static list shared by every listener instance. Each task finds its
 * target elements in requiresTask and keeps them in fields that performTask and its helpers then
 * use.
 */
package oracle.adfdtinternal.view.rich.addin.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.NoNameTransactionTask;
import oracle.bali.xml.model.task.StandardTransactionTask;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * ModelListener for ADFFaces tags.
 * This provides services such as modifying the namespace for the html tags
 * once one of the tags from the ADFFaces taglib is added.
 */
public class ADFFacesModelListener extends XmlModelAdapter
{
  /** Nothing to be done for this event. */
  public void listenerAttached(XmlModelEvent event)
  {
    // do nothing
  }

  public void modelChanged(XmlModelEvent event)
  {
    // Ignore undo and redo.
    if (event.isInUndoOrRedo())
    {
      // Changes replayed by undo or redo never reach detection or the rewrite tasks, and the
      // detection flag keeps its value.
      return;
    }

    final Document doc = event.getModel().getDocument();
    AbstractModel model = event.getModel();
    MetadataEvaluator evaluator =
      model.getXmlMetadataResolver().getMetadataEvaluator();
    //Avoid the logic below if we previously detected an adf namespace.
    if (_hasADFNamespaceBeenDetected)
    {
      // Once detected, later edits only re-scan the whole document and then return without running
      // any task. If the user deletes every ADF tag, the flag drops to false and the next edit
      // goes through full detection again.
      _hasADFNamespaceBeenDetected =
          _isADFNamespaceInSubtree(doc, evaluator);
      //return after checking the adf namespace.
      return;
    }

    NodeChangeDetails nodeChangeDetails = event.getNodeChangeDetails();

    // Without node details there is nothing to scan, so the flag stays false and no rewrite
    // happens.
    if ((nodeChangeDetails != null) &&
        !NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(nodeChangeDetails))
    {
      Set addedNodes = nodeChangeDetails.getAddedNodes();
      Set changedNodes = nodeChangeDetails.getChangedNodes();

      TreeTraversal modelTraversal = model.getTreeTraversal();
      QualifiedName panelPartialRootQName =
        QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
                                       "panelPartialRoot");
      // Only the first af:panelPartialRoot in document order is used; others are not checked.
      Element panelPartialRoot =
        XMLUtils.findFirstElement(model.getTreeTraversal(),
                                  doc.getDocumentElement(),
                                  panelPartialRootQName);
      if (panelPartialRoot != null)
      {
        Set panelPartialRootChildren =
          DomUtils.getNodesInSubtree(modelTraversal, panelPartialRoot);
        // Edits confined to that subtree are ignored. containsAll is true for empty sets, so an
        // event with no added and no changed nodes also returns here when a panelPartialRoot
        // exists.
        if (panelPartialRootChildren.containsAll(addedNodes) &&
            panelPartialRootChildren.containsAll(changedNodes))
        {
          return;
        }
      }


      // Each added or changed node is scanned with its whole subtree, so adding a plain div that
      // wraps an af:button still counts as detection.
      _hasADFNamespaceBeenDetected =
        _isADFNamespaceInNodeSet(addedNodes, evaluator) ||
        _isADFNamespaceInNodeSet(changedNodes, evaluator);

      if (_hasADFNamespaceBeenDetected)
      {
        // All steps run in one transaction. The namespace update goes first because
        // RemoveExtraDoctypeTask only acts when an af:document exists, which that update may have
        // just created.
        new NoNameTransactionTask()
        {
          public void performTask(AbstractModel model)
          {
            new UpdateADFNamespaceTask().run(model);

            // Remove extra DOCTYPE
            new RemoveExtraDoctypeTask().run(model);

            // if a new af:inputFile tag has been added or changed
            // then we need to add support for file upload
            if (_requiresFileUploadFlag(addedNodes) ||
                _requiresFileUploadFlag(changedNodes))
            {
              // Only the nodes in the two sets are checked for af:inputFile, not their
              // descendants, unlike the namespace scan.
              ADFFacesUtils.addSupportForFileUploadIfPossible(model);
            }
          }
        }.run(event.getModel());
      }
    }
  }

 /**
  * Registers an additional namespace that is treated like an ADF Faces
  * namespace when detected in the model.
  *
  * @param namespace the namespace to register.
  * @return true if successfully registered.
  *
  */
  public static boolean registerModelConfigurationNamespace(String namespace)
  {
    // Null or empty input throws rather than returning false; a duplicate returns false and leaves
    // the list unchanged.
    if (namespace == null || "".equals(namespace))
    {
      throw new IllegalArgumentException("Namespace cannot be empty or null");
    }

    if (_additionalNamespaces == null)
    {
      // The shared list is created lazily on the first registration, so readers must handle null.
      _additionalNamespaces = new ArrayList<String>();
    }

    if (!_additionalNamespaces.contains(namespace))
    {
      _additionalNamespaces.add(namespace);
      return true;
    }
    return false;
  }

 /**
  * Removes an additional namespace registered with
  * registerModelConfigurationNamespace.
  *
  * @param namespace the namespace to remove.
  * @return true if namespace was successfully removed.
  *
  */
  public static boolean unregisterModelConfigurationNamespace(String namespace)
  {
    if (namespace == null || "".equals(namespace))
    {
      throw new IllegalArgumentException("Namespace cannot be empty or null");
    }

    if (_additionalNamespaces != null)
    {
      // Returns false when the namespace was never registered, via List.remove.
      return _additionalNamespaces.remove(namespace);
    }
    return false;
  }

  /**
   * Method to traverse the modified nodes and detect an ADF namespace.
   *
   * @return true if an ADF namespace has been detected.
   */
  private boolean _isADFNamespaceInNodeSet(Set nodeSet,
                                      MetadataEvaluator evaluator)
  {
    // A null set counts as holding no ADF namespace.
    if (nodeSet == null)
    {
      return false;
    }

    Iterator nodeItor = nodeSet.iterator();
    while(nodeItor.hasNext())
    {
      Node n = (Node)nodeItor.next();
      // Stops at the first node whose subtree matches.
      if (_isADFNamespaceInSubtree(n, evaluator))
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Method to look for ADF namespace on an integal DOM subtree.
   * @return true if Root, or its chidren contains an ADF namespace.
   */
  private boolean _isADFNamespaceInSubtree(Node root,
                                      MetadataEvaluator evaluator)
  {
    if (root == null)
    {
      return false;
    }

    // Collects the namespaces used across the subtree, so the whole subtree is checked without
    // walking the elements here.
    Set namespaceSet = DomUtils.getNamespacesInSubtree(root);

    if (namespaceSet != null)
    {
      Iterator nsItor = namespaceSet.iterator();

      while (nsItor.hasNext())
      {
        String ns = (String)nsItor.next();
        if (ns == null)
        {
          continue;
        }
        XmlKey namespaceKey = ImmutableXmlKey.createNamespaceKey(ns);

        // Asks the metadata evaluator whether this namespace carries the ADF Faces flag; the null
        // default means an unknown namespace returns null.
        Boolean isAdfFacesNamespaceBool = (Boolean)evaluator.getMetadataItem(namespaceKey,
                                                                             ADFFacesConstants.AFMD_ISADFFACESNAMESPACE,
                                                                             null);

        // A missing metadata value is treated as not ADF Faces.
        boolean isAdfFacesNamespace = (isAdfFacesNamespaceBool != null) ? isAdfFacesNamespaceBool.booleanValue() : false;

        if (isAdfFacesNamespace)
        {
          return true;
        }

        // Registered namespaces match only by exact string equality with the namespace found.
        if (_additionalNamespaces != null)
        {
          for (String addNs : _additionalNamespaces)
          {
            if (ns.equals(addNs))
            {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Determine if we need to add support for file upload.
   *
   * @return true if an af:inputFile element is in the set.
   **/
  private boolean _requiresFileUploadFlag(Set<Node> nodeSet)
  {
    for (Node n: nodeSet)
    {
      // Matches by namespace URI and local name, so any prefix bound to the rich namespace counts.
      if ("http://xmlns.oracle.com/adf/faces/rich".equals(n.getNamespaceURI()) &&
          "inputFile".equals(n.getLocalName()))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Deletes the first jsp:output element of a JSP XML document once the page holds an af:document;
   * in JSP documents that element can carry doctype attributes.
   */
  protected final class RemoveExtraDoctypeTask extends StandardTransactionTask
  {

    protected boolean requiresTask(AbstractModel model)
    {
      String jspNamespace =
          WebDocumentUtil.findJspNamespace(model, null);
      // Only pages whose JSP namespace is the standard JSP page namespace qualify; other JSP
      // syntaxes leave _toRemove null.
      boolean isJspDocument =
          "http://java.sun.com/JSP/Page".equals(jspNamespace);

      if (isJspDocument)
      {
        TreeTraversal traversal = model.getTreeTraversal();
        Element root = model.getDocument().getDocumentElement();
        QualifiedName afDocument =
          QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
                                         "document");
        Element documentTag =
          XMLUtils.findFirstElement(traversal, root, afDocument);
        if (documentTag != null)
        {
          QualifiedName jspOutput =
            QualifiedName.getQualifiedName(jspNamespace, "output");
          // Finds the first jsp:output anywhere under the root, not only next to af:document.
          _toRemove = XMLUtils.findFirstElement(traversal, root, jspOutput);
        }
      }
      // The task runs only when an element was found; performTask uses the element stored here.
      return _toRemove != null;
    }

    protected void performTask(AbstractModel model)
      throws XmlCommitException
    {
      Node parent = _toRemove.getParentNode();
      // Removing through the parent detaches the whole jsp:output element together with its
      // attributes.
      parent.removeChild(_toRemove);
    }

    protected String computeTransactionName(AbstractModel model)
    {
      return "Removing Doctype Declaration";
    }

    private Element _toRemove = null;
  }




  /**
   * Task class to perform the Namespace update on the model that has a change
   * to be saved.
   */
  protected final class UpdateADFNamespaceTask
    extends StandardTransactionTask
  {
    /**
     * Replaces the page's html element with a rebuilt af:document tree. For example, html > (head,
     * body > f:view > h:form > X) becomes f:view > af:document > af:form > X, with head dropped.
     */
    protected void performTask(AbstractModel model)
      throws XmlCommitException
    {
      Document document = model.getDocument();
      TreeTraversal traversal = model.getTreeTraversal();
      Selection selection = model.getSelection();

      QualifiedName afDoc =
        QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/faces/rich",
                                       "document");
      // An af:document already under html means the page is converted, so nothing is rebuilt.
      Element docElement = XMLUtils.findFirstElement(traversal, _htmlElement, afDoc);
      if (docElement != null)
      {
        return;
      }

      // Copy selected nodes for setting new selection later
      Node[] selectedNodes = selection.getSelectedNodesArray();
      // The copy is edited by updateNode as old nodes are swapped for their replacements.
      Set newSelectedNodes = new HashSet(selectedNodes.length);
      for (int i = 0; i < selectedNodes.length; i++)
      {
        newSelectedNodes.add(selectedNodes[i]);
      }

      Node parent = _htmlElement.getParentNode();

      QualifiedName view =
        QualifiedName.getQualifiedName("http://java.sun.com/jsf/core",
                                       "view");
      // Must be set before updateNode runs, which reads _viewElement and _fixView to hoist the
      // view's children.
      _viewElement = XMLUtils.findFirstElement(traversal, _htmlElement, view);

      _fixView = (_viewElement != null);
      // A shallow clone keeps the view's attributes only; its children are rebuilt into
      // af:document and the clone later wraps it.
      Element newViewElement =
        _fixView ? (Element) _viewElement.cloneNode(false) : null;


      // Update the html-related tags
      Element newHtmlElement =
        (Element) updateNode(model, traversal, document, null, _htmlElement, newSelectedNodes);
      // The old html tree is detached before the new one goes in, so the page never holds both.
      parent.removeChild(_htmlElement);

      // Declares or fixes prefixes for the new tree's namespaces within the parent.
      model.getBaseModel().fixPrefixes(parent, newHtmlElement);
      DomPosition insertPosition =
        oracle.bali.xml.dom.position.DomPositionFactory.inside(parent);

      // With a view, the cloned f:view becomes the new outer element and af:document its only
      // child.
      if (_fixView)
      {
        newViewElement.appendChild(newHtmlElement);
        model.insertNode(newViewElement,
                         insertPosition,
                         false);
      }
      else
      {
        model.insertNode(newHtmlElement,
                         insertPosition,
                         false);
      }

      // Re-select
      selection.clear();
      selection.set(newSelectedNodes);
      if (!newSelectedNodes.isEmpty())
      {
        // HashSet order, so the cursor goes inside whichever selected node iteration yields first.
        Node firstNode = (Node) newSelectedNodes.iterator().next();
        if (firstNode != null)
        {
          selection.setCursorLocation(DomPositionFactory.inside(firstNode));
        }
      }
    }

    protected String computeTransactionName(AbstractModel model)
    {
      return "Updating html, head, and body, to be under ADF Faces NS";
    }

    /**
     * Updates the given node for a new namespace.
     * Recursively calls updateNode for each of its children.
     */
    protected Node updateNode(AbstractModel model,
                              TreeTraversal traversal,
                              Document doc,
                              Node newParent,
                              Node nodeToUpdate,
                              Set selectedNodes)
    {
      Node newNode = null;
      if (nodeToUpdate.equals(_htmlElement))
      {
        // html becomes af:document, the root of the rebuilt tree; it is called with a null
        // newParent.
        newNode = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich",
                                      "document");
      }

      else if (_fixForm && nodeToUpdate.equals(_formElement))
      {
        newNode = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich",
                                      "form");
      }
      else if (_fixBody && nodeToUpdate.equals(_bodyElement))
      {
        // body is unwrapped: reusing newParent makes the child loop below append body's children
        // directly to the parent.
        newNode = newParent;
      }
      else if (_fixHead && nodeToUpdate.equals(_headElement))
      {
        // Drop the head element and its content
        return null;
      }
      else if (_fixView && nodeToUpdate.equals(_viewElement))
      {
        // add all children to the new parent
        Node child = nodeToUpdate.getFirstChild();
        // f:view is unwrapped too; its children go into newParent and the view itself is recreated
        // outside af:document by performTask.
        while (child != null)
        {
          Node updatedChild = updateNode(model, traversal,
                         doc, newParent, child, selectedNodes);
          if (updatedChild != null)
          {
            newParent.appendChild(updatedChild);
          }
          child = child.getNextSibling();
        }
        return null;
      }
      else
      {
        // Any other node is copied without children, which the loop below rebuilds recursively.
        newNode = nodeToUpdate.cloneNode(false);
      }

      // Add all children to the new parent
      Node child = nodeToUpdate.getFirstChild();
      while (child != null)
      {
        Node updatedChild = updateNode(model, traversal,
                       doc, newNode, child, selectedNodes);
        if (updatedChild != null)
        {
          newNode.appendChild(updatedChild);
        }
        child = child.getNextSibling();
      }

      // A selected body maps to its new parent, since newNode is that parent here.
      _updateSelectedNodes(selectedNodes, nodeToUpdate, newNode);

      // Returning null for the unwrapped body stops the caller appending the parent to itself.
      return (newNode == newParent ? null : newNode);
    }


    private void _updateSelectedNodes(Set selectedNodes, Node nodeToUpdate, Node newNode)
    {
      // If old node was selected then remove it and add the
      // new node since the old node was just removed
      if (selectedNodes.contains(nodeToUpdate))
      {
        selectedNodes.remove(nodeToUpdate);
        selectedNodes.add(newNode);
      }
    }

    /**
     * Found by requiresTask within the html element and read by updateNode; _viewElement and
     * _fixView are set in performTask.
     */
    private Element _headElement;
    private Element _bodyElement;
    private Element _formElement;
    private Element _viewElement;
    private boolean _fixBody;
    private boolean _fixHead;
    private boolean _fixView;
    private boolean _fixForm;

    /**
     * Finds html, then head, body and h:form within it, setting each fix flag when its element
     * exists. The task runs only when html exists and has at least one of these.
     */
    protected boolean requiresTask(AbstractModel model)
    {
      TreeTraversal traversal = model.getTreeTraversal();
      Element root = model.getDocument().getDocumentElement();
      // Uses the page's html namespace, falling back to the context's default html namespace.
      String htmlNS = WebDocumentUtil.findHtmlNamespace(model,
                        WebDocumentUtil.getDefaultHtmlNamespace(model.getContext()));
      QualifiedName htmlQName = _createHTMLQualifiedName(htmlNS, "html");
      QualifiedName headQName = _createHTMLQualifiedName(htmlNS, "head");
      QualifiedName bodyQName = _createHTMLQualifiedName(htmlNS, "body");
      // The form is looked up in the JSF html namespace, not the page's html namespace.
      QualifiedName formQName = _createJSFHTMLQualifiedName("form");

      _htmlElement =
        XMLUtils.findFirstElement(traversal, root, htmlQName);

      if (_htmlElement == null)
      {
        return false;
      }

      _headElement =
        XMLUtils.findFirstElement(traversal, _htmlElement, headQName);
      if (_headElement != null)
      {
        _fixHead = true;
      }

      _bodyElement =
        XMLUtils.findFirstElement(traversal, _htmlElement, bodyQName);
      if (_bodyElement != null)
      {
        _fixBody = true;
      }

      _formElement =
        XMLUtils.findFirstElement(traversal, _htmlElement, formQName);
      if (_formElement != null)
      {
        _fixForm = true;
      }
      // html with none of head, body or form is left untouched.
      return _fixBody || _fixHead || _fixForm;
    }

    private QualifiedName _createHTMLQualifiedName(String htmlNamespace, String tagName)
    {
      return QualifiedName.getQualifiedName(htmlNamespace, tagName);
    }

    private QualifiedName _createJSFHTMLQualifiedName(String tagName)
    {
      return QualifiedName.getQualifiedName("http://java.sun.com/jsf/html", tagName);
    }

    private Element _htmlElement;
  }

  // flag to notify if we have ever detected an ADF namespace in the model.
  private boolean _hasADFNamespaceBeenDetected = false;
  private static List<String> _additionalNamespaces;

}
