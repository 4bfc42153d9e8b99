// Stand-in for the IDE's oracle.jdeveloper.deploy.DeploymentConstants, not the real one.
package oracle.jdeveloper.deploy;

public final class DeploymentConstants
{
  private DeploymentConstants()
  {
  }

  public static final int DEFAULT_SEQUENCE = 0;
}
