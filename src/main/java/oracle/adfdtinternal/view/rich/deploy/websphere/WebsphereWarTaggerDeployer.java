/*
 * Prepares WebSphere WAR deployments of projects that use the JSF 1.2 library, across three deploy
 * callbacks. Before preparation, willPrepare selects the JSF 1.2 library for packaging in the WAR.
 * Once the module is prepared, prepared registers the JSF configure listener in WEB-INF/web.xml
 * and turns on JSP recompilation. After deployment, deployed appends the WAR's file name to a list
 * on the shell root, which WebsphereSharedLibraryDeployer later reads under the same key.
 */
package oracle.adfdtinternal.view.rich.deploy.websphere;

import java.util.ArrayList;
import java.util.logging.Level;

import oracle.adfdt.view.rich.deploy.WebsphereDeployUtils;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppIO;

/**
 * A deployer listener for WebSphere deployments where JSF 1.2 is in use. It adds
 * the JSF 1.2 library to the WAR, updates the web.xml with the JSF configure
 * listener and records the names of the affected WARs.
 *
 */
public class WebsphereWarTaggerDeployer extends DefaultDeployerListener {

    @Override
    public void deployed(DeployEvent deployEvent) {
        // Records every WAR this listener sees deployed, with no check for duplicates, so a WAR
        // deployed twice appears twice in the list.
        DeployShell deployShell = deployEvent.getShell();
        ArchiveDeployer deployer = (ArchiveDeployer)deployEvent.getDeployer();
        DeploymentModule deploymentModule = deployer.getDeploymentModule(deployShell);

        ArrayList<String> warNames = (ArrayList<String>)deployEvent.getShell().getRoot().get(WebsphereSharedLibraryDeployer.__WS_ADF_AFFECTED_WARS);
        // The first deployed WAR creates the list and stores it on the root, and later WARs append
        // to that same instance.
        if (warNames == null) {
            warNames = new ArrayList<String>();
            deployEvent.getShell().getRoot().put(WebsphereSharedLibraryDeployer.__WS_ADF_AFFECTED_WARS, warNames);
        }

        // Only the file name part of the module URL is stored, which is the form the shared
        // library step matches WARs by.
        String warName = URLFileSystem.getFileName(deploymentModule.getURL());
        warNames.add(warName);
    }

    @Override
    public void willPrepare(DeployEvent deployEvent) {
        // Other deploy sequences are ignored, so the library is only added during a normal
        // deployment.
        if (deployEvent.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE) {
            DeployShell deployShell = deployEvent.getShell();
            Profile profile = DeployUtil.getProfile(deployShell);
            DataContainer dc = profile.getDataContainer();
            // Profiles that are not WAR profiles of a project are skipped.
            if (profile instanceof WarProfile && dc instanceof Project) {
                WarProfile wp = (WarProfile)profile;
                Project project = (Project)dc;

                //If project doesn't use the JSF 1.2 library, skip 
                boolean hasJsf12 = false;
                JProjectLibraries libs = JProjectLibraries.getInstance(project);

                // The library is matched by its exact, case-sensitive name "JSF 1.2", and the loop
                // stops at the first match.
                for (JLibrary lib : libs.getLibraries()) {
                    if ("JSF 1.2".equals(lib.getName())) {
                        hasJsf12 = true;
                        break;
                    }
                }

                if (!hasJsf12)
                    return;

                //Enable the jsf 1.2 shared library
                FileGroups fgps = wp.getFileGroups();
                LibraryFileGroup webinfLib =
                    (LibraryFileGroup)fgps.findLibraryFileGroup("libraries");
                // Selecting the library in the WAR's "libraries" file group makes JSF 1.2 part of
                // the packaged archive.
                webinfLib.addSelectedLibrary("JSF 1.2");
            }
        }
    }

    @Override
    public void prepared(DeployEvent deployEvent) {
        DeployShell deployShell = deployEvent.getShell();
        ArchiveDeployer deployer =
            (ArchiveDeployer)deployEvent.getDeployer();
        DeploymentModule deploymentModule =
            deployer.getDeploymentModule(deployShell);
        try {
            WebApp webApp;
            WebAppIO webAppIO;
            webAppIO = new WebAppIO();
            ArchiveEntry entry =
                deploymentModule.getEntryByName("WEB-INF/web.xml");

            // Without a web.xml, neither the listener nor JSP recompilation is added.
            if (entry == null) {
                return;
            }
            
            webAppIO.load(deploymentModule.openInputStream(entry));
            webApp = webAppIO.getWebApp();

            //Adds JSF 1.2 support by registering the JSF configure listener
            if (webApp.findListener("com.sun.faces.config.ConfigureListener") ==
                null) {
                webApp.addListener("com.sun.faces.config.ConfigureListener");
            }

            //Persist the webApp changes to the deployment meta file, WEB-INF/web.xml
            webAppIO.write(deploymentModule.openOutputStream(entry));
            //Enable jsp recompilation
            WebsphereDeployUtils.enableJspRecompilation(deploymentModule);

        } catch (Exception e) {
            // Errors go to the shell's logger at SEVERE and are not rethrown, so the deployment is
            // not vetoed.
            deployEvent.getShell().getLogger().log(Level.SEVERE,
                                                   "Exception configuring websphere deployment for JSF",
                                                   e);
        }
    }
}
