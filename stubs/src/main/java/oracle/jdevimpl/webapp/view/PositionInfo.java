// Stand-in for the IDE's caret/selection position of the visual editor, not the real one: a place in the page
// (on a node or between nodes) and the view positions showing it.
package oracle.jdevimpl.webapp.view;

import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.jdevimpl.webapp.model.content.EditPosition;

public class PositionInfo
{
  private final DomPosition _domPosition;
  private final boolean _on;
  private final List<EditPosition> _viewPositions;

  public PositionInfo(DomPosition domPosition, boolean on, List<EditPosition> viewPositions)
  {
    _domPosition = domPosition;
    _on = on;
    _viewPositions = viewPositions;
  }

  public DomPosition getDomPosition()
  {
    return _domPosition;
  }

  public boolean isDomPositionOn()
  {
    return _on;
  }

  public List<EditPosition> getViewPositions()
  {
    return _viewPositions;
  }

  /** The first view position, or null. */
  public EditPosition getViewPosition()
  {
    return _viewPositions.isEmpty() ? null : _viewPositions.get(0);
  }

  public void destroy()
  {
  }
}
