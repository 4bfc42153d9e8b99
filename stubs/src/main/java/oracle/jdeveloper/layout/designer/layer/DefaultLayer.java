// Stand-in for the layout designer's default layer, not the real one.
package oracle.jdeveloper.layout.designer.layer;

import java.awt.Rectangle;
import java.awt.geom.Area;

import oracle.bali.xml.model.XmlModelEvent;

public abstract class DefaultLayer extends DesignerLayer
{
  private LayerManager _layerManager;
  private boolean _active;

  public DefaultLayer(String id, float zIndex)
  {
    super(id, zIndex);
  }

  public void installLayer(LayerManager layerManager)
  {
    _layerManager = layerManager;
  }

  public LayerManager getLayerManager()
  {
    return _layerManager;
  }

  public void setActive(boolean active)
  {
    _active = active;
  }

  public boolean isActive()
  {
    return _active;
  }

  public void setBounds(Rectangle bounds)
  {
  }

  protected boolean handleEventsWhenHidden()
  {
    return true;
  }

  protected void handleViewChangeWhenShown(XmlModelEvent event)
  {
  }

  protected boolean ignoreViewChangeWhenHidden(XmlModelEvent event)
  {
    return true;
  }

  protected void viewChangedWhileHidden()
  {
  }

  /** Lays the layer out over the layers above it; gives the area it covers. */
  public Area reflowLayer(Area topLayersArea)
  {
    return new Area();
  }

  public LayerMouseRegion[] getActiveRegions()
  {
    return new LayerMouseRegion[0];
  }

  /** The design was laid out again. */
  public void designReflown()
  {
  }
}
