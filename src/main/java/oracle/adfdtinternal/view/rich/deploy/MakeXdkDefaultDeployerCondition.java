/*
 * Decides whether the XDK parser listener fires. It fires only in the default deployment sequence,
 * only for EAR profiles, and only on a WebLogic platform whose version passes a comparison against
 * the value from getPlatformVesrion.
 */
package oracle.adfdtinternal.view.rich.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;

public class MakeXdkDefaultDeployerCondition 
  implements ListenerCondition
{
  /**
   * Fire during the default sequence for EAR profiles deployed to a
   * WebLogic platform of version 10.3 or later.
   */
  public boolean shouldFire(DeployEvent event) 
  {
    if (event.getCurrentSequence() != DeploymentConstants.DEFAULT_SEQUENCE)
        return false;
    
    Profile profile = DeployUtil.getProfile(event.getShell());

    if (!( profile instanceof EarProfile))
      return false;
    
    Platform p = DeployUtil.getPlatform(event.getShell());
    if (p.getType() == PlatformType.WEBLOGIC)
    {
      PlatformVersion version = getPlatformVesrion();
      // True when the absolute result of matchNumbers against the reference version is at least 2,
      // or when the platform version is greater; any other platform type, or a version failing
      // both tests, falls through to false.
      if (Math.abs(p.getVersion().matchNumbers(version)) >= 2 ||
          p.getVersion().isGreaterThan(version))
        return true;
    }
    return false;
  }
  
  /**
   * Protected, so a subclass can override it to compare against a version other than 10.3.
   */
  protected PlatformVersion getPlatformVesrion()
  {
    return new PlatformVersion("10.3");
  }
}
