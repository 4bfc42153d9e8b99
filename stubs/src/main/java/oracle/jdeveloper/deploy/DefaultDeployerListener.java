// Stand-in for the IDE's oracle.jdeveloper.deploy.DefaultDeployerListener, not the real one.
package oracle.jdeveloper.deploy;

public class DefaultDeployerListener implements DeployerListener
{
  public void willPrepare(DeployEvent event)
  {
  }

  public void prepared(DeployEvent event) throws VetoableDeployException
  {
  }

  public void deployed(DeployEvent event)
  {
  }
}
