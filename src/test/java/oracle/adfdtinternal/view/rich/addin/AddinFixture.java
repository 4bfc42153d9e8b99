package oracle.adfdtinternal.view.rich.addin;

import java.util.Collection;

import javax.ide.util.MetaClass;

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
import oracle.adfdtinternal.view.rich.overlay.ADFFacesLayerProvider;
import oracle.adfdtinternal.view.rich.persist.PersistenceXmlContextListener;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.adfdtinternal.view.rich.setting.ADFSettingsListener;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettingsPanel;
import oracle.adfdtinternal.view.rich.ve.ADFPanelHeaderNavigationPolicy;
import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.panels.ProjectPropertiesDialog;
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
import oracle.jdevimpl.webapp.common.FormControlsFixerRegistry;
import oracle.jdevimpl.webapp.common.ImportDataCallbackRegistry;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.editor.extensions.EditorExtensionsRegistry;
import oracle.jdevimpl.webapp.html.css.EmbeddedCSSRegistry;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptExtractToFilePlugin;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptRegistry;
import oracle.jdevimpl.webapp.jsp.JspXmlModel;

import org.w3c.dom.Element;

/**
 * The IDE's registries as ADFFacesAddin.initialize() leaves them. Until ADFFacesAddin builds (it names classes of
 * slices 5 and 8), register() makes the registrations of initialize() that build now, as it makes them; then its
 * body becomes {@code new ADFFacesAddin().initialize();}.
 */
public final class AddinFixture
{
  private static boolean _registered;

  private AddinFixture()
  {
  }

  public static synchronized void register()
  {
    if (_registered)
      return;
    _registered = true;
    LayerProviderRegistry.registerLayerProvider(new ADFFacesLayerProvider());
    for (String extension : new String[] { "ADFFacesVisualEditorExtension", "ADFShowDetailItemDisclosingExtension",
                                           "ADFCommandNavigationItemDisclosingExtension", "ADFMenuExtension",
                                           "ADFGroupExtension", "ADFPanelStretchLayoutExtension" })
      EditorExtensionsRegistry.registerExtension(new MetaClass<EditorExtension>(AddinFixture.class.getClassLoader(),
                                                 "oracle.adfdtinternal.view.rich.ve." + extension), "JSP");
    XmlGuiEditor.registerPositionFinderExtension(new ADFPanelHeaderNavigationPolicy());
    URLToNodeTransformerRegistry.registerURLToNodeTransformer(new ADFImageToNodeTransformer());
    ImportDataCallbackRegistry.registerImportDataCallback(JspXmlModel.class, new ADFFacesHeadContentCallback());
    FormControlsFixerRegistry.getFormControlsFixerRegistry().registerCallback(JspXmlModel.class, new ADFFacesFormControlsCallback());
    JspWizardManager.getJspWizardManager().registerJspWizardNewFilePanelExtension(ADFFacesJsfWizardExtension.class);
    WebDocumentWizardManager.getWebDocumentWizardManager().registerWebDocumentWizardNewFilePanelExtension(ADFFacesFaceletsWizardExtension.class);
    ProjectPropertiesDialog.addPanel(new Navigable(ADFFacesResources.getTranslatedString("ADF_VIEW_SETTINGS_PANEL_TITLE"),
                                                   ADFViewSettingsPanel.class));
    JCompiler.getInstance().addBuildSystemListener(new ADFFacesBuildSystemListener());
    ADFViewSettingsUtils.addSettingsListener(new ADFSettingsListener());
    NamespaceTaskManager.registerConfigurationTaskForNamespace("http://xmlns.oracle.com/adf/faces/rich", new ADFConfigurationTask());
    XmlContext.registerSetupHook(new PersistenceXmlContextListener());
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    BackingFileIDProviderManager.getBackingFileIDProviderManager().registerBackingFileIDProvider(
      new MetaClass(loader, ADFBackingFileIDProvider.class.getCanonicalName()));
    JsfFeatureManager.getJsfFeatureManager().registerADFManagesIDsFeatureEnabler(new ADFIdFeatureEnabler());
    FaceletsConfigurationManager.getFaceletsConfigurationManager().registerFaceletsConfigurationRecognizer(
      new MetaClass(loader, ADFFaceletConfigurationRecognizer.class.getName()));
    FaceletsConfigurationManager.getFaceletsConfigurationManager().registerSuffixExaminer(
      new MetaClass(loader, ADFFaceletSuffixExaminer.class.getName()));
    EmbeddedJavaScriptRegistry.registerEmbeddedJavaScriptDetails("http://xmlns.oracle.com/adf/faces/rich", "resource", "source",
      new EmbeddedJavaScriptExtractToFilePlugin()
      {
        public void setAttributes(Element scriptNode)
        {
          scriptNode.setAttributeNS(null, "type", "javascript");
        }
      });
    EmbeddedCSSRegistry.registerEmbeddedCSSDetails("http://xmlns.oracle.com/adf/faces/rich", "resource", "source");
    JProjectTechnologyNotifier.registerTechnologyListener("ADF_FACES", new ADFFacesTechnologyListener());
  }

  /** The registered hook of the type, as the IDE gets it from a registry (made from its MetaClass if need be). */
  public static <T> T find(Collection<?> registered, Class<T> type) throws Exception
  {
    for (Object o : registered)
    {
      Object hook = o instanceof MetaClass ? ((MetaClass) o).newInstance() : o;
      if (type.isInstance(hook))
        return type.cast(hook);
    }
    throw new AssertionError("No " + type.getName() + " registered");
  }
}
