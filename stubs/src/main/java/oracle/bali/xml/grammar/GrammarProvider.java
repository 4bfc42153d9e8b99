// Stand-in for the IDE's oracle.bali.xml.grammar.GrammarProvider, not the real one.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
}
