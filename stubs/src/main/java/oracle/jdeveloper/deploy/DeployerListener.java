// Stand-in for the IDE's oracle.jdeveloper.deploy.DeployerListener, not the real one: the events the stand-in
// deployment fires.
package oracle.jdeveloper.deploy;

public interface DeployerListener
{
  void willPrepare(DeployEvent event);

  void prepared(DeployEvent event) throws VetoableDeployException;

  void deployed(DeployEvent event);
}
