/*
 * Writes WebSphere deployment settings into a deployment module, either as XML archive entries or
 * as manifest attributes. The two XML updaters follow the same sequence. Each looks up a fixed
 * entry path and adds an empty entry if it is missing. It then wraps the entry in an
 * ArchiveXmlContext, runs a FixedNameTransactionTask on its model, and saves only when the run
 * reports success. For shared libraries, _getWebDeployRoot prepares the deployment root,
 * _buildModuleCache indexes existing modules by uri, and _buildModule fills one module per WAR.
 * Any exception in the XML updaters is logged at SEVERE and not rethrown.
 */
package oracle.adfdt.view.rich.deploy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.deploy.ArchiveXmlContext;
import oracle.adfdtinternal.view.rich.deploy.DeployHelpers;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeploymentModule;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A utility class that helps you update the deployment data for a Websphere application.
 *
 * <p>Sample code: <br>
 * <pre><code>
 *  List&lt;String&gt; wars = Arrays.asList(..);
 *  WebsphereDeployUtils.SharedLibraryDescriptor sharedLib1 = new WebsphereDeployUtils.SharedLibraryDescriptor("lib1", false);
 *  ... 
 *  WebsphereDeployUtils.updateWithSharedLibrary(module, wars, sharedLib1, ...);
 * </code></pre>
 * @see DeployHelpers - helper class / methods for updating the xml dom tree
 * @see SharedLibrary - shared library deployment descriptor
 * @see SharedLibraryDescriptor - shared library deployment descriptor
 */
