// Stand-in for the ADF design-time oracle.adfdt.common.deploy.IntegrationFactory, not the real one: keeps the
// listeners of the ADF library JAR deployment and runs that deployment through them.
package oracle.adfdt.common.deploy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployerListener;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

public final class IntegrationFactory
{
  private static final IntegrationFactory _INSTANCE = new IntegrationFactory();
  private final List<DeployerListener> _adfLibraryListeners = new CopyOnWriteArrayList<DeployerListener>();

  public static IntegrationFactory getInstance()
  {
    return _INSTANCE;
  }

  public void addAdfLibraryListener(DeployerListener listener)
  {
    _adfLibraryListeners.add(listener);
  }

  public List<DeployerListener> getAdfLibraryListeners()
  {
    return _adfLibraryListeners;
  }

  /** Deploys an ADF library JAR: its listeners get the events of a deployment. */
  public void deployAdfLibrary(DeployShell shell, ArchiveDeployer deployer) throws VetoableDeployException
  {
    List<DeploymentManager.Registration> registrations = new ArrayList<DeploymentManager.Registration>();
    for (DeployerListener listener : _adfLibraryListeners)
      registrations.add(new DeploymentManager.Registration(null, listener, 0));
    DeploymentManager.deploy(shell, deployer, registrations);
  }
}
