/*
 * Writes library-ref entries into a jrf-jboss.xml descriptor inside a deployment module, under
 * WEB-INF for a WAR or META-INF for an EAR. Both public methods delegate to one private routine
 * that finds or creates the archive entry, edits its XML inside a named transaction, and saves
 * only when the transaction reports success. Failures are logged rather than thrown, so callers
 * get no signal that the update did not happen.
 */
package oracle.adfdt.view.rich.deploy;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.deploy.ArchiveXmlContext;
import oracle.adfdtinternal.view.rich.deploy.DeployHelpers;
import oracle.bali.xml.dom.whitespace.WhitespaceMode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeploymentModule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public final class JBossDeployUtils
{

  /**
   * Updates the WEB-INF/jrf-jboss.xml of this war module with a library-ref
   * for each shared library
   * @param module
   * @param sharedLibraries
   */
  public static void updateWithSharedLibrary(final DeploymentModule module,
                                  final SharedLibrary... sharedLibraries)
  {
    _updateWithSharedLibrary(false, module, sharedLibraries);  
  }
  
  public static void updateEarWithSharedLibrary(final DeploymentModule module,
                                  final SharedLibrary... sharedLibraries)
  {
    _updateWithSharedLibrary(true, module, sharedLibraries);  
  }
  
  private static void _updateWithSharedLibrary(boolean isEar,
                                               final DeploymentModule module,
                                  final SharedLibrary... sharedLibraries)
  {
    try
    {
      // The isEar flag only picks the descriptor path; the XML written is the same for WAR and
      // EAR.
      String jbossJrfPath = isEar ? _JBOSS_JRF_EAR_PATH : _JBOSS_JRF_PATH;
      ArchiveEntry jbossJrf =
                      module.getEntryByName(jbossJrfPath);
      // When the module has no such entry, a new one with a null second argument is created and
      // added before editing, so the context below always has an entry to open.
      if (jbossJrf == null)
      {
        jbossJrf = new ArchiveEntry(jbossJrfPath, null);
        //will add the entry to the ArchiveModule
        module.addContents(jbossJrf);
      }
        
      // Whitespace is preserved so existing formatting in the descriptor is kept through the edit.
      ArchiveXmlContext jbossJrfContext =
                                  new ArchiveXmlContext(module, jbossJrf, WhitespaceMode.MODE_PRESERVE);
      boolean ok =
      new FixedNameTransactionTask("Updating websphere for shared lib")
        {
          public void performTask(AbstractModel model) throws XmlCommitException
          {
            Document document = model.getDocument();
            
            // The root is obtained as a jrf element through DeployHelpers, and every library-ref
            // is appended to it.
            Element root = DeployHelpers.getDocumentElement(document, null, "jrf", null);
            //now we have the root element, add a library-ref
            //where we set the library name and specVersion
            
            //do this for all shared libraries
            for (SharedLibrary library :sharedLibraries)
            {
                // Each library adds one library-ref holding library-name and specification-version
                // children, all with no namespace; existing refs are not checked, so two libraries
                // give two new refs and a repeated call appends them again.
                Element libraryRef =
                  document.createElementNS(null, "library-ref");
                root.appendChild(libraryRef);

                Element libraryName =
                  document.createElementNS(null, "library-name");
                //set values
                Text libNameText = document.createTextNode(library.getName());
                libraryName.appendChild(libNameText);
                
                libraryRef.appendChild(libraryName);
                
                Element specVersion = document.createElementNS(null, "specification-version");
                //set value
                Text specVersionText = document.createTextNode(library.getSpecificationVersion());
                specVersion.appendChild(specVersionText);
                
                libraryRef.appendChild(specVersion);
            }
              
          }
        }.run(jbossJrfContext.getModel());
        
        // A false result from run skips save, so the edited XML is not written back.
        if (ok)
          jbossJrfContext.save();
        } 
        
      catch (Exception e)
      {
        // Any exception, from entry lookup through save, is logged at SEVERE and not rethrown.
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
  }

  private JBossDeployUtils()
  {
  }
  
  private static final String _JBOSS_JRF_PATH = "WEB-INF/jrf-jboss.xml";
  
  private static final String _JBOSS_JRF_EAR_PATH = "META-INF/jrf-jboss.xml";
  
  private static final Logger _LOGGER = Logger.getLogger(JBossDeployUtils.class.getName());
}
