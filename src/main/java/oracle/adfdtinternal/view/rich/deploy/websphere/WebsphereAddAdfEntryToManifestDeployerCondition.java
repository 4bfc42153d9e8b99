package oracle.adfdtinternal.view.rich.deploy.websphere;

import java.net.URL;

import oracle.adfdt.view.rich.deploy.WebsphereDeployCondition;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Specialized WarWASDeployCondition that fires when the application requires
 * the ADF Model library.
 */
public class WebsphereAddAdfEntryToManifestDeployerCondition extends
        WebsphereDeployCondition.WarWASDeployCondition {
    /**
     * Shared instance; the class holds no instance fields of its own.
     */
    public static WebsphereAddAdfEntryToManifestDeployerCondition getInstance() {
        return _INSTANCE;
    }

    @Override
    public boolean validate(DeployShell deployShell, Profile profile) {
        Workspace workspace = deployShell.getContext().getWorkspace();

        // Without a workspace there is nothing to inspect, so the listener does not fire.
        if (workspace == null) {
            return false;
        }

        return requiresADFModelLibrary(workspace);
    }

    /**
     * Returns whether users of an Application require the ADF Model library
     * to be on the classpath. Checks if connections.xml or adf-config.xml is
     * defined in the application's ADF META-INF. Failing that, the projects of
     * the workspace are checked for the ADF Model Runtime library.
     * @param workspace the application workspace
     * @return true if the ADF Model library is required
     */
    public static boolean requiresADFModelLibrary(Workspace workspace) {
        ApplicationContent applicationContent = ApplicationContent.getInstance(workspace);
        // Both descriptors are resolved against the same ADF META-INF directory of the
        // application.
        URL connectionsURL = URLFactory.newURL(applicationContent.getADFMetaInfURL(), "connections.xml");
        URL adfConfigURL = URLFactory.newURL(applicationContent.getADFMetaInfURL(), "adf-config.xml");
        // Either file existing is enough, and the project scan is then skipped.
        if (URLFileSystem.exists(connectionsURL) ||
            URLFileSystem.exists(adfConfigURL)) {
            return true;
        }

        // The scan stops at the first project that has the library. Null entries are skipped.
        for (Project project : workspace.projects()) {
            if (project != null) {
                JProjectLibraries jprojectLibraries = JProjectLibraries.getInstance(project);
                // The library is matched by its exact name.
                if (jprojectLibraries.hasLibrary("ADF Model Runtime")) {
                    return true;
                }
            }
        }

        return false;
    }

    private static final WebsphereAddAdfEntryToManifestDeployerCondition _INSTANCE =
        new WebsphereAddAdfEntryToManifestDeployerCondition();
}
