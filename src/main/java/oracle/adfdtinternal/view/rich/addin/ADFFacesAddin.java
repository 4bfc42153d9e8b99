/*
 * Serves as the IDE addin for ADF Faces: initialize wires ADF support into many IDE registries,
 * among them visual editor extensions, a position finder policy, import and form-control
 * callbacks, new-file wizard panels, a project properties panel, build, migration, settings and
 * technology listeners, and the ADFConfigurationTask for the ADF Faces rich namespace. Some
 * registrations pass live instances and others pass MetaClass references, built from a class
 * loader and a class name, or plain Class objects. The static helpers registerAdfSettingsSchema
 * and registerTaglibConfig build jar URLs under the Oracle home directory from LIB_DIR and are
 * called from initialize; registerMetadataSupport is public but not called here. shutdown does
 * nothing and canShutdown always allows it.
 */
package oracle.adfdtinternal.view.rich.addin;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;

import oracle.adf.share.dt.config.ADFSettingsFactory;
import oracle.adfdt.view.rich.persist.config.TaglibConfigRegistry;
import oracle.adfdt.view.rich.settings.ADFViewSettingsUtils;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFBackingFileIDProvider;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFaceletConfigurationRecognizer;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFaceletSuffixExaminer;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesBuildSystemListener;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesFaceletsWizardExtension;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesFormControlsCallback;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesHeadContentCallback;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesJsfWizardExtension;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesTechnologyListener;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFIdFeatureEnabler;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFImageToNodeTransformer;
import oracle.adfdtinternal.view.rich.metadata.ADFFacesMetadataMapper;
import oracle.adfdtinternal.view.rich.metadata.inspector.IncludeScopedIdContributorFactory;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdVisitor;
import oracle.adfdtinternal.view.rich.migration.JSF12Migrator;
import oracle.adfdtinternal.view.rich.overlay.ADFFacesLayerProvider;
import oracle.adfdtinternal.view.rich.persist.PersistenceXmlContextListener;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.adfdtinternal.view.rich.setting.ADFSettingsListener;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettingsPanel;
import oracle.adfdtinternal.view.rich.ve.ADFPanelHeaderNavigationPolicy;
import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Navigable;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.jsp.JspWizardManager;
import oracle.jdeveloper.jsp.WebDocumentWizardManager;
import oracle.jdeveloper.jsp.faces.JsfFeatureManager;
import oracle.jdeveloper.layout.designer.layer.LayerProviderRegistry;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformerRegistry;
import oracle.jdeveloper.webapp.facelets.FaceletsConfigurationManager;
import oracle.jdeveloper.webapp.faces.backingfile.BackingFileIDProviderManager;
import oracle.jdeveloper.webapp.faces.migration.JsfMigrationUtils;
import oracle.jdevimpl.webapp.common.FormControlsFixerRegistry;
import oracle.jdevimpl.webapp.common.ImportDataCallbackRegistry;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.editor.extensions.EditorExtensionsRegistry;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataProviderFactory;
import oracle.jdevimpl.webapp.html.css.EmbeddedCSSRegistry;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptExtractToFilePlugin;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptRegistry;
import oracle.jdevimpl.webapp.jsp.JspXmlModel;

import org.w3c.dom.Element;

/**
 * Addin entry point for the Oracle ADF Faces JDeveloper implementation.
 *
 */

public class ADFFacesAddin implements Addin
{

  /**
   * Resolved against the Oracle home directory; the trailing slash is needed because jar names are
   * appended by plain concatenation, as in LIB_DIR + "trinidad-api.jar".
   */
  public static final String LIB_DIR = "../oracle_common/modules/oracle.adf.view_11.1.1/";

  public ADFFacesAddin()
  {
  }

