// Stand-in for the IDE's oracle.jdeveloper.deploy.DeployException, not the real one.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception
{
  public DeployException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
