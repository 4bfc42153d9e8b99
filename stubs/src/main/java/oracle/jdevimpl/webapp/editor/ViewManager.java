// Stand-in for the IDE's view manager of the visual editor, not the real one: the laid-out bounds of the view
// nodes (a node with bounds is displayed), the layout, and the position manager.
package oracle.jdevimpl.webapp.editor;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.view.OViewDocument;
import oracle.jdevimpl.webapp.view.PositionManager;
import oracle.jdevimpl.webapp.view.layout.Layout;

import org.w3c.dom.Node;

public class ViewManager
{
  private final OViewDocument _viewDocument;
  private final Map<ONode, Rectangle> _bounds = new HashMap<ONode, Rectangle>();
  private final Layout _layout = new Layout();
  private final PositionManager _positionManager = new PositionManager(this);
  private boolean _layoutDuringTransaction = true;

  public ViewManager(OViewDocument viewDocument)
  {
    _viewDocument = viewDocument;
  }

  public Layout getLayout()
  {
    return _layout;
  }

  public PositionManager getPositionManager()
  {
    return _positionManager;
  }

  /** What the layout gave the node. */
  public void setLayoutBounds(ONode node, Rectangle bounds)
  {
    _bounds.put(node, new Rectangle(bounds));
  }

  public Rectangle getLayoutBounds(ONode node)
  {
    Rectangle bounds = _bounds.get(node);
    return bounds == null ? null : new Rectangle(bounds);
  }

  public boolean isDisplayed(ONode node)
  {
    return node != null && _bounds.containsKey(node);
  }

  public boolean isSourceNodeDisplayed(Node sourceNode)
  {
    Object viewNodes = _viewDocument.getViewNodesFromSourceNode(sourceNode);
    if (viewNodes instanceof List)
      for (Object viewNode : (List) viewNodes)
        if (isDisplayed((ONode) viewNode))
          return true;
    return viewNodes instanceof ONode && isDisplayed((ONode) viewNodes);
  }

  /** The smallest displayed view node at the point, or null. */
  public ONode getViewNodeFromXY(int x, int y)
  {
    ONode found = null;
    for (Map.Entry<ONode, Rectangle> e : _bounds.entrySet())
      if (e.getValue().contains(x, y) &&
          (found == null || e.getValue().width * e.getValue().height < _bounds.get(found).width * _bounds.get(found).height))
        found = e.getKey();
    return found;
  }

  /** Sets whether view edits lay the view out as they happen; returns the previous setting. */
  public boolean doLayoutDuringTransaction(boolean layout)
  {
    boolean was = _layoutDuringTransaction;
    _layoutDuringTransaction = layout;
    return was;
  }
}
