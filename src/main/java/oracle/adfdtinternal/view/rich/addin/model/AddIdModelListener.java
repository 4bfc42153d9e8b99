package oracle.adfdtinternal.view.rich.addin.model;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Listener that is attached to the XmlModel and listens for component
 * insertions. Once one is detected it checks to see if it is an ADFFaces
 * component and on which has an id attribute but doesn't have an id
 * set. It then sets the id.
 */
public class AddIdModelListener extends XmlModelAdapter
{
  /**
   * Gives an id to each newly added element, and to its element descendants, that supports an id
   * but has none, all in one "Setting ids" transaction. Nothing happens when the context has no
   * grammar for the ADF Faces rich namespace.
   */
  public void modelChanged(final XmlModelEvent event)
  {
    // Ignore undo and redo.
    if (event.isInUndoOrRedo())
    {
      return;
    }
    NodeChangeDetails nodeChangeDetails = event.getNodeChangeDetails();
    if ((nodeChangeDetails != null) &&
        !NodeChangeDetails.NO_DETAILS_AVAILABLE.equals(nodeChangeDetails))
    {
      AbstractModel model = event.getModel();
      // Add ids
      JDevXmlContext context = (JDevXmlContext) model.getContext();
      if (!XMLUtils.containsGrammarForNamespace(context,
                                                "http://xmlns.oracle.com/adf/faces/rich"))
      {
        return;
      }

      // handle undo/redo of Move by ignoring added/removed nodes
      // that match
      JspMetadataResolver resolver = (JspMetadataResolver) model.getXmlMetadataResolver();
      // The set is copied because matched nodes are removed from it below, which must not alter
      // the event's details.
      Set<Node> addedNodes = new HashSet<Node>(nodeChangeDetails.getAddedNodes());
      Set<Node> removedNodes = nodeChangeDetails.getRemovedNodes();
      // An added node that is structurally equal to a removed node is treated as moved, so it is
      // not checked for a missing id.
      if (!addedNodes.isEmpty() && !removedNodes.isEmpty())
      {
        for (Iterator<Node> added = addedNodes.iterator(); added.hasNext(); )
        {
          Node addNode = added.next();
          for (Node rem : removedNodes)
          {
            if (rem.isEqualNode(addNode))
            {
              added.remove();
              break;
            }
          }
        }
      }

      // With nothing to fix, no transaction is started.
      final Set<Element> toFix = _getNodesToCheck(context, resolver, addedNodes);
      if (toFix.isEmpty())
      {
        return;
      }
      // Get all ids in the document
      final Set<String> ids = ADFFacesUtils.gatherIds(model, true);

      new FixedNameTransactionTask("Setting ids")
      {
        protected void performTask(AbstractModel model)
          throws XmlCommitException
        {
          Iterator<Element> it = toFix.iterator();
          while (it.hasNext())
          {
            Element elem = it.next();
            _fixupElement(model, ids, elem);
          }
        }
      }.run(model);
    }
  }

  /**
   * Finds and ADFFaces elements that needs to have an id set on it.
   * @return A set of elements to add ids to.
   */
  private Set<Element> _getNodesToCheck(XmlContext context,
                         JspMetadataResolver resolver, Set<Node> addedNodes)
  {
    Set<Element> toFix = new HashSet<Element>();
    Iterator<Node> it = addedNodes.iterator();
    while (it.hasNext())
    {
      Node node = it.next();
      if (Node.ELEMENT_NODE == node.getNodeType())
      {
        _getNodesToCheckHelper(context, resolver, (Element) node, toFix);
      }
    }
    return toFix;
  }

  private void _getNodesToCheckHelper(XmlContext context,
                                      JspMetadataResolver resolver,
                                      Element root,
                                      Set<Element> toFix)
  {
    // Fixup the root node
    if (!root.hasAttributeNS(null, "id") &&
        ADFFacesUtils.supportsId(resolver, root))

    {
      toFix.add(root);
    }

    // Fixup all children
    Node child = root.getFirstChild();
    while (child != null)
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        _getNodesToCheckHelper(context, resolver, (Element) child, toFix);
      }
      child = child.getNextSibling();
    }
  }

  private void _fixupElement(AbstractModel model, Set<String> ids, Element root)
  {
    String prefix = ADFFacesUtils.generateIdPrefix(model);
    String name = ADFFacesUtils.generateName(ids, prefix, root);

    // The new id is recorded right away so the next element cannot be given the same name.
    root.setAttributeNS(null, "id", name);
    ids.add(name);
  }
}
