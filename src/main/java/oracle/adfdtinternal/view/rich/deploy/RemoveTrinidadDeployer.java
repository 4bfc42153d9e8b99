package oracle.adfdtinternal.view.rich.deploy;

import java.io.File;
import java.net.URL;
import java.util.List;

import oracle.adfdtinternal.view.rich.extension.ADFFacesExtensionRegistry;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * DeployerListener that removes the trinidad jars from a WAR deployment
 * when the project uses the ADF Faces Runtime 11 library but that library
 * is not deployed with the application. It also excludes the jars of the
 * managed deployment libraries registered with ADFFacesExtensionRegistry
 * that the project uses.
 */
public class RemoveTrinidadDeployer 
  extends DefaultDeployerListener
{
  
  /**
   * Runs before preparation so the excludes are already in the filters when the archive contents
   * are gathered.
   */
  @Override
  public void willPrepare(DeployEvent event)
  {
    if (event.getCurrentSequence() != 
          DeploymentConstants.DEFAULT_SEQUENCE)
        return;
    
    Profile profile = DeployUtil.getProfile(event.getShell());
    DataContainer dc = profile.getDataContainer();

    // Requires both a WAR profile and a Project container; otherwise the filters stay unchanged.
    if (!( profile instanceof WarProfile) || !( dc instanceof Project))
      return;
    WarProfile warProfile = (WarProfile)profile;
    Project project = (Project)dc;
    
    boolean hasAdfFaces = false;
    boolean hasAdfFacesDeployingWithApp = false;
    boolean hasTrinidad = false;
    
    FileGroups fgps = warProfile.getFileGroups();
    LibraryFileGroup webinfLib =
      fgps.findLibraryFileGroup(
        "libraries");
    
    // see if ADF Faces library is selected in the library group
    Object[] ret = webinfLib.getSelectedLibraries();
    if (ret != null)
    {
      for (Object o : ret)
      {
        // Selected libraries are matched by equals against the name string.
        if ("ADF Faces Runtime 11".equals(o))
        {
          hasAdfFacesDeployingWithApp = true;
        }
      }        
    } 
    
    // look for ADF Faces in list of libraries
    JProjectLibraries libs =
      JProjectLibraries.getInstance(project);

    for (JLibrary lib : libs.getLibraries())      
    { 
      if ("ADF Faces Runtime 11".equals(lib.getName()))
      {    
        hasAdfFaces = true;
        break;
      }
    }
    
    // Excludes are added only when the project uses ADF Faces Runtime 11 and that library is not
    // selected for deployment.
    if (!hasAdfFaces)
      return;
    
    if (hasAdfFacesDeployingWithApp) // ADF Faces being deployed, exit.
      return;
    
    // remove any of the trinidad library jars
    SelectionRules filters = webinfLib.getFilters();
    
    if (filters!= null)
    {
      // Excludes match by jar file name, not by path.
      filters.addExclude("trinidad-api.jar", true);
      filters.addExclude("trinidad-impl.jar", true);
      
      // Managed library jars are excluded only when the filters exist, alongside the trinidad
      // jars.
      List<String> managedLibraries = ADFFacesExtensionRegistry.getManagedDeploymentLibraries();
      if (!managedLibraries.isEmpty()) {
        JProjectLibraries projLibraries =
          JProjectLibraries.getInstance(project);
        JLibrary usedLibs[] = projLibraries.getLibraries();
        for(JLibrary uLib : usedLibs) {
          for(String mLib : managedLibraries) {
            if (mLib.equals(uLib.getName())) {
              URLPath urlPath = uLib.getClassPath();
              
              for (URL libEntry : urlPath) { 
                if (JarUtil.isJarURL(libEntry)) {
                  String libJar =
                    JarUtil.getJarFileURL(libEntry).toExternalForm();
                  
                  // File.separatorChar may not occur in a URL, so the search falls back to '/'.
                  // For example, "file:/x/lib/foo.jar" gives "foo.jar".
                  int index =
                    libJar.lastIndexOf(File.separatorChar);
                  index =
                      (index == -1) ? libJar.lastIndexOf("/") : index;
                  
                  if (index >= 0 && index != libJar.length()) {
                    libJar = libJar.substring(index+1);
                    filters.addExclude(libJar, true);
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
