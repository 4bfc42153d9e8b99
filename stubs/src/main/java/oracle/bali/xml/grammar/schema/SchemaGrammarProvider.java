// Stand-in for the IDE's oracle.bali.xml.grammar.schema.SchemaGrammarProvider, not the real one: the grammars of
// the XML schemas added to it (a schema's target namespace and its top-level elements), else its base provider's.
package oracle.bali.xml.grammar.schema;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SchemaGrammarProvider implements GrammarProvider
{
  private final GrammarProvider _base;
  private final Map<String, Set<String>> _schemas = new HashMap<String, Set<String>>();

  public SchemaGrammarProvider()
  {
    this(null);
  }

  public SchemaGrammarProvider(GrammarProvider base)
  {
    _base = base;
  }

  public void addSchema(URL schema) throws GrammarException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      InputStream in = schema.openStream();
      Element root;
      try
      {
        root = factory.newDocumentBuilder().parse(in).getDocumentElement();
      }
      finally
      {
        in.close();
      }
      Set<String> elements = new HashSet<String>();
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && "element".equals(n.getLocalName()))
          elements.add(((Element) n).getAttribute("name"));
      _schemas.put(root.getAttribute("targetNamespace"), elements);
    }
    catch (Exception e)
    {
      throw new GrammarException("Cannot read the schema " + schema, e);
    }
  }

  public Grammar getGrammarForNamespace(String namespace)
  {
    Set<String> elements = _schemas.get(namespace);
    if (elements != null)
      return new Grammar(namespace, elements);
    return _base == null ? null : _base.getGrammarForNamespace(namespace);
  }
}
