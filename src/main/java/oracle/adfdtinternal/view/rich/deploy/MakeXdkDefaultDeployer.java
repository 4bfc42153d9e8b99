/*
 * During the prepared phase of an archive deployment, loads META-INF/weblogic-application.xml from
 * the module, or creates it when it is absent, and looks for a library reference to
 * adf.oracle.domain. When that reference is present, it fills in the XDK document builder, SAX
 * parser and transformer factory classes under the xml parser-factory element, keeping any values
 * already set. The descriptor is then written back to the same entry whether or not anything
 * changed. Any exception goes to the deployment log and the logger instead of stopping the
 * deployment.
 */
package oracle.adfdtinternal.view.rich.deploy;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DefaultDeployerListener;
import oracle.jdeveloper.deploy.DeployEvent;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.ear.ParserFactory;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplication;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationIO;
import oracle.jdeveloper.xml.wl.ear.Xml;

/**
 * Specify that XDK is to be used as the default XML parser.<p>
 *
 */
public class MakeXdkDefaultDeployer extends DefaultDeployerListener
{
    /**
   * Shared library whose reference in weblogic-application.xml enables
   * the XDK parser configuration.
   */
  private static final String _ADF_EAR_APP = 
    "adf.oracle.domain";
  
  /**
   * The class names written for unset factories: document builder, SAX parser and transformer
   * factory, in that order.
   */
  private static final String _DF =
    "oracle.xml.jaxp.JXDocumentBuilderFactory";
  private static final String _SP =
    "oracle.xml.jaxp.JXSAXParserFactory";
  private static final String _TF =
    "oracle.xml.jaxp.JXSAXTransformerFactory";
   
  /**
   * Specify that XDK is to be used as the default XML parser.<p>
   * @see DefaultDeployerListener#prepared(DeployEvent)
   */
  @Override
  public void prepared (DeployEvent event) 
  {
    try
    {
      // Setting the system property adfvdt.skipAddXDK to true skips the whole step before the
      // module is touched.
      if (_DISABLE)
        return;
      
      ArchiveDeployer deployer = (ArchiveDeployer)event.getDeployer();
      DeploymentModule module = deployer.getDeploymentModule(event.getShell());
      
      WeblogicApplicationIO io = new WeblogicApplicationIO();
      
      ArchiveEntry entry = 
        module.getEntryByName("META-INF/weblogic-application.xml");
      
      WeblogicApplication weblogicApp;
      // The later io.write takes no descriptor argument, so it writes whatever this same io object
      // created here or loaded below.
      if (entry == null)
      {
        // create a new weblogic-application.xml
        entry = 
          new ArchiveEntry("META-INF/weblogic-application.xml", null);
        
        module.addContents(entry);
        
        weblogicApp = 
          (WeblogicApplication)io.create();
        
      }
      else
      {
        // get the existing weblogic-application.xml
        io.load(module.openInputStream(entry));
        
        weblogicApp = 
          io.getWeblogicApplication();
      }
      
      ElementList libRefs = 
        weblogicApp.getLibraryRefs();
      
      boolean exists = false;
  
      // The loop does not stop at the first match. exists only records whether any reference names
      // the ADF shared library, after the name passes through BindingIO.tokenizeString.
      for (Iterator libRefsIter = libRefs.iterator(); libRefsIter.hasNext();)
      {
        LibraryRef libRef = (LibraryRef)libRefsIter.next();
        
        if (_ADF_EAR_APP.equals(
               BindingIO.tokenizeString(libRef.getLibraryName()))
            )
        {
          exists = true;
        }
      }
  
      if (exists)
      {
        // have the generated BEA descriptors use XDK parsers if not set
        //            <xml>
        //              <parser-factory>
        //
        //                <document-builder-factory>
        //                  oracle.xml.jaxp.JXDocumentBuilderFactory
        //                </document-builder-factory>
        //                <sax-parser-factory>
        //                  oracle.xml.jaxp.JXSAXParserFactory
        //                </sax-parser-factory>
        //                <transformer-factory>
        //                  oracle.xml.jaxp.JXSAXTransformerFactory
        //                </transformer-factory>
        //              </parser-factory>
        //            </xml>
    
        Xml xml = weblogicApp.getOrCreateXml();
        
        ParserFactory pf = xml.getOrCreateParserFactory();
        
        // Each factory is set only when XMLUtils reports no value. For example, a descriptor that
        // already names a custom SAX parser factory keeps it, while the two missing factories get
        // the XDK classes.
        if (!XMLUtils.isAttributeValueSet(pf.getDocumentBuilderFactory()))
          pf.setDocumentBuilderFactory(_DF);
        if (!XMLUtils.isAttributeValueSet(pf.getSaxparserFactory()))
          pf.setSaxparserFactory(_SP);
        if (!XMLUtils.isAttributeValueSet(pf.getTransformerFactory()))
          pf.setTransformerFactory(_TF);
      }
      
      // Runs on every pass that reaches this point, so a newly created descriptor is added to the
      // archive even when no ADF library reference was found.
      io.write(module.openOutputStream(entry));
      
    } 
    catch (Exception e)
    {
      // The deployment is not vetoed. A short message goes to the shell's log, and the full
      // exception goes to the logger at SEVERE.
      event.getShell().getLog().println("Exception configuring XDK as default parser for WLS");
      
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }
  
  /**
   * Boolean.getBoolean is true only when the system property equals "true", ignoring case; the
   * value is read once, when the class loads.
   */
  private static final boolean _DISABLE =
      Boolean.getBoolean("adfvdt.skipAddXDK");
    
    private static final Logger _LOGGER =
      Logger.getLogger(MakeXdkDefaultDeployer.class.getName());
}
