// Stand-in for the layout designer's registry of layer providers, not the real one: keeps the providers it is given.
package oracle.jdeveloper.layout.designer.layer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LayerProviderRegistry
{
  private static final List<LayerProvider> _providers = new CopyOnWriteArrayList<LayerProvider>();

  private LayerProviderRegistry()
  {
  }

  public static void registerLayerProvider(LayerProvider provider)
  {
    _providers.add(provider);
  }

  public static List<LayerProvider> getLayerProviders()
  {
    return _providers;
  }
}
