/*
 * Decides whether a deployment listener fires: only during the default deployment sequence and
 * only for a WAR profile, after which validate gets the final say.
 */
package oracle.adfdt.view.rich.deploy;

import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;

public class GenericWarDeployCondition implements ListenerCondition
{
  public GenericWarDeployCondition()
  {
  }

  //No special validation required for now.
  protected boolean validate(Profile profile)
  {
    // Accepts every profile; subclasses can override this to stop the listener from firing.
    return true;
  }
  
  public boolean shouldFire(DeployEvent event)
  {
    if(event.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
    {
      Profile profile = DeployUtil.getProfile(event.getShell());
      // Non-WAR profiles, and a null profile, fail instanceof and fall through to false.
      if(profile instanceof WarProfile)
      {
        return validate(profile);
      }
    }
    return false;
  }
}
