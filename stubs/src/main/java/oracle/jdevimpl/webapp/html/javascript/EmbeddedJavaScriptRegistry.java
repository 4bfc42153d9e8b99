// Stand-in for the IDE's registry of embedded JavaScript, not the real one: keeps, for "{namespace}element@attribute",
// the plugin given for that attribute's inline code.
package oracle.jdevimpl.webapp.html.javascript;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmbeddedJavaScriptRegistry
{
  private static final Map<String, EmbeddedJavaScriptExtractToFilePlugin> _details =
    new LinkedHashMap<String, EmbeddedJavaScriptExtractToFilePlugin>();

  private EmbeddedJavaScriptRegistry()
  {
  }

  public static synchronized void registerEmbeddedJavaScriptDetails(String namespace, String element, String attribute,
                                                                    EmbeddedJavaScriptExtractToFilePlugin plugin)
  {
    _details.put("{" + namespace + "}" + element + "@" + attribute, plugin);
  }

  public static synchronized Map<String, EmbeddedJavaScriptExtractToFilePlugin> getEmbeddedJavaScriptDetails()
  {
    return _details;
  }
}
