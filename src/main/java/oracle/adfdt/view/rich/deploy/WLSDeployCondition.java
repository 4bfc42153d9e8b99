/*
 * Fires a deployment listener for WebLogic targets: during the default sequence, when the subclass
 * accepts the profile type and the platform is WebLogic at a high enough version, validate
 * decides. The nested classes pick WAR or EAR profiles, and getPlatformVesrion sets the required
 * version, 10.3 unless overridden.
 */
package oracle.adfdt.view.rich.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdeveloper.deploy.war.WarProfile;

public abstract class WLSDeployCondition implements ListenerCondition
{
  public boolean shouldFire(DeployEvent event)
  {
    if(event.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
    {
      Profile profile = DeployUtil.getProfile(event.getShell());
      if(isProfileApplicable(profile))
      {
        Platform p = DeployUtil.getPlatform(event.getShell());
        if (p.getType() == PlatformType.WEBLOGIC)
        {
          PlatformVersion version = getPlatformVesrion();
          // The version passes when the absolute value of matchNumbers against the required
          // version is at least 2, or when the platform version is greater than it; otherwise the
          // method returns false.
          if (Math.abs(p.getVersion().matchNumbers(version)) >= 2 ||
              p.getVersion().isGreaterThan(version))
          {
            return validate(profile);
          }
        }
      }
    }
    return false;
  }
  
  protected abstract boolean isProfileApplicable(Profile p);
  
  //No special validation required for now.
  protected boolean validate(Profile profile)
  {
    return true;
  }
  
  //Override to get for supported version
  protected PlatformVersion getPlatformVesrion(){
    // Subclasses override this to demand a different minimum version; shouldFire reads it on each
    // call.
    return WEBLOGIC_10_3;
  }

  public static class WarWLSDeployCondition extends WLSDeployCondition{
    
    @Override
    protected boolean isProfileApplicable(Profile p){
      return p instanceof WarProfile;
    }
  }
  
  public static class EarWLSDeployCondition extends WLSDeployCondition{
    
    @Override
    protected boolean isProfileApplicable(Profile p){
      return p instanceof EarProfile;
    }
  }
  
  public final static PlatformVersion WEBLOGIC_10_3 =
    new PlatformVersion("10.3");
}
