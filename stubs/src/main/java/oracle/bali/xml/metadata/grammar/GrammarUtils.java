// Stand-in for the IDE's oracle.bali.xml.metadata.grammar.GrammarUtils, not the real one.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

public final class GrammarUtils
{
  private GrammarUtils()
  {
  }

  public static ElementDef getElementDef(GrammarResolver resolver, XmlKey key)
  {
    Grammar grammar = resolver.getGrammarForNamespace(key.getNamespace());
    return grammar == null ? null : grammar.getElementDef(key.getElementQName().getName());
  }
}