  /**
   * Performs every registration at addin load; nothing is unregistered later, because shutdown is
   * empty.
   */
  public void initialize()
  {
    // Register layer provider for the layout mgr (e.g. Flow panel Z-order support)
    LayerProviderRegistry.registerLayerProvider(new ADFFacesLayerProvider());

    // ADF extensions
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFFacesVisualEditorExtension");
    // Each call registers one visual editor extension by class name for the "JSP" editor type; the
    // class is named, not instantiated here.
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFShowDetailItemDisclosingExtension");
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFCommandNavigationItemDisclosingExtension");
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFMenuExtension");
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFGroupExtension");
    registerExtension(
      "oracle.adfdtinternal.view.rich.ve.ADFPanelStretchLayoutExtension");

    // register POSITION_FINDER_EXTENSION
    XmlGuiEditor.registerPositionFinderExtension(new ADFPanelHeaderNavigationPolicy());

    // register ADFImageToNodeTransformer
    URLToNodeTransformerRegistry.registerURLToNodeTransformer(new ADFImageToNodeTransformer());

    // register implementation of Import data callback that is responsible for updating head
    // content
    Class<JspXmlModel> modelClass = JspXmlModel.class;
    // The head content import callback and the form controls fixer are both keyed on JspXmlModel,
    // so they apply to documents of that model type.
    ImportDataCallbackRegistry.registerImportDataCallback(modelClass,
                                                          new ADFFacesHeadContentCallback());

    FormControlsFixerRegistry.getFormControlsFixerRegistry().registerCallback(modelClass,
                                                                              new ADFFacesFormControlsCallback());
    // register ADF-specific new file wizard panel
    JspWizardManager.getJspWizardManager().registerJspWizardNewFilePanelExtension(
      ADFFacesJsfWizardExtension.class);

    // Wizard panel extensions are handed over as Class objects, leaving construction to the wizard
    // managers.
    WebDocumentWizardManager.getWebDocumentWizardManager().registerWebDocumentWizardNewFilePanelExtension(
      ADFFacesFaceletsWizardExtension.class);
    // register schema and default settings for adf-settings
    registerAdfSettingsSchema();

    // register the presence of tldlib info for faces.config and the JSF Wizards
    registerTaglibConfig();

    // Register the view settings panel in the project properties
    Navigable viewSettingsNavigable = 
        new Navigable(ADFFacesResources.getTranslatedString("ADF_VIEW_SETTINGS_PANEL_TITLE"), 
                      ADFViewSettingsPanel.class);
    // The panel is added by class along with a translated title, so the dialog creates the panel
    // itself.
    ProjectPropertiesDialog.addPanel(viewSettingsNavigable);

    // Register build system listener
    JCompiler.getInstance().addBuildSystemListener(new ADFFacesBuildSystemListener());

    // Register jsf 1.2 migration support
    JsfMigrationUtils.getJsfMigrationSupport().addJsfMigrationListener(new JSF12Migrator());

    // Register IncludeScopedIdContributorFactory factory
    ScopedIdVisitor.addScopedIdContributorFactory(new IncludeScopedIdContributorFactory());

    // The settings listener reacts to ADF view settings changes; right after this,
    // ADFConfigurationTask is bound to the ADF Faces rich namespace, so configuring that namespace
    // runs the project configuration task.
    ADFViewSettingsUtils.addSettingsListener(new ADFSettingsListener());

    // Set the task manager for processing adf-faces-config
    NamespaceTaskManager.registerConfigurationTaskForNamespace("http://xmlns.oracle.com/adf/faces/rich",
                                                               new ADFConfigurationTask());

    // add in a listener to manage persistence.xml
    XmlContext.registerSetupHook(new PersistenceXmlContextListener());

    // register the ADF managed ids file provider.
    BackingFileIDProviderManager.getBackingFileIDProviderManager().registerBackingFileIDProvider(new MetaClass(Thread.currentThread().getContextClassLoader(), 
                                                              ADFBackingFileIDProvider.class.getCanonicalName()));

    // register the ADFIdFeature enabler for JSF projects.
    JsfFeatureManager.getJsfFeatureManager().registerADFManagesIDsFeatureEnabler(new ADFIdFeatureEnabler());

    // register the configuration recognizer for Facelets configuration.
    FaceletsConfigurationManager.getFaceletsConfigurationManager().registerFaceletsConfigurationRecognizer(new MetaClass(Thread.currentThread().getContextClassLoader(), 
                                                                      ADFFaceletConfigurationRecognizer.class.getName()));

    // register the suffix examiner, which allows the .xhtml to be identified as a valid 
    // Facelets extension
    FaceletsConfigurationManager.getFaceletsConfigurationManager().registerSuffixExaminer(new MetaClass(Thread.currentThread().getContextClassLoader(), 
                                                                      ADFFaceletSuffixExaminer.class.getName()));

    // register embedded Javascript details. These are attributes on
    // specific components that represent inline JS to be moved to an
    // external file.
    EmbeddedJavaScriptRegistry.registerEmbeddedJavaScriptDetails("http://xmlns.oracle.com/adf/faces/rich",
                                                                 "resource", "source", new EmbeddedJavaScriptExtractToFilePlugin() {
          // When inline JavaScript from an ADF resource component is extracted to a file, the
          // script element gets an un-namespaced type attribute of "javascript".
          public void setAttributes(Element scriptNode) {
                scriptNode.setAttributeNS(null, "type", 
                                          "javascript"); 
            }
          });

    // register embedded CSS details. These are attributes on
    // specific components that represent inline CSS to be moved to an
    // external file.
    EmbeddedCSSRegistry.registerEmbeddedCSSDetails("http://xmlns.oracle.com/adf/faces/rich",
                                                   "resource",
                                                   "source");

    // The technology listener is keyed on the "ADF_FACES" technology id.
    JProjectTechnologyNotifier.registerTechnologyListener("ADF_FACES",
                                                          new ADFFacesTechnologyListener());
  }

