/*
 * Applies column-editor change events to the XML DOM of a table. collectionChanged gets the
 * XmlModel from the event's collection, which must be an ObjectHolder wrapping an XmlContext. For
 * each handled change type it then runs a FixedNameTransactionTask on that model that adds,
 * deletes, reorders or commits column nodes under the event's parent node. Items and parents reach
 * their DOM nodes through a NodeHolder cast. _commitItem passes XmlCommitException on but logs
 * other failures and returns false, which makes the task call cancelTask.
 */
package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.ui.collection.CollectionChangeEvent;
import oracle.adfdt.view.ui.collection.CollectionChangeListener;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdt.view.ui.util.NodeHolder;
import oracle.adfdt.view.ui.util.ObjectHolder;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TableChangeListener implements CollectionChangeListener
{
  
  @Override
  public void collectionChanged(final CollectionChangeEvent event)
  {
    // The model is found once, before the switch, so every task below runs on the same model; a
    // change type with no case runs no task.
    XmlModel xmlModel = _getXmlModel(event);

    switch (event.getChangeType())
    {
      case ADD_ITEM :
        new FixedNameTransactionTask("Add new column")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node collectionNode = _getNode(event.getParent());

            Item addedItem = event.getFirstAffectedItem();

            // A commit failing with anything but XmlCommitException cancels the task.
            if (!_commitItem(addedItem))
            {
              cancelTask();
            }

            Node addedNode = _getNode(addedItem);

            // Prefixes are fixed on the new node against the collection node before the node is
            // appended as the collection's last child.
            model.getBaseModel().fixPrefixes(collectionNode, addedNode);
            collectionNode.appendChild(addedNode);
          }
        }.run(xmlModel);
        break;
        
      case DELETE_ITEMS :
        new FixedNameTransactionTask("Delete column(s)")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node collectionNode = _getNode(event.getParent());

            for (Item i : event.getAffectedItems())
            {
              // Each affected node must be a child of the collection node, since DOM removeChild
              // throws a DOMException for a node that is not.
              Node node = _getNode(i);
              collectionNode.removeChild(node);
            }
          }
        }.run(xmlModel);
        break;
        
      case MOVE_ITEMS_TOP :
        new FixedNameTransactionTask("Move column(s) to top")
        {
          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node parent = _getNode(event.getParent());
            // The first child is read once, so each moved node goes in front of it and the moved
            // nodes keep the order of getAffectedItems: with children A B C D, moving C and D
            // gives C A B D, then C D A B.
            Node top = parent.getFirstChild();
            for (Item item : event.getAffectedItems())
            {
              Node node = _getNode(item);
              if (!node.equals(top))
              {
                parent.removeChild(node);
                parent.insertBefore(node, top);
              }
            }
          }
        }.run(xmlModel);
        break;
        
      case MOVE_ITEMS_BOTTOM :
        new FixedNameTransactionTask("Move column(s) to bottom")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node parent = _getNode(event.getParent());
            // Appending each node in turn puts the moved nodes at the end in event order: with A B
            // C D, moving A and B gives C D A B.
            for (Item item : event.getAffectedItems())
            {
              Node node = _getNode(item);
              parent.removeChild(node);
              parent.appendChild(node);
            }
          }
        }.run(xmlModel);
        break;
        
      case MOVE_ITEMS_UP :
        new FixedNameTransactionTask("Move column(s) up")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node parent = _getNode(event.getParent());
            Set<Node> toMove = new HashSet<Node>();
            for (Item item : event.getAffectedItems())
            {
              Node node = _getNode(item);
              toMove.add(node);
            }

            // For a set of nodes performing a move up:
            // for each node n, if the node is in the toMove set, 
            //    remove the node from the parent and insert it before
            //    the previous sibling
            Node previous = null;
            // After a move, n.getNextSibling() is the node n jumped over and previous becomes n,
            // so a run of selected nodes rises one place as a block: with A B C D, selecting B and
            // C gives B A C D, then B C A D.
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            {
              if (toMove.contains(n) && previous != null)
              {
                parent.removeChild(n);
                parent.insertBefore(n, previous);
              }
              previous = n;
            }
          }
        }.run(xmlModel);
        break;
        
      case MOVE_ITEMS_DOWN :
        new FixedNameTransactionTask("Move column(s) down")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Node parent = _getNode(event.getParent());
            Set<Node> toMove = new HashSet<Node>();
            for (Item item : event.getAffectedItems())
            {
              Node node = _getNode(item);
              toMove.add(node);
            }
            // Mirror of the move up: from the last child back, a node to
            // move goes after its next sibling
            Node next = null;
            // Walking back from the last child, insertBefore with next.getNextSibling() puts n
            // right after next, and a null reference appends it: with A B C D, selecting B and C
            // gives A B D C, then A D B C.
            for (Node n = parent.getLastChild(); n != null; n = n.getPreviousSibling())
            {
              if (toMove.contains(n) && next != null)
              {
                parent.removeChild(n);
                parent.insertBefore(n, next.getNextSibling());
              }
              next = n;
            }
          }
        }.run(xmlModel);
        break;
        
      case ITEM_CHANGE :
        new FixedNameTransactionTask("Change column properties")
        {

          @Override
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            // Only the first affected item is committed; if that commit fails, the task is
            // cancelled.
            Item item = event.getFirstAffectedItem();
            if (!_commitItem(item))
            {
              cancelTask();
            }
          }

        }.run(xmlModel);
        break;
    }
  }
  

  /**
   * Returns true once the item commits. An XmlCommitException is rethrown so it reaches the
   * running transaction task, while any other exception is logged as SEVERE and turns into false.
   */
  private boolean _commitItem(Item changedItem) throws XmlCommitException
  {
    try
    {
      changedItem.commit();
      return true;
    }
    catch (XmlCommitException xce)
    {
      throw xce;
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return false;
    }
  }

  private Node _getNode(ItemHolder holder)
  {
    // The holder must be a NodeHolder; any other type makes the cast throw ClassCastException.
    return ((NodeHolder) holder).getNode();
  }

  private XmlModel _getXmlModel(CollectionChangeEvent event)
  {
    // The event's collection must be an ObjectHolder whose object is an XmlContext; the model
    // comes from that context.
    XmlContext context = (XmlContext) ((ObjectHolder) event.getCollection()).getObject();
    return context.getModel();
  }

  private static final Logger _LOGGER = 
    Logger.getLogger(TableChangeListener.class.getName());
}
