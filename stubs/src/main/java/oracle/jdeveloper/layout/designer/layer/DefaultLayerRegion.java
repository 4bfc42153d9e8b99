// Stand-in for the layout designer's default mouse region, not the real one: bounds, context actions,
// and a click that invokes the region's actions when the region asks for it.
package oracle.jdeveloper.layout.designer.layer;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Action;

public class DefaultLayerRegion implements LayerMouseRegion
{
  private Rectangle _bounds = new Rectangle();
  private Action[] _contextActions = new Action[0];
  private boolean _actionsEnabled;
  private Cursor _cursor;

  public DefaultLayerRegion(LayerManager layerManager, String toolTip)
  {
  }

  public Rectangle getBounds()
  {
    return new Rectangle(_bounds);
  }

  public void setBounds(Rectangle bounds)
  {
    _bounds = new Rectangle(bounds);
  }

  public void setLocation(int x, int y)
  {
    _bounds.setLocation(x, y);
  }

  public void setSize(int width, int height)
  {
    _bounds.setSize(width, height);
  }

  public void setContextActions(Action[] actions)
  {
    _contextActions = actions;
  }

  public Action[] getContextActions()
  {
    return _contextActions;
  }

  public void setActionsEnabled(boolean enabled)
  {
    _actionsEnabled = enabled;
  }

  public boolean sendMouseEvents()
  {
    return false;
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  protected void setDefaultCursor()
  {
    _cursor = getDefaultCursor();
  }

  protected Cursor getDefaultCursor()
  {
    return Cursor.getDefaultCursor();
  }

  protected boolean invokeActionsOnClick()
  {
    return false;
  }

  protected boolean invokeActionsOnClick(MouseEvent e)
  {
    return invokeActionsOnClick();
  }

  protected void invokeActions(MouseEvent e)
  {
  }

  public void mouseClicked(MouseEvent e)
  {
    if (_actionsEnabled && invokeActionsOnClick(e))
      invokeActions(e);
  }
}
