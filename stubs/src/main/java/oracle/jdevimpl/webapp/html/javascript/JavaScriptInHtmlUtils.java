// Stand-in for the IDE's oracle.jdevimpl.webapp.html.javascript.JavaScriptInHtmlUtils, not the real one: the stand-in
// has no code insight parser, so no start tag is found at an insight location.
package oracle.jdevimpl.webapp.html.javascript;

import oracle.bali.xml.dom.buffer.parser.ElementDeclaration;
import oracle.bali.xml.editor.insight.parser.InsightLocation;

public final class JavaScriptInHtmlUtils
{
  private JavaScriptInHtmlUtils()
  {
  }

  public static ElementDeclaration getElementDeclaration(InsightLocation location)
  {
    return null;
  }
}
