// Stand-in for the IDE's oracle.jdeveloper.deploy.DeployEvent, not the real one: a deployment step of a shell.
package oracle.jdeveloper.deploy;

import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

public class DeployEvent
{
  private final DeployShell _shell;
  private final ArchiveDeployer _deployer;

  public DeployEvent(DeployShell shell, ArchiveDeployer deployer)
  {
    _shell = shell;
    _deployer = deployer;
  }

  public DeployShell getShell()
  {
    return _shell;
  }

  public ArchiveDeployer getDeployer()
  {
    return _deployer;
  }

  public int getCurrentSequence()
  {
    return _shell.getCurrentSequence();
  }
}
