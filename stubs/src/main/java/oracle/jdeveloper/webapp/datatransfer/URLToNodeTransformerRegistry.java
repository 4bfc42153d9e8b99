// Stand-in for the IDE's registry of URL transformers, not the real one: keeps the transformers it is given.
package oracle.jdeveloper.webapp.datatransfer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class URLToNodeTransformerRegistry
{
  private static final List<URLToNodeTransformer> _transformers = new CopyOnWriteArrayList<URLToNodeTransformer>();

  private URLToNodeTransformerRegistry()
  {
  }

  public static void registerURLToNodeTransformer(URLToNodeTransformer transformer)
  {
    _transformers.add(transformer);
  }

  public static List<URLToNodeTransformer> getURLToNodeTransformers()
  {
    return _transformers;
  }
}
