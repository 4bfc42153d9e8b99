/*
 * Deployment conditions for JBoss built on JBossDeployerCondition: the nested classes pick WAR or
 * EAR profiles by type, and validate accepts every shell and profile.
 */
package oracle.adfdt.view.rich.deploy;

import oracle.adfdtinternal.view.rich.deploy.jboss.JBossDeployerCondition;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.war.WarProfile;

public class JBossDeployCondition
  extends JBossDeployerCondition
{
  
  //No special validation required for now.
  @Override
  protected boolean validate(DeployShell jshell, Profile profile)
  {
    // Returning true means any profile that reaches this check is accepted.
    return true;
  }

  public static final class WarDeployCondition extends JBossDeployCondition
  {
    @Override
    protected boolean isProfileApplicable(Profile p)
    {
      // A null profile fails instanceof, so it is never applicable here or in the EAR variant.
      return p instanceof WarProfile;
    }
  }
  
  public static final class EarDeployCondition extends JBossDeployCondition
  {
    @Override
    protected boolean isProfileApplicable(Profile p)
    {
      return p instanceof EarProfile;
    }
  }
}
