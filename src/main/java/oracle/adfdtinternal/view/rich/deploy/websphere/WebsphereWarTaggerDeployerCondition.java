/*
 * Restricts the WebSphere WAR tagging step to projects whose WAR profile will deploy the ADF
 * shared library, as decided by ADFFacesDTDeployUtils.willDeployAdfSharedLibrary. A single shared
 * instance is handed out by getInstance.
 */
package oracle.adfdtinternal.view.rich.deploy.websphere;

import oracle.adfdt.view.rich.deploy.WebsphereDeployCondition;
import oracle.adfdt.view.rich.util.ADFFacesDTDeployUtils;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * Condition to check that ADF is being used in the project being deployed.
 */
public class WebsphereWarTaggerDeployerCondition extends
        WebsphereDeployCondition.WarWASDeployCondition {

    public static WebsphereWarTaggerDeployerCondition getInstance() {
        return _INSTANCE;
    }
    
    @Override
    public boolean validate(Profile profile) {
        // The profile's data container is cast to Project and the profile to WarProfile without a
        // type check.
        Project currentProject = (Project) profile.getDataContainer();
        return ADFFacesDTDeployUtils.willDeployAdfSharedLibrary(
                currentProject, (WarProfile)profile);
    }
    
    private static final WebsphereWarTaggerDeployerCondition _INSTANCE = 
            new WebsphereWarTaggerDeployerCondition();
}
