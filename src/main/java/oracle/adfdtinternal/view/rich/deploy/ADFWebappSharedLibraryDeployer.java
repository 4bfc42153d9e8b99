/*
 * Ensures that the weblogic.xml packed into a WAR references the ADF shared library before the
 * archive is finished. When the archive is prepared, it loads the existing descriptor, or creates
 * a new entry and an empty model if there is none. It then adds the library reference if it is
 * absent and writes the descriptor back into the module.
 */
package oracle.adfdtinternal.view.rich.deploy;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.war.WeblogicWebApp;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppIO;

/**
 * Deployer listener which makes sure that the library refs in weblogic.xml contain the ADF shared library
 */
public class ADFWebappSharedLibraryDeployer extends DefaultDeployerListener
{
  public ADFWebappSharedLibraryDeployer()
  {
    super();
  }

  /**
   * The deployer is assumed to be an ArchiveDeployer. If the cast or any later step fails, the
   * catch below handles it.
   */
  @Override
  public void prepared(DeployEvent event)
  {
    try
    {
      ArchiveDeployer ad = (ArchiveDeployer)event.getDeployer();
      DeploymentModule dmodule = ad.getDeploymentModule(event.getShell());
      
      WeblogicWebAppIO wwIO = new WeblogicWebAppIO();
      ArchiveEntry entry = dmodule.getEntryByName("WEB-INF/weblogic.xml");
      
      WeblogicWebApp ww;
      
      // A WAR without a descriptor gets a new WEB-INF/weblogic.xml entry and a freshly created
      // model, so the library reference can still be added.
      if (entry == null)
      {
        // create new entry
        entry = new ArchiveEntry("WEB-INF/weblogic.xml", null);
        dmodule.addContents(entry);
        
        ww = (WeblogicWebApp)wwIO.create();
      }
      else 
      {
        wwIO.load(dmodule.openInputStream(entry));
        ww = wwIO.getWeblogicWebApp();
      }
      
      // append library reference
      ElementList libRefs = ww.getLibraryRefs();
      
      boolean exists = false;
      
      // Each existing reference name is compared after BindingIO.tokenizeString. The loop does not
      // stop at a match, but the flag only ever turns true.
      for (Iterator libRefsIter = libRefs.iterator(); libRefsIter.hasNext();)
      {
        LibraryRef libRef = (LibraryRef)libRefsIter.next();
        if ("adf.oracle.domain.webapp".equals(BindingIO.tokenizeString(libRef.getLibraryName())))
        {
          exists = true;
        }
      }
      
      // A reference is added only when none matched, so preparing the same module again does not
      // duplicate it.
      if (exists == false)
      {
        LibraryRef libRef = ww.createLibraryRef();
        libRef.setLibraryName("adf.oracle.domain.webapp");
        libRefs.add(libRef);
      }
      
      // The descriptor is written back even when nothing was added.
      wwIO.write(dmodule.openOutputStream(entry));
    }
    catch (Exception e)
    {
      // Failures are reported to the deployment log and the logger but not rethrown, so deployment
      // carries on without the reference.
      event.getShell().getLog().println("Exception configuring webapp for ADF ViewController");
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }
  private static final Logger _LOGGER = 
    Logger.getLogger(ADFWebappSharedLibraryDeployer.class.getName());
}
