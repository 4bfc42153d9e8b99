// Stand-in for the IDE's oracle.bali.xml.grammar.GrammarComponent, not the real one: a part of a grammar.
package oracle.bali.xml.grammar;

public interface GrammarComponent
{
}
