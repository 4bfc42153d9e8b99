// Stand-in for the IDE's import data callback, not the real one: when nodes are pasted or dropped on a page, the
// IDE asks the callbacks of the page's model class whether they make the insertion valid and where it should go.
package oracle.jdevimpl.webapp.common;

import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ImportDataCallback
{
  /** Whether the callback can make valid the insertion of nodes with these keys under parentNode. */
  public abstract boolean willMakeInsertValid(AbstractModel model, List insertedNodeKeys, Node parentNode);

  /** The position to insert the nodes at in place of location, or null to keep it. */
  public abstract DomPosition updateInsertionPosition(AbstractModel model, NodeList nodes, DomPosition location);
}
