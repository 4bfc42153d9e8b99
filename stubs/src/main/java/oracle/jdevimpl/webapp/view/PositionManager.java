// Stand-in for the IDE's position manager of the visual editor, not the real one: the navigation policies, and
// positions made from page nodes or from a point of the view.
package oracle.jdevimpl.webapp.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.jdevimpl.webapp.editor.ViewManager;
import oracle.jdevimpl.webapp.model.content.EditPosition;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.view.policy.PositionNavigationPolicy;

import org.w3c.dom.Node;

public class PositionManager
{
  private final ViewManager _viewManager;
  private final List<PositionNavigationPolicy> _policies = new ArrayList<PositionNavigationPolicy>();

  public PositionManager(ViewManager viewManager)
  {
    _viewManager = viewManager;
  }

  public void addPolicy(PositionNavigationPolicy policy)
  {
    _policies.add(policy);
  }

  public void removePolicy(PositionNavigationPolicy policy)
  {
    _policies.remove(policy);
  }

  public List<PositionNavigationPolicy> getPolicies()
  {
    return _policies;
  }

  /** The position on the node. */
  public PositionInfo createPositionInfo(Node node, List<EditPosition> viewPositions)
  {
    return new PositionInfo(DomPositionFactory.before(node), true, viewPositions);
  }

  /** The position on the page node whose view node is at the point, or null. */
  public PositionInfo hitTest(int x, int y)
  {
    ONode viewNode = _viewManager.getViewNodeFromXY(x, y);
    if (viewNode == null || viewNode.getSourceNode() == null)
      return null;
    return createPositionInfo(viewNode.getSourceNode(), Collections.singletonList(new EditPosition(viewNode)));
  }
}
