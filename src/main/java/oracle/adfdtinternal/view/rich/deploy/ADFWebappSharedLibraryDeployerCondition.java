/*
 * Decides whether ADFWebappSharedLibraryDeployer should run for a deploy event. shouldFire narrows
 * the event step by step: default sequence, WAR profile, WebLogic platform, version at least 10.3.
 * Only then does it ask shouldDeploySharedLibrary. That check needs the project to use the ADF
 * Faces Runtime 11 library, and that library must not already be copied into WEB-INF/lib.
 */
package oracle.adfdtinternal.view.rich.deploy;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JProjectLibraries;

public class ADFWebappSharedLibraryDeployerCondition implements ListenerCondition
{

  /**
   * Returns one shared instance created when the class loads.
   */
  public static ADFWebappSharedLibraryDeployerCondition getInstance()
  {
    return _INSTANCE;
  }

  public boolean shouldFire(DeployEvent event)
  {
    // Events in any other deployment sequence are ignored.
    if (event.getCurrentSequence() == DeploymentConstants.DEFAULT_SEQUENCE)
    {
      if (DeployUtil.getProfile(event.getShell()) instanceof WarProfile)
      {
        Platform pl = DeployUtil.getPlatform(event.getShell());
        // this only really applies to WebLogic
        if (pl.getType() == PlatformType.WEBLOGIC)
        {
          PlatformVersion wlsVersion = getPlatformVesrion();
          // only use this in 10.3 or later
          if ((Math.abs(pl.getVersion().matchNumbers(wlsVersion)) >= 2) ||
              (pl.getVersion().isGreaterThan(wlsVersion)))
          {
            WarProfile profile = (WarProfile)DeployUtil.getProfile(event.getShell());
            // The profile's data container is cast to Project.
            Project project = (Project)profile.getDataContainer();
            return shouldDeploySharedLibrary(project, profile);
          }
        }
      }
    }
    return false;
  }

  /**
   * Static and public, so it can be checked without a deploy event.
   */
  public static boolean shouldDeploySharedLibrary(Project project, WarProfile profile)
  {
    // _SKIP_LOADING is read once, when the class loads. It is true only if the system property
    // adfvdt.skipAdfWebappDeployment is set to "true", ignoring case.
    if (_SKIP_LOADING) 
   {
     System.err.println("WARNING: skipping ADFv webapp configuration by request");
     return false;
   }
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    // A project without ADF Faces Runtime 11 needs no shared-library reference.
    boolean hasAdfFaces = libs.hasLibrary("ADF Faces Runtime 11");
    if (!hasAdfFaces)
    {
      return false;
    }
    // check to make sure we're not already deploying the shared library
    FileGroup[] fileGroups = profile.getFileGroups().getGroups();
    if (fileGroups != null)
    {
      for (FileGroup fileGroup : fileGroups)
      {
        // Only library groups targeting WEB-INF/lib matter. If one of them bundles ADF Faces
        // Runtime 11, the runtime ships inside the WAR and no shared reference is added.
        if ("WEB-INF/lib".equals(fileGroup.getTargetWithinJar()))
        {
          if (fileGroup instanceof LibraryFileGroup)
          {
            LibraryFileGroup libGroup = (LibraryFileGroup)fileGroup;
            Object[] libIds = libGroup.getSelectedLibraries();
            if (libIds != null)
            {
              for (Object libId : libIds)
              {
                if ("ADF Faces Runtime 11".equals(libId))
                {
                  return false;
                }
              }
            }
          }
        }
      }
    }
    // Reached when ADF Faces is used and is not packaged into WEB-INF/lib.
    return true;
  }

  /**
   * Protected, so a subclass can raise or lower the minimum WebLogic version.
   */
  protected PlatformVersion getPlatformVesrion()
  {
    return new PlatformVersion("10.3");
  }

  private static final ADFWebappSharedLibraryDeployerCondition _INSTANCE =
    new ADFWebappSharedLibraryDeployerCondition();
  public static final Boolean _SKIP_LOADING =
    Boolean.getBoolean("adfvdt.skipAdfWebappDeployment");
}
