/*
 * Returns true only when the event is in the default deployment sequence and the shell's profile
 * is a WarProfile; anything else, including a null profile, gives false.
 */
package oracle.adfdtinternal.view.rich.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;

public class RemoveTrinidadDeployerCondition 
  implements ListenerCondition
{
  private static final String _WEB_INF_GROUP = "WEB-INF/lib";      
  
  /**
   * Fire during the default sequence for WAR profiles.
   */
  public boolean shouldFire(DeployEvent event)
  {
    // The sequence is checked first, so the profile is never looked up for other sequences.
    if (event.getCurrentSequence() != 
          DeploymentConstants.DEFAULT_SEQUENCE)
        return false;
    
    Profile profile = DeployUtil.getProfile(event.getShell());
    if (profile instanceof WarProfile)     
      return true;
        
    return false;
  }
}
