// Stand-in for the IDE's oracle.ide.index.QueryFailedException, not the real one.
package oracle.ide.index;

public class QueryFailedException extends Exception
{
  public QueryFailedException(Throwable cause)
  {
    super(cause);
  }
}
