/*
 * Injects private WebSphere shared libraries for JSF 1.2 and ADF into the deployed module, but
 * only for the WARs that WebsphereWarTaggerDeployer recorded. Those WAR names travel between the
 * two listeners as an ArrayList stored on the deploy shell's root under __WS_ADF_AFFECTED_WARS, so
 * this listener has work to do only after the tagger's deployed callbacks have filled that list.
 */
package oracle.adfdtinternal.view.rich.deploy.websphere;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.rich.deploy.WebsphereDeployUtils;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * WebSphere private shared library for ADF and JSF 1.2 will be generated
 * into deployed EAR, and WAR(s)'s manifests will be modified to use these 
 * shared libraries.
 */
public class WebsphereSharedLibraryDeployer extends DefaultDeployerListener {

    public void prepared(DeployEvent deployEvent) {
        try {
            ArchiveDeployer deployer = (ArchiveDeployer)deployEvent.getDeployer();
            DeployShell deployShell = deployEvent.getShell();
            DeploymentModule deploymentModule = deployer.getDeploymentModule(deployShell);
            // The list is created and filled by WebsphereWarTaggerDeployer.deployed, one entry per
            // WAR file name.
            ArrayList<String> warNames = (ArrayList<String>)deployEvent.getShell().getRoot().get(__WS_ADF_AFFECTED_WARS);
            // A missing or empty list means no tagged WAR was deployed, so the module is left
            // unchanged.
            if (warNames == null || warNames.isEmpty()) {
                return;
            }
            WebsphereDeployUtils.updateWithSharedLibrary(deploymentModule, warNames, 
                                                         new WebsphereDeployUtils.SharedLibraryDescriptor("jsf_1.2_1.2.9.0", true),
                                                         new WebsphereDeployUtils.SharedLibraryDescriptor("adf.oracle.domain.webapp_1.0_11.1.1.2.0", true));
        } catch (Exception e) { 
            // Any failure, including a failed cast, is only logged, so the deployment itself
            // carries on.
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
    }
    
    /**
     * Package-visible so WebsphereWarTaggerDeployer can read and write the same root entry.
     */
    final static String __WS_ADF_AFFECTED_WARS = "__WS_ADF_AFFECTED_WARS";
    private static final Logger _LOGGER = Logger.getLogger(WebsphereSharedLibraryDeployer.class.getName());
}
