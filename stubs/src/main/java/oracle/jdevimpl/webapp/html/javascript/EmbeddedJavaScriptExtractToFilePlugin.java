// Stand-in for the IDE's hook of "extract embedded JavaScript to a file", not the real one: sets the attributes of
// the script element that replaces the embedded code.
package oracle.jdevimpl.webapp.html.javascript;

import org.w3c.dom.Element;

public interface EmbeddedJavaScriptExtractToFilePlugin
{
  void setAttributes(Element scriptNode);
}
