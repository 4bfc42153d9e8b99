// Stand-in for the IDE's oracle.bali.xml.grammar.resolver.GrammarResolver, not the real one: a document has the
// grammar of a namespace it uses or declares, or whose tag library its project has installed.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

public class GrammarResolver implements oracle.bali.xml.grammar.GrammarProvider
{
  private final XmlContext _context;

  public GrammarResolver(XmlContext context)
  {
    _context = context;
  }

  public Grammar getGrammarForNamespace(String namespace)
  {
    if (namespace == null)
      return null;
    Document document = _context.getModel().getDocument();
    boolean found = _context.getInstalledNamespaces().contains(namespace);
    if (!found && document.getDocumentElement() != null)
    {
      found = DomUtils.getNamespacesInSubtree(document).contains(namespace);
      NamedNodeMap attrs = document.getDocumentElement().getAttributes();
      for (int i = 0; !found && i < attrs.getLength(); i++)
        found = "http://www.w3.org/2000/xmlns/".equals(attrs.item(i).getNamespaceURI()) &&
            namespace.equals(attrs.item(i).getNodeValue());
    }
    return found ? new Grammar(namespace) : null;
  }
}
