// Stand-in for the IDE's oracle.jdeveloper.deploy.VetoableDeployException, not the real one.
package oracle.jdeveloper.deploy;

public class VetoableDeployException extends DeployException
{
  public VetoableDeployException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
