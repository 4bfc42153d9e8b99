// Stand-in for the IDE's oracle.bali.xml.grammar.schema.SchemaGrammarProvider, not the real one.
package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.GrammarProvider;

public class SchemaGrammarProvider implements GrammarProvider
{

  /** The stand-in reads no schemas. */
  public oracle.bali.xml.grammar.Grammar getGrammarForNamespace(String namespace)
  {
    return null;
  }
}
