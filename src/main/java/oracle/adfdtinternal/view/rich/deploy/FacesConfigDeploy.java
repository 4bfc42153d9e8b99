/*
 * During the prepared phase of an archive deployment, moves the faces-config entry from WEB-INF to
 * META-INF. It adds the META-INF entry, has FacesConfigStreamModifier copy the WEB-INF content
 * into it without the default-render-kit-id element, and then drops the WEB-INF entry. The other
 * listener callbacks do nothing.
 */
package oracle.adfdtinternal.view.rich.deploy;

import java.util.logging.Logger;

import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeployerListener;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;

/**
 * Moves the faces-config file from WEB-INF to META-INF in the archive,
 * removing the default-render-kit-id element from the copy written to
 * META-INF.
 */
public class FacesConfigDeploy implements DeployerListener
{
  public void prepared(
    DeployEvent ev) throws VetoableDeployException
  {
    ArchiveDeployer deployer = (ArchiveDeployer)ev.getDeployer();
    DeploymentModule arc = deployer.getDeploymentModule(ev.getShell());
        
    // An archive with no WEB-INF faces-config is left untouched.
    ArchiveEntry oldEntry = arc.getEntryByName(_ENTRYNAME);
    if (oldEntry == null)
      return;
    
    // add faces config to META-INF
    ArchiveEntry newEntry = new ArchiveEntry(_NEWENTRYNAME, null);
    // The target entry is added to the module first, and the modifier then writes into it through
    // the module's openOutputStream.
    arc.addContents(newEntry);
    try {
      new FacesConfigStreamModifier(arc, oldEntry, newEntry).run();
    }
    catch (Throwable t) {
      // Any failure, including runtime errors, vetoes the deployment with the cause attached; the
      // WEB-INF entry is kept because the removal below is never reached.
      throw new VetoableDeployException("Error deploying faces-config", t);
    }
    
    // Reached only after a successful copy, so the content ends up only under META-INF.
    arc.removeEntry(oldEntry.getName());
  }
  
// listener implementation
  public void willPrepare (DeployEvent event) 
  {
  }
  
  public void willDeploy(DeployEvent event) 
  {
  }
  
  public void deployed(DeployEvent event) 
  {
  }
  
  public void willFinish(DeployEvent event) 
  {
  }
  
  public void finished(DeployEvent event) 
  {
  }
  
  public void willCancel(DeployEvent event) 
  {
  }
  
  public void cancelled(DeployEvent event) 
  {
  }
  
  private static final Logger _LOGGER = Logger.getLogger(
    FacesConfigDeploy.class.getName());

  private static final String _ENTRYNAME = "WEB-INF/faces-config.xml";
  private static final String _NEWENTRYNAME = "META-INF/faces-config.xml";
}
