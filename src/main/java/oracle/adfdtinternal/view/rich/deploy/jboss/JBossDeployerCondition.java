package oracle.adfdtinternal.view.rich.deploy.jboss;

import oracle.adfdtinternal.view.rich.deploy.ADFWebappSharedLibraryDeployerCondition;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * Condition that determines whether the JBoss deployer should fire, i.e.
 * whether a WAR deployment to JBoss should reference the ADF webapp shared
 * library.
 */
public class JBossDeployerCondition implements ListenerCondition {

    /**
     * Returns true if the deployment is a WAR deployment to JBoss that should
     * use the ADF webapp shared library.
     */
    public final boolean shouldFire(DeployEvent deployEvent) {
        // Only fire for the default deploy sequence.
        if ((deployEvent.getCurrentSequence() == 
                    DeploymentConstants.DEFAULT_SEQUENCE) && (deployEvent.getCurrentSequence() == 
                    DeploymentConstants.DEFAULT_SEQUENCE)) {
            DeployShell deployShell = deployEvent.getShell();
            Profile profile = 
                DeployUtil.getProfile(deployShell);
            // This check comes before validate, which casts the profile to WarProfile. A non-WAR
            // profile returns false without reaching that cast.
            if (isProfileApplicable(profile)) {
                Platform platform = DeployUtil.getPlatform(deployShell);
                // The current implementation only applies to JBoss.    
                if (platform.getType() == PlatformType.JBOSS) {
                    // Subclasses may override either validate overload. By default the
                    // two-argument form ignores the shell and delegates to the profile-only form.
                    return validate(deployShell, profile);
                }
            }
        }

        // Any other sequence, profile type or platform yields false, so the listener does not
        // fire.
        return false;
    }

    /**
     * This method makes sure that WarProfile is applicable to access the project Data
     * @param profile
     */
    protected boolean isProfileApplicable(Profile profile) {
        return profile instanceof WarProfile? true: false;
    }

    /**
     * Hook for subclasses that need the deploy shell. By default the shell is ignored.
     */
    protected boolean validate(DeployShell deployShell, Profile profile) {
        return validate(profile);
    }

    protected boolean validate(Profile profile) {
        // The data container is cast to Project, so a profile owned by any other container kind
        // fails with a ClassCastException.
        Project currentProject = (Project)profile.getDataContainer();
        return ADFWebappSharedLibraryDeployerCondition.shouldDeploySharedLibrary(currentProject,
                                                                                 (WarProfile)profile);
    }
}