public class WebsphereDeployUtils
{
  /**
   * Add the shared library references to the deployment module list. 
   * Creates the <code>deployment.xml</code> entry if it does not exist and 
   * adds the provided <code>SharedLibraryDescriptor</code>s to it.
   * 
   * @param module the deployment module to which the shared lib references are added to
   * @param warNames a collection of the web modules within the deployment 
   * @param sharedLibraries a collection of the shared libraries that needs to be loaded for the deployment
   */
  public static void updateWithSharedLibrary(
    DeploymentModule module, 
    final List<String> warNames,
    final SharedLibraryDescriptor ... sharedLibraries)
  {
    try 
    {
      // The entry is looked up by its path relative to the archive root; when absent, a new entry
      // with a null second argument is added so the XML context has something to edit.
      ArchiveEntry entry = module.getEntryByName(_WS_DEPLOYMENT_PATH);
      if (entry == null)
      {
        entry = new ArchiveEntry(_WS_DEPLOYMENT_PATH, null);
        module.addContents(entry);
      }

      ArchiveXmlContext wsDeployContext = new ArchiveXmlContext(module, entry);
      // run returns a boolean that gates the save below, so a task that fails leaves the archive
      // entry unsaved.
      boolean ok = new FixedNameTransactionTask("Updating websphere for shared lib")
      {
        public void performTask(AbstractModel model) throws XmlCommitException
        {
          Document document = model.getDocument();
          // One millisecond timestamp per run is shared by every generated xmi:id, so ids written
          // together agree, e.g. Deployment_t, ApplicationDeployment_t and
          // WebModuleDeployment_t_0.
          String idSuffix = String.valueOf(System.currentTimeMillis());

          Element deployedObject = _getWebDeployRoot(document, idSuffix);
          // The cache is built once, before the loop, and modules created inside the loop are not
          // added to it, so a WAR name listed twice yields two modules elements.
          Map<String, Element> moduleCache = _buildModuleCache(deployedObject);
          // buildNum is the WAR's position in warNames, starting at 0, and is used in ids whether
          // or not the module already existed; the third WAR gets suffix _2.
          int buildNum = 0;
          for (String warName : warNames)
          {
            _buildModule(moduleCache, deployedObject, idSuffix, warName, 
                         buildNum++, sharedLibraries);
          }


        }
      }.run(wsDeployContext.getModel());

      // save the changes
      if (ok)
      {
        wsDeployContext.save();
      }
    } catch (Exception e)
    {
      // Failures are only logged; the caller receives no signal, and an unsaved model simply
      // leaves the entry as it was.
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  /**
   * Enables JSP reloading by adding the <i>reloadEnabled</i> and 
   *  <i>reloadInterval</i> JSP attributes to <code>WEB-INF/ibm-web-ext.xml</code>,
   *  creating that entry if it does not exist.
   * @param module the deployment module to which the jsp recompilation 
   * property is to be enabled
   */
  public static void enableJspRecompilation(DeploymentModule module)
  {
    try
    {
      // Same lookup-or-add pattern as updateWithSharedLibrary, but for WEB-INF/ibm-web-ext.xml.
      ArchiveEntry entry = module.getEntryByName(_IBM_EXT_WEB__PATH);
      if (entry == null)
      {
        entry = new ArchiveEntry(_IBM_EXT_WEB__PATH, null);
        module.addContents(entry);
      }

      ArchiveXmlContext wsDeployContext = new ArchiveXmlContext(module, entry);
      boolean ok = new FixedNameTransactionTask("Adding ibm-web-ext")
      {
        public void performTask(AbstractModel model) throws XmlCommitException
        {
          Document document = model.getDocument();
          // Here the timestamp is used only in the webApp href fragment.
          String idSuffix = String.valueOf(System.currentTimeMillis());

          // Gets or sets up the web-ext document element in the IBM javaee namespace; null is
          // passed for the prefix.
          Element webExt = DeployHelpers.getDocumentElement(document, 
            "http://websphere.ibm.com/xml/ns/javaee", "web-ext", null);
          DeployHelpers.ensureAttributeSet(webExt, "http://www.w3.org/2000/xmlns/", "xmlns", 
                                           "http://websphere.ibm.com/xml/ns/javaee");
          DeployHelpers.ensureAttributeSet(webExt, "http://www.w3.org/2000/xmlns/", "xmlns:xsi", 
                                           "http://www.w3.org/2001/XMLSchema-instance");            
          DeployHelpers.ensureAttributeSet(webExt, "http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation", 
                                           "http://websphere.ibm.com/xml/ns/javaee " +
                                           "http://websphere.ibm.com/xml/ns/javaee/ibm-web-ext_1_0.xsd");
          DeployHelpers.ensureAttributeSet(webExt, null, "version","1.0");
          
            Element webApp = DeployHelpers.
                        findOrCreate(webExt, "http://websphere.ibm.com/xml/ns/javaee", "webApp");
          // The href points into web.xml at fragment WebApp_ followed by this run's timestamp,
          // e.g. WEB-INF/web.xml#WebApp_t.
          DeployHelpers.ensureAttributeSet(webApp, null, "href", 
                                           "WEB-INF/web.xml#WebApp_" + idSuffix);
          
          // findOrCreate reuses or creates a jsp-attribute child, so repeated calls keep a single
          // reloadEnabled element rather than adding more.
          Element reloadEnabled = DeployHelpers.findOrCreate(webExt, "http://websphere.ibm.com/xml/ns/javaee", "jsp-attribute");                                          
          DeployHelpers.ensureAttributeSet(reloadEnabled, null, "name", "reloadEnabled");
          DeployHelpers.ensureAttributeSet(reloadEnabled, null, "value", "true");
          
          // always adds a new reloadInterval attribute element
          Element reloadInterval = DeployHelpers.create(webExt, "http://websphere.ibm.com/xml/ns/javaee", "jsp-attribute");                                          
          DeployHelpers.ensureAttributeSet(reloadInterval, null, "name", "reloadInterval");
          DeployHelpers.ensureAttributeSet(reloadInterval, null, "value", "true");
         }
      }.run(wsDeployContext.getModel());

      if (ok)
      {
        wsDeployContext.save();
      }
    } catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  /**
   * Turns on manifest inclusion, then registers an optional package under the prefix
   * extDescriptor. With an existing Extension-List of "a" and extDescriptor "b", the list becomes
   * "a b" and the attributes b-Extension-Name and b-Specification-Version are written. This method
   * has no try block, so exceptions reach the caller.
   */
  public static void updateManifestWithOptionalPackage(DeploymentModule module, String extDescriptor, String extName,
                                                       String specVersion)
  {
    module.setIncludeManifest(true);
    Manifest manifest = module.getManifest();
    Attributes attrs = manifest.getMainAttributes();
    // Attributes stores values as Strings keyed by Attributes.Name; get returns null when
    // Extension-List is absent.
    String extensionList = (String)attrs.get(Attributes.Name.EXTENSION_LIST);
    if (extensionList == null || "".equals(extensionList))
    {
      attrs.put(Attributes.Name.EXTENSION_LIST, extDescriptor);
    }
    else
    {
      // Nothing checks for an existing entry, so calling twice with the same descriptor lists it
      // twice.
      attrs.put(Attributes.Name.EXTENSION_LIST, extensionList + " " + extDescriptor);
    }
    // Attributes.Name.toString gives the header name, e.g. Extension-Name, so the key becomes
    // descriptor-Extension-Name; putValue rejects names with characters not allowed in manifest
    // headers.
    attrs.putValue(extDescriptor + "-" + Attributes.Name.EXTENSION_NAME, extName);
    attrs.putValue(extDescriptor + "-" + Attributes.Name.SPECIFICATION_VERSION, specVersion);
  }

  /**
   * Maps each direct modules child to its uri attribute. Only immediate children are scanned,
   * elements whose uri is not set are skipped, and a later duplicate uri replaces an earlier one.
   */
  private static Map<String, Element> _buildModuleCache(Element deployedObject)
  {
    if (!deployedObject.hasChildNodes())
    {
      // The empty map is immutable; this is fine because callers only call get on it.
      return Collections.emptyMap();
    }
    
    Map<String, Element> ret = new HashMap<String, Element> ();
    Node child = deployedObject.getFirstChild();
    
    while (child != null)
    {
      // Matching uses the local name only, so the element's namespace prefix does not affect the
      // lookup.
      if (Node.ELEMENT_NODE == child.getNodeType() && "modules".equals(DomUtils.getLocalName(child)))
      {
        Element module = (Element)child;
        String uri = module.getAttributeNS(null, "uri");
        if (XMLUtils.isAttributeValueSet(uri))
        {
          ret.put(uri, module);
        }
      }

      child = child.getNextSibling();
    }

    return ret;
    
  }
  
  /**
   * Reuses the cached module for warName or appends a new one. It then sets PARENT_LAST class
   * loading on the module and adds library references under its classloader.
   */
  private static void _buildModule(Map<String, Element> moduleCache, 
                                   Element deployedObject, 
                                   String idSuffix, 
                                   String warName, 
                                   int buildNum,
                                   SharedLibraryDescriptor ... sharedLibraries)
  {

    Element module = moduleCache.get(warName);
    if (module == null)
    {
      // New modules elements carry no namespace and fixed deploymentId and startingWeight values;
      // uri is set to warName so a later run's cache finds it.
      module = deployedObject.getOwnerDocument().createElementNS(null, "modules");
      module.setAttributeNS("http://www.omg.org/XMI", "xmi:type", "appdeployment:WebModuleDeployment");
      module.setAttributeNS("http://www.omg.org/XMI", "xmi:id", "WebModuleDeployment_" + idSuffix + "_" + buildNum);
      module.setAttributeNS(null, "deploymentId", "1");
      module.setAttributeNS(null, "startingWeight", "10000");
      module.setAttributeNS(null, "uri", warName);
      deployedObject.appendChild(module);
    }

    // Applied to existing modules too, not only to newly created ones.
    DeployHelpers.ensureAttributeSet(module, null, "classloaderMode", 
                                     "PARENT_LAST");
    Element classLoader = DeployHelpers.findOrCreate(module, null, "classloader");
    DeployHelpers.ensureAttributeSet(classLoader, "http://www.omg.org/XMI", 
                                     "xmi:id", "Classloader_" + idSuffix + "_" + buildNum);
    
    // Every descriptor appends a new libraries element without looking for an existing one, so
    // rerunning adds duplicates. With no descriptors, only the classloader is ensured. Ids look
    // like LibraryRef_t_0_lib1.
    for (SharedLibraryDescriptor d : sharedLibraries)
    {
      Element lib = deployedObject.getOwnerDocument().createElementNS(null, "libraries");
      lib.setAttributeNS("http://www.omg.org/XMI", "xmi:id", "LibraryRef_" + idSuffix + "_" + buildNum + "_" + d.getName());
      lib.setAttributeNS(null, "libraryName", d.getName());
      lib.setAttributeNS(null, "sharedClassloader", String.valueOf(d.isSharedClassLoader()));
      classLoader.appendChild(lib);
    }
  }

  /**
   * Ensures the appdeployment Deployment root and its XMI namespace declarations, then fills
   * application-level defaults on deployedObject. Returns that deployedObject, since the caller
   * places modules under it.
   */
  private static Element _getWebDeployRoot(Document document, String idSuffix)
  {
    Element root = DeployHelpers.getDocumentElement(document, 
       "http://www.ibm.com/websphere/appserver/schemas/5.0/appdeployment.xmi", "Deployment", "appdeployment");
    DeployHelpers.ensureAttributeSet(root, "http://www.omg.org/XMI", "xmi:version", "2.0");
    DeployHelpers.ensureAttributeSet(root, "http://www.w3.org/2000/xmlns/", "xmlns:xmi", "http://www.omg.org/XMI");
    DeployHelpers.ensureAttributeSet(root, "http://www.w3.org/2000/xmlns/", "xmlns:appdeployment", 
                                     "http://www.ibm.com/websphere/appserver/schemas/5.0/appdeployment.xmi");
    DeployHelpers.ensureAttributeSet(root, "http://www.omg.org/XMI", "xmi:id", "Deployment_" + idSuffix);
    Element deployedObject = DeployHelpers.findOrCreate(root, null, "deployedObject");
    DeployHelpers.ensureAttributeSet(deployedObject, "http://www.omg.org/XMI", "xmi:type", 
                                     "appdeployment:ApplicationDeployment");
    DeployHelpers.ensureAttributeSet(deployedObject, "http://www.omg.org/XMI", "xmi:id", 
                                     "ApplicationDeployment_" + idSuffix);
    DeployHelpers.ensureAttributeSet(deployedObject, null, "deploymentId", "0");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "startingWeight", "1");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "useMetadataFromBinaries", "false");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "enableDistribution", "true");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "createMBeansForResources", "true");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "reloadEnabled", "false");
    // The value lists '#'-separated entries, each a file-name regex followed by '=' and a
    // permission mode, e.g. .*\.so=755.
    DeployHelpers.ensureAttributeSet(deployedObject, null, "filePermission", ".*\\.dll=755#.*\\.so=755#.*\\.a=755#.*\\.sl=755");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "allowDispatchRemoteInclude", "false");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "allowServiceRemoteInclude", "false");
    DeployHelpers.ensureAttributeSet(deployedObject, null, "asyncRequestDispatchType", "DISABLED");
    Element classLoader = DeployHelpers.findOrCreate(deployedObject, null, "classloader");
    // The _do suffix keeps this id apart from module classloader ids, which end in a WAR index.
    DeployHelpers.ensureAttributeSet(classLoader, "http://www.omg.org/XMI", "xmi:id", 
                                     "Classloader_" + idSuffix + "_do");
    // The application-level classloader is PARENT_FIRST, while _buildModule sets PARENT_LAST on
    // each web module.
    DeployHelpers.ensureAttributeSet(classLoader, null, "mode", "PARENT_FIRST");
    return deployedObject;
  }

  /**
   * Shared Library Deployment Descriptor
   */
  public static final class SharedLibraryDescriptor extends SharedLibrary
  {
    /**
     * Written by _buildModule as the libraries element's sharedClassloader attribute, "true" or
     * "false".
     */
    private final boolean _sharedClassLoader;

    public SharedLibraryDescriptor(String name, boolean sharedClassLoader) 
    {
      // Passes an empty string as the superclass's second argument.
      super(name, "");
      _sharedClassLoader = sharedClassLoader;
    }

    public boolean isSharedClassLoader()
    {
      return _sharedClassLoader;
    }
  }

  private static final Logger _LOGGER = Logger.getLogger(WebsphereDeployUtils.class.getName());
  /**
   * Both paths are relative to the module archive root and are used with getEntryByName and the
   * ArchiveEntry constructor.
   */
  private static final String _WS_DEPLOYMENT_PATH = "deployment.xml";
  private static final String _IBM_EXT_WEB__PATH = "WEB-INF/ibm-web-ext.xml";
}
