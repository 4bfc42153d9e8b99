package oracle.adfdtinternal.view.rich.deploy.jboss;

import oracle.adfdt.view.rich.deploy.JBossDeployUtils;
import oracle.adfdt.view.rich.deploy.SharedLibrary;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * Deployer listener that updates the deployed module so that it references the
 * ADF webapp shared library on JBoss.
 *
 */
public class JBossDeployer extends DefaultDeployerListener {
    
    /**
     * Receive the prepared event so that we get a chance to update the
     * deployment module with the ADF webapp shared library before it gets
     * deployed.
     *
     */
    public void prepared(DeployEvent deployEvent) {
        // Any deployer that is not an ArchiveDeployer fails here with a ClassCastException.
        ArchiveDeployer deployer = (ArchiveDeployer)deployEvent.getDeployer();
        DeployShell deployShell = deployEvent.getShell();
        DeploymentModule deploymentModule = deployer.getDeploymentModule(deployShell);
        // Library name and version that the module is made to reference. The module is changed in
        // place during the prepared phase, before the archive is deployed.
        SharedLibrary sharedLibrary = new SharedLibrary("adf.oracle.domain.webapp", "1.0");
        JBossDeployUtils.updateWithSharedLibrary(deploymentModule, sharedLibrary);
    }
}
