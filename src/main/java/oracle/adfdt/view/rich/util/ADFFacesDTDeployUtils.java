package oracle.adfdt.view.rich.util;

import oracle.adfdtinternal.view.rich.deploy.ADFWebappSharedLibraryDeployerCondition;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.ListenerCondition;
import oracle.jdeveloper.deploy.war.WarProfile;

/**
 * Utility class dealing with deployment for ADF-Faces-based applications
 */
public final class ADFFacesDTDeployUtils
{
   /** Deploy rank for ADF shared library deployment */
  public static final double DEPLOY_RANK = 0.8;
  
  /**
   * Return the Listener Condition for determining whether to deploy an ADF
   * application SharedLibrary or not.
   * 
   * @return the Listener Condition
   */
  public static ListenerCondition getAdfWebappSharedLibraryDeployCondition() 
  { 
    // Hands out whatever getInstance returns; this class adds no logic of its own.
    return ADFWebappSharedLibraryDeployerCondition.getInstance();
  }
  
  /**
   * Checks if deployment will deploy the ADF shared library
   * @param project
   * @param profile
   * @return true if the ADF shared library will be deployed
   */
  public static boolean willDeployAdfSharedLibrary(Project project, WarProfile profile)
  {
    // Asks the condition class directly for one project and WAR profile, so callers need no
    // ListenerCondition.
    return ADFWebappSharedLibraryDeployerCondition.shouldDeploySharedLibrary(project, profile);
  }

}
