// Stand-in for the IDE's oracle.jdeveloper.webapp.faces.migration.VetoJsfMigrationException, not the real one.
package oracle.jdeveloper.webapp.faces.migration;

public class VetoJsfMigrationException extends Exception
{
  private final int _code;

  public VetoJsfMigrationException(String message, int code)
  {
    super(message);
    _code = code;
  }

  public int getCode()
  {
    return _code;
  }
}