  /**
   * Empty: registrations made in initialize remain in place.
   */
  public void shutdown()
  {
  }

  public boolean canShutdown()
  {
    // Always allows the IDE to shut down.
    return true;
  }

  /**
   * Uses the runtime class's own loader, unlike the MetaClass registrations in initialize, which
   * use the thread context class loader.
   */
  protected void registerExtension(String extensionClass)
  {
    MetaClass<EditorExtension> extensionMetaClass =
      new MetaClass<EditorExtension>(getClass().getClassLoader(),
                                     extensionClass);
    // Each extension is scoped to the "JSP" editor type only.
    EditorExtensionsRegistry.registerExtension(extensionMetaClass, "JSP");
  }

  /**
   * Registers the ADF Faces metadata schema and metadata mapper.
   */
  public static void registerMetadataSupport()
  {
    // Absolute classpath path; getResource returns null when the schema isn't visible to this
    // class's loader.
    URL adfFacesMdURL =
      ADFFacesAddin.class.getResource("/oracle/adfdtinternal/view/rich/metadata/adf-faces-metadata.xsd");
    MetadataSchemaRegistry.getInstance().registerSchema(adfFacesMdURL);

    // Registers the shared mapper singleton, not a new instance.
    FacesMetadataProviderFactory.registerMetadataMapper(ADFFacesMetadataMapper.getInstance());
  }

  public static void registerAdfSettingsSchema()
  {
    // Both static helpers start from the Oracle home directory and resolve LIB_DIR against it.
    final URL oracleHome = URLFactory.newDirURL(Ide.getOracleHomeDirectory());
    
    // For example, Oracle home joined with LIB_DIR + "adf-richclient-api-11.jar" gives the API
    // jar, and the schema is the root entry adf-settings.xsd inside it.
    final URL richJarUrl =
      URLFactory.newURL(oracleHome, LIB_DIR+"adf-richclient-api-11.jar");
    final URL adfSettingsURL =
      URLFactory.newJarURL(richJarUrl, "adf-settings.xsd");
    // The schema is keyed by this exact namespace string, so adf-settings documents are matched
    // against it as written.
    ADFSettingsFactory.registerSchema("http://xmlns.oracle.com/adf/faces/setttings", 
                                      adfSettingsURL);
  }

  public static void registerTaglibConfig()
  {
    final URL oracleHome = URLFactory.newDirURL(Ide.getOracleHomeDirectory());
    // The rich client impl jar holds both the tag library descriptor and the faces-config read
    // below.
    final URL facesJar =
      URLFactory.newURL(oracleHome,
                        LIB_DIR+"adf-richclient-impl-11.jar");
     final URL trinidadImplJar =
       URLFactory.newURL(oracleHome,
                         LIB_DIR+"trinidad-impl.jar");
     final URL trinidadApiJar =
       URLFactory.newURL(oracleHome,
                         LIB_DIR+"trinidad-api.jar");
     final URL tldUrl = URLFactory.newJarURL(facesJar, "META-INF/afu.tld");
      final URL fcUrl =
        URLFactory.newJarURL(facesJar, "META-INF/faces-config.xml");
      // Single-element immutable lists, since the registry takes lists.
      final List<URL> tldList = Collections.singletonList(tldUrl);
      final List<URL> fcList = Collections.singletonList(fcUrl);
      // Three jars in fixed order: ADF impl, Trinidad impl, Trinidad API.
      final URL[] jarUrl = new URL[]{facesJar,trinidadImplJar,trinidadApiJar};

      // Registers the taglib info, faces-config location and jar list used by faces config and the
      // JSF wizards.
      TaglibConfigRegistry.register(tldList,fcList, Arrays.asList(jarUrl));
  }
}
