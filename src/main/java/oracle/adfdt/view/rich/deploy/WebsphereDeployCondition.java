/*
 * Fires a deployment listener for WebSphere targets: during the default sequence, when the
 * subclass accepts the profile type and the platform type is WebSphere, validate decides.
 * shouldFire is final, so subclasses steer it only through isProfileApplicable and the two
 * validate overloads.
 */
package oracle.adfdt.view.rich.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.war.WarProfile;

public abstract class WebsphereDeployCondition implements ListenerCondition
{
  public final boolean shouldFire(DeployEvent event)
  {
    if (event.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
     {
       if(event.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
       {
         DeployShell shell = event.getShell();
         Profile profile = DeployUtil.getProfile(shell);
         if(isProfileApplicable(profile))
         {
           Platform p = DeployUtil.getPlatform(shell);
           if(p.getType() == PlatformType.WEBSPHERE)
           {
             // The shell-aware validate forwards to validate(Profile) by default, so a subclass
             // can override whichever overload suits whether it needs the shell.
             return validate(shell, profile);
           }
         }
       }
     }
    
    return false;
  }
      
  protected abstract boolean isProfileApplicable(Profile p);
  
  //No special validation required for now.
  protected boolean validate(DeployShell jshell, Profile profile)
  {
    return validate(profile);
  }
  
  protected boolean validate(Profile profile)
  {
    // By default every profile that reaches this point is accepted, so firing depends only on
    // sequence, profile type and platform.
    return true;
  }

  public static class WarWASDeployCondition extends WebsphereDeployCondition{
    
    @Override
    protected boolean isProfileApplicable(Profile p){
      // instanceof makes a null profile inapplicable, here and in the EAR variant.
      return p instanceof WarProfile;
    }
  }
  
  public static class EarWASDeployCondition extends WebsphereDeployCondition{
    
    @Override
    protected boolean isProfileApplicable(Profile p){
      return p instanceof EarProfile;
    }
  }
}
