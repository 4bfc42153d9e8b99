// Stand-in for the IDE's oracle.jdeveloper.deploy.DeployUtil, not the real one.
package oracle.jdeveloper.deploy;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.Platform;

public final class DeployUtil
{
  private DeployUtil()
  {
  }

  public static Profile getProfile(DeployShell shell)
  {
    return shell.getProfile();
  }

  public static Platform getPlatform(DeployShell shell)
  {
    return shell.getPlatform();
  }
}
