// Stand-in for the IDE's sub-node edit information, not the real one: the page node opened for editing in place.
package oracle.jdevimpl.webapp.editor.subnodes;

import org.w3c.dom.Node;

public class SubNodeInfo
{
  private final Node _subNode;

  public SubNodeInfo(Node subNode)
  {
    _subNode = subNode;
  }

  public Node getSubNode()
  {
    return _subNode;
  }
}
