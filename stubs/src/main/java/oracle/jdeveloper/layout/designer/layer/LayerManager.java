// Stand-in for the layout designer's layer manager, not the real one: the document designed (its XML context),
// the view model layers edit, node geometry, and the installed layers, which it reflows on request.
package oracle.jdeveloper.layout.designer.layer;

import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;

public class LayerManager
{
  private final JDevXmlContext _context;
  private final AbstractModel _view;
  private final GeometryManager _geometry = new GeometryManager();
  private final List<DefaultLayer> _layers = new ArrayList<DefaultLayer>();

  public LayerManager(JDevXmlContext context, AbstractModel view)
  {
    _context = context;
    _view = view;
  }

  public JDevXmlContext getDesignerContext()
  {
    return _context;
  }

  public AbstractModel getDesignerView()
  {
    return _view;
  }

  public GeometryManager getGeometryManager()
  {
    return _geometry;
  }

  public void addLayer(DefaultLayer layer)
  {
    _layers.add(layer);
    layer.installLayer(this);
  }

  public List<DefaultLayer> getLayers()
  {
    return _layers;
  }

  public void relayoutLayers()
  {
    for (DefaultLayer layer : new ArrayList<DefaultLayer>(_layers))
      layer.reflowLayer(new Area());
  }
}
