// Stand-in for the IDE's position in the visual editor's view, not the real one: at a view node.
package oracle.jdevimpl.webapp.model.content;

import oracle.jdevimpl.webapp.model.content.dom.ONode;

public class EditPosition
{
  private final ONode _node;

  public EditPosition(ONode node)
  {
    _node = node;
  }

  public ONode getNode()
  {
    return _node;
  }
}
