// Stand-in for the IDE's Trinidad tag library XML utilities, not the real one.
package oracle.jdevimpl.webapp.jsp.taglibraries.trinidad;

import oracle.bali.xml.model.XmlContext;

public final class XMLUtils
{
  private XMLUtils()
  {
  }

  public static boolean containsGrammarForNamespace(XmlContext context, String namespace)
  {
    return context != null && context.getGrammarResolver().getGrammarForNamespace(namespace) != null;
  }
}
