// Stand-in for the IDE's registry of embedded CSS, not the real one: keeps "{namespace}element@attribute" of each
// attribute holding inline CSS.
package oracle.jdevimpl.webapp.html.css;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EmbeddedCSSRegistry
{
  private static final List<String> _details = new CopyOnWriteArrayList<String>();

  private EmbeddedCSSRegistry()
  {
  }

  public static void registerEmbeddedCSSDetails(String namespace, String element, String attribute)
  {
    _details.add("{" + namespace + "}" + element + "@" + attribute);
  }

  public static List<String> getEmbeddedCSSDetails()
  {
    return _details;
  }
}
