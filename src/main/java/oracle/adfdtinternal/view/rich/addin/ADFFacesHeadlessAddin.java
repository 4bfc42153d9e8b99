/*
 * Wires the ADF Faces design-time features into the IDE when the addin is initialized, with no
 * UI-specific code. initialize registers, in one pass, an audit provider, a library listener,
 * metadata support, the .jsff fragment node type, an XmlContext setup hook, editors for two XML
 * document kinds, seven deployer listeners, two project migration helpers and a URL dependency
 * provider. It then sets up resource suppression and class loading in the design-time engine. Most
 * of these suppressions are switched by system properties that are read only while initialize
 * runs, so changing a property afterwards has no effect here. shutdown does nothing.
 */
package oracle.adfdtinternal.view.rich.addin;

import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.view.rich.deploy.WebsphereDeployCondition;
import oracle.adfdtinternal.view.rich.addin.extras.AdfJsFeaturesNode;
import oracle.adfdtinternal.view.rich.addin.extras.AdfJsPartitionsNode;
import oracle.adfdtinternal.view.rich.audit.ADFFacesAuditProvider;
import oracle.adfdtinternal.view.rich.dependency.JspIncludeURLDependencyProvider;
import oracle.adfdtinternal.view.rich.dependency.URLDependencyProvider;
import oracle.adfdtinternal.view.rich.deploy.ADFWebappSharedLibraryDeployer;
import oracle.adfdtinternal.view.rich.deploy.ADFWebappSharedLibraryDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.FacesConfigDeploy;
import oracle.adfdtinternal.view.rich.deploy.MakeXdkDefaultDeployer;
import oracle.adfdtinternal.view.rich.deploy.MakeXdkDefaultDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.RemoveTrinidadDeployer;
import oracle.adfdtinternal.view.rich.deploy.RemoveTrinidadDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.jboss.JBossDeployer;
import oracle.adfdtinternal.view.rich.deploy.jboss.JBossDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereAddAdfEntryToManifestDeployer;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereAddAdfEntryToManifestDeployerCondition;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereSharedLibraryDeployer;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereWarTaggerDeployer;
import oracle.adfdtinternal.view.rich.deploy.websphere.WebsphereWarTaggerDeployerCondition;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.adfdtinternal.view.rich.migration.ComponentIdNodeMigratorHelper;
import oracle.adfdtinternal.view.rich.migration.LibraryVersionMigrator;
import oracle.adfdtinternal.view.rich.renderer.ADFFacesDesignTimeConfigurator;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Recognizer;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdeveloper.webapp.design.DTEManager;
import oracle.jdevimpl.webapp.design.DesignTimeEngine;
import oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader;
import oracle.jdevimpl.webapp.jsp.JspAddin;

/**
 * Headless implementation of the Oracle ADF Faces addin.
 */
public class ADFFacesHeadlessAddin implements Addin
{

