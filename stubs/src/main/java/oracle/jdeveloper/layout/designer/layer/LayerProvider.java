// Stand-in for the layout designer's layer provider hook, not the real one.
package oracle.jdeveloper.layout.designer.layer;

import java.util.Collection;

public abstract class LayerProvider
{
  public abstract Collection<DesignerLayer> createLayers(LayerManager layerManager);
}
