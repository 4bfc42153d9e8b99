package oracle.adfdtinternal.view.rich.deploy.websphere;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * Websphere deploy customization for ADF that adds the 'adf' Class-Path entry
 * and the UseWSFEP61ScanPolicy attribute to the module's manifest.
 */
public class WebsphereAddAdfEntryToManifestDeployer extends DefaultDeployerListener {
    @Override
    public void prepared(DeployEvent deployEvent) throws VetoableDeployException {
        ArchiveDeployer deployer = (ArchiveDeployer)deployEvent.getDeployer();
        DeployShell deployShell = deployEvent.getShell();
        DeploymentModule earModule = deployer.getDeploymentModule(deployShell);

        // With no module for this shell, the manifest is left untouched.
        if (earModule == null) {
            return;
        }
        //Ensure the MANIFEST.MF will be included!
        earModule.setIncludeManifest(true);
        //Now add the Class-Path: entry needed for WAS
        final Manifest manifest = earModule.getManifest();
        // put overwrites any Class-Path value already present, so the main attribute ends up
        // holding exactly "adf".
        manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, "adf");

        //Set UseWSFEP61ScanPolicy=false unless the attribute is already
        //present (e.g. from a custom manifest template).
        if (manifest.getMainAttributes().getValue("UseWSFEP61ScanPolicy") == null) {
            // Only a missing attribute is written. An existing value, whether true or false, is
            // kept as it is.
            manifest.getMainAttributes().putValue("UseWSFEP61ScanPolicy", "false");
       }
    }
}