  /**
   * Register the Trinidad Filter Impl and JDeveloper-style editing for
   * adf-faces-feature.xml
   */
  public void initialize() 
  {

    // Register my audit provider
    AuditManager manager = AuditManager.getAuditManager();
    // A new provider instance is created inline and no reference to it is kept, so this class
    // cannot unregister it later.
    manager.register(new ADFFacesAuditProvider());
    // FacesConfigDeploy is attached through the IntegrationFactory singleton and, like the audit
    // provider, is not kept in a field.
    IntegrationFactory.getInstance().addAdfLibraryListener(new FacesConfigDeploy());
 
     
    // Reuses the static metadata registration on ADFFacesAddin instead of repeating it here.
    ADFFacesAddin.registerMetadataSupport();

    // Set up JSF nodes for the ADF Faces package
    _registerFragmentNode();      
    
    // Register my local XMLContextListener
    XmlContext.registerSetupHook( new ADFFacesXmlContextListener());
    
    //--------------------------------------------------
    // AdfJsFeatures Editor 
    //-------------------------------------------------- 
    XMLRecognizer.mapNamespaceElemToClass(
                                      "http://xmlns.oracle.com/adf/faces/feature",
                                      "features",
                                      AdfJsFeaturesNode.class);
    // The mapping above pairs the features element in the feature namespace with
    // AdfJsFeaturesNode, and this call gives that node class an XML editor. The same remaining
    // arguments are passed for the partitions node below.
    XMLEditorAddin.register(AdfJsFeaturesNode.class, "xml", null, false, null, false);
    
    //--------------------------------------------------
    // AdfJsPartition Editor 
    //-------------------------------------------------- 
    XMLRecognizer.mapNamespaceElemToClass(
                                      "http://xmlns.oracle.com/adf/faces/partition",
                                      "partitions",
                                      AdfJsPartitionsNode.class);
    // Same editor registration as for AdfJsFeaturesNode, keyed on the partitions element of the
    // partition namespace.
    XMLEditorAddin.register(AdfJsPartitionsNode.class, "xml", null, false, null, false);


    // add deployer listeners
    DeploymentManager.addDeployerListener(
         ADFWebappSharedLibraryDeployerCondition.getInstance(),
         new ADFWebappSharedLibraryDeployer(),
         0.8);
    
    // Each addDeployerListener call pairs a condition object with the deployer it guards. This
    // call and the Trinidad one pass 0.7000000000000001, and the other five calls pass 0.8.
    DeploymentManager.addDeployerListener(
        new MakeXdkDefaultDeployerCondition(),
        new MakeXdkDefaultDeployer(),
        0.7000000000000001);

    // Remove Trinidad jars
    DeploymentManager.addDeployerListener(
         new RemoveTrinidadDeployerCondition(),
         new RemoveTrinidadDeployer(),
         0.7000000000000001);
    
    // This condition is a new nested EarWASDeployCondition instance. The war tagger and manifest
    // conditions below are obtained through getInstance instead.
    DeploymentManager.addDeployerListener(
                                          new WebsphereDeployCondition.EarWASDeployCondition(),
                                          new WebsphereSharedLibraryDeployer(),
                                          0.8);

    DeploymentManager.addDeployerListener(
                                          WebsphereWarTaggerDeployerCondition.getInstance(),
                                          new WebsphereWarTaggerDeployer(),
                                          0.8);

    DeploymentManager.addDeployerListener(
                                          WebsphereAddAdfEntryToManifestDeployerCondition.getInstance(),
                                          new WebsphereAddAdfEntryToManifestDeployer(),
                                          0.8);

      
    // Like the XDK and Trinidad listeners, JBoss support builds a fresh condition instance for its
    // deployer.
    DeploymentManager.addDeployerListener(
                                          new JBossDeployerCondition(),
                                          new JBossDeployer(),
                                          0.8);

     // Registration of Library Version Migrator
     NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).addHelper(new LibraryVersionMigrator());
     // Registration of ComponentIdNodeMigratorHelper.
     NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).addHelper(new ComponentIdNodeMigratorHelper());

     // Adds the JSP include provider through the static URLDependencyProvider registry method, so
     // no instance of the registry is needed.
     URLDependencyProvider.addURLDependencyProvider(new JspIncludeURLDependencyProvider());
     
     // One DTEManager instance is fetched once and reused for every suppressResource call that
     // follows.
     DTEManager dteManager = DTEManager.getInstance();

     // For suppressing adf-config.xml file update
     if ( Boolean.parseBoolean(System.getProperty("jdev.webapp.suppress.adfconfig", "true") ))
     {
       // Boolean.parseBoolean is true only for a case-insensitive "true". With the default "true",
       // an unset property turns suppression on, while a value such as "false", "yes" or "1" turns
       // it off.
       dteManager.suppressResource("WEB-INF/adf-config.xml", null, null);
       // Both adf-config resources are controlled together by the single
       // jdev.webapp.suppress.adfconfig property.
       dteManager.suppressResource("META-INF/services/adf-config.properties", null,  null);
     }
     
     // For suppressing TrinidadFilterImpl file update
     if ( Boolean.parseBoolean(System.getProperty("jdev.webapp.suppress.org.apache.myfaces.trinidadinternal.webapp.TrinidadFilterImpl", "true") ))
     {
       // The first call suppresses the service file with no class name or URL. The second names
       // the registration filter class and a properties file bundled beside this addin.
       dteManager.suppressResource("META-INF/services/org.apache.myfaces.trinidadinternal.webapp.TrinidadFilterImpl", null, null);      
       // getResource with a leading slash resolves the path from the classpath root. It returns
       // null if the properties file is not on the classpath.
       dteManager.suppressResource("META-INF/services/org.apache.myfaces.trinidadinternal.webapp.TrinidadFilterImpl",
         "oracle.adfinternal.view.faces.webapp.rich.RegistrationFilter",
         this.getClass().getResource("/oracle/adfdtinternal/view/rich/addin/RegistrationFilter.properties"));      
     }   
     // For suppressing RegistrationConfigurator file update
     if ( Boolean.parseBoolean(System.getProperty("jdev.webapp.suppress.org.apache.myfaces.trinidad.config.Configurator", "true") ))
     {
       // Follows the same two-call pattern as the TrinidadFilterImpl block, here for the
       // Configurator service and RegistrationConfigurator.
       dteManager.suppressResource("META-INF/services/org.apache.myfaces.trinidad.config.Configurator", null, null);      
       dteManager.suppressResource("META-INF/services/org.apache.myfaces.trinidad.config.Configurator",
         "oracle.adfinternal.view.faces.config.rich.RegistrationConfigurator",
         this.getClass().getResource("/oracle/adfdtinternal/view/rich/addin/RegistrationConfigurator.properties"));      
     }     
     
     // For suppressing PageRenderListener.properties file update
     if ( Boolean.parseBoolean(System.getProperty("jdev.webapp.suppress.oracle.adfinternal.view.faces.lifecycle.PageRenderListener", "true") ))
     {
       // Only the plain suppression is applied to PageRenderListener, with no replacement class or
       // properties file.
       dteManager.suppressResource("META-INF/services/oracle.adfinternal.view.faces.lifecycle.PageRenderListener", null, null);
     }

     // Suppressing PageResolver.properties file update
     dteManager.suppressResource("META-INF/services/org.apache.myfaces.trinidad.context.PageResolver", null, this.getClass().getResource("/oracle/adfdtinternal/view/rich/addin/PageResolver.properties"));
     
     // The PageResolver suppression just above has no system-property check, so it is always
     // applied. The design-time PageResolver class is then registered to load, keyed by the
     // runtime class name of this addin, so a subclass would pass its own name.
     DesignTimeWebAppClassLoader.registerClassToLoad("oracle.adfdtinternal.view.rich.renderer.support.DesignTimePageResolver", this.getClass().getName());


     // Suppress MDSMenuModel
     DesignTimeEngine dtEngine = DesignTimeEngine.getInstance();
     // The configurator is registered by class name rather than as an instance.
     dtEngine.addConfigurator(ADFFacesDesignTimeConfigurator.class.getName());
     // Because the class is given as a string, this code needs no compile-time reference to
     // MDSMenuModel.
     DesignTimeWebAppClassLoader.registerClassToSuppress("oracle.adf.view.rich.model.MDSMenuModel");
  }
    

  /**
   * @see Addin#shutdown
   */
  public void shutdown()
  {
  }



  /** 
   * Return true, since I know that there's nothing in the shutdown method
   * that would prevent a successful shutdown.
   * @return true in all cases.
   * @see Addin#canShutdown
   */
  public boolean canShutdown()
  {
    return true;
  }



  /**
   * Register the Fragment properties and node types
   */
  private void _registerFragmentNode()
  {    
    // Every registration in this method is keyed on the FragmentSourceNode class and keeps no
    // instance state. Here the class becomes a JSP code-editor type first, then gets an XML
    // editor, the .jsff extension, document info and three JspConstants roles.
    CodeEditor.registerNodeType(FragmentSourceNode.class,
                                 CodeEditor.TYPE_JSP);

    // The same DocumentInfo instance, holding a label and the jsffragment icon, goes to both the
    // XML editor registration and Recognizer, so both show one label and icon.
    DocumentInfo docInfo = new DocumentInfo("JSFF Label", 
                                OracleIcons.getIcon("jsffragment.png"));    
    // The extension is passed here with a leading dot, unlike the "xml" passed for the two XML
    // node types above.
    XMLEditorAddin.register(FragmentSourceNode.class, ".jsff", null,
         true, null, false, docInfo, false, true, false);
        
    // Map the .jsff extension to the fragment node class.
    Recognizer.mapExtensionToClass(".jsff", FragmentSourceNode.class);        
    Recognizer.registerDocumentInfo(FragmentSourceNode.class, docInfo);
    
    // Tag Fragment node class as a JSP source node.
    JspAddin.addJspSourceNodeClass(FragmentSourceNode.class);
    // Fragments are marked as include targets, as non-executable JSP source and as compilable, in
    // that order, and each call takes only the node class.
    JspConstants.registerIncludeNode(FragmentSourceNode.class);
    JspConstants.registerNonExecutableJspSourceNode(FragmentSourceNode.class);
    JspConstants.registerCompilableNode(FragmentSourceNode.class);
  }
}
