// Stand-in for the IDE's oracle.bali.xml.grammar.GrammarProvider, not the real one: the grammars a document can use.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
  /** The grammar of the namespace, or null. */
  Grammar getGrammarForNamespace(String namespace);
}
