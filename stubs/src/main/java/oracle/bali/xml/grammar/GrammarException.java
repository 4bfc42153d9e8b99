// Stand-in for the IDE's oracle.bali.xml.grammar.GrammarException, not the real one: a grammar source can't be read.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception
{
  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
