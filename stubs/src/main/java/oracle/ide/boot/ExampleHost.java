// The example host: a stand-in for the IDE's start, not the real one. It reads the extension's manifest,
// creates and initializes each addin, loads each hook class, and prints what the stand-in registries hold.
package oracle.ide.boot;

import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.ide.util.MetaClass;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.dt.config.ADFSettingsFactory;
import oracle.bali.xml.addin.config.ConfigurationTask;
import oracle.bali.xml.addin.config.NamespaceTaskManager;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.Navigable;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.jsp.JspWizardManager;
import oracle.jdeveloper.jsp.WebDocumentWizardManager;
import oracle.jdeveloper.jsp.faces.JsfFeatureManager;
import oracle.jdeveloper.layout.designer.layer.LayerProviderRegistry;
import oracle.jdeveloper.model.JProjectTechnologyListener;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.webapp.datatransfer.URLToNodeTransformerRegistry;
import oracle.jdeveloper.webapp.facelets.FaceletsConfigurationManager;
import oracle.jdeveloper.webapp.faces.backingfile.BackingFileIDProviderManager;
import oracle.jdevimpl.webapp.common.AbstractFormControlsCallback;
import oracle.jdevimpl.webapp.common.FormControlsFixerRegistry;
import oracle.jdevimpl.webapp.common.ImportDataCallback;
import oracle.jdevimpl.webapp.common.ImportDataCallbackRegistry;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.editor.extensions.EditorExtensionsRegistry;
import oracle.jdevimpl.webapp.html.css.EmbeddedCSSRegistry;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptRegistry;

import oracle.adfdt.common.deploy.IntegrationFactory;
import oracle.adfdt.view.rich.ADFFacesDTUtils;
import oracle.adfdt.view.rich.persist.config.TaglibConfigRegistry;
import oracle.adfdtinternal.view.rich.addin.plugin.ADFFacesJsfWizardExtension;
import oracle.adfdtinternal.view.rich.dependency.URLDependencyProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.Addin;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.ProjectMigrator;
import oracle.jdeveloper.deploy.DeployerListener;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.AuditProvider;
import oracle.jdeveloper.webapp.faces.migration.JsfMigrationListener;
import oracle.jdeveloper.webapp.faces.migration.JsfMigrationUtils;
import oracle.jdeveloper.webapp.quickstart.LayoutConfiguration;
import oracle.jdeveloper.webapp.quickstart.config.Layout;
import oracle.jdevimpl.webapp.model.css.CSSOptions;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ExampleHost
{
  public static final String MANIFEST = "META-INF/extension.xml";

  private final List<Addin> _addins = new ArrayList<Addin>();
  private final Map<String, List<Class<?>>> _hooks = new LinkedHashMap<String, List<Class<?>>>();

  public static void main(String[] args) throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    host.print(System.out);
  }

  /**
   * Reads the manifest, creates and initializes each addin, loads each hook class it names and registers its page
   * wizard panels (with JspWizardManager) and quick-start layouts; hands the page wizard a plain page template
   * chooser, as the IDE's template support does.
   */
  public void start() throws Exception
  {
    ADFFacesJsfWizardExtension.setPageTemplateHook(new PlainPageTemplateHook());
    ADFFacesDTUtils.setCustomizationsHandler(new PlainCustomizationsHandler());
    Document manifest;
    InputStream in = ExampleHost.class.getClassLoader().getResourceAsStream(MANIFEST);
    try
    {
      manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    finally
    {
      in.close();
    }
    NodeList addins = manifest.getElementsByTagName("addin");
    for (int i = 0; i < addins.getLength(); i++)
    {
      Addin addin = (Addin) Class.forName(addins.item(i).getTextContent().trim()).newInstance();
      addin.initialize();
      _addins.add(addin);
    }
    NodeList hooks = manifest.getElementsByTagName("hooks");
    for (int i = 0; i < hooks.getLength(); i++)
    {
      for (Node hook = hooks.item(i).getFirstChild(); hook != null; hook = hook.getNextSibling())
      {
        if (hook instanceof Element)
        {
          Element e = (Element) hook;
          if ("quickstart-layouts".equals(e.getNodeName()))
          {
            LayoutConfiguration.registerLayouts(ExampleHost.class.getResource(e.getAttribute("file")));
            continue;
          }
          List<Class<?>> classes = _hooks.get(hook.getNodeName());
          if (classes == null)
            _hooks.put(hook.getNodeName(), classes = new ArrayList<Class<?>>());
          Class<?> c = Class.forName(e.getAttribute("class"));
          classes.add(c);
          if ("jsf-wizard-panel".equals(e.getNodeName()))
            JspWizardManager.getJspWizardManager().registerJspWizardNewFilePanelExtension(c);
        }
      }
    }
  }

  public Map<String, List<Class<?>>> getHooks()
  {
    return _hooks;
  }

  public void print(PrintStream out)
  {
    for (Addin addin : _addins)
      out.println("initialized addin: " + addin.getClass().getName());
    for (Map.Entry<String, List<Class<?>>> hook : _hooks.entrySet())
      for (Class<?> c : hook.getValue())
        out.println("manifest hook " + hook.getKey() + ": " + c.getName());
    for (Layout layout : LayoutConfiguration.getLayouts())
      out.println("quick-start layout: " + layout.getName());
    for (Map.Entry<JComponent, List<String>> c : CSSOptions.getSupportedComponents().entrySet())
    {
      String label = c.getKey() instanceof AbstractButton ? ((AbstractButton) c.getKey()).getText() : c.getKey().getName();
      out.println("CSS options component: \"" + label + "\" for " + c.getValue());
    }
    for (DeploymentManager.Registration r : DeploymentManager.getRegistrations())
      out.println("deployer listener: " + r);
    for (DeployerListener l : IntegrationFactory.getInstance().getAdfLibraryListeners())
      out.println("ADF library deployer listener: " + l.getClass().getName());
    for (XmlContextSetupHook hook : XmlContext.getSetupHooks())
      out.println("XML context setup hook: " + hook.getClass().getName());
    for (URL url : TaglibConfigRegistry.getTaglibUrl())
      out.println("taglib-config TLD: " + url);
    for (URL url : TaglibConfigRegistry.getFacesConfigUrl())
      out.println("taglib-config faces-config: " + url);
    for (URL url : TaglibConfigRegistry.getFacesJarUrl())
      out.println("taglib-config jar: " + url);
    for (AuditProvider provider : AuditManager.getAuditManager().getProviders())
      out.println("audit provider: " + provider.getClass().getName());
    for (Class<?> analyzer : AuditManager.getAuditManager().getAnalyzers())
      out.println("audit analyzer: " + analyzer.getName());
    for (NodeMigratorHelper helper : NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).getHelpers())
      out.println("project migrator helper: " + helper.getClass().getName());
    for (JsfMigrationListener listener : JsfMigrationUtils.getJsfMigrationSupport().getListeners())
      out.println("JSF migration listener: " + listener.getClass().getName());
    for (URLDependencyProvider provider : URLDependencyProvider.getProviders())
      out.println("URL dependency provider: " + provider.getClass().getName());
    for (Object mapper : oracle.jdevimpl.webapp.faces.metadata.FacesMetadataProviderFactory.getMetadataMappers())
      out.println("faces metadata mapper: " + mapper.getClass().getName());
    printPageAndProjectHooks(out);
    printFileTypesAndDesignTime(out);
  }

  /** What the headless addin registers: file types, XML editors and the design-time web application's settings. */
  private static void printFileTypesAndDesignTime(PrintStream out)
  {
    for (Map.Entry<String, ?> e : oracle.ide.model.Recognizer.getExtensionMappings().entrySet())
      out.println("file type " + e.getKey() + ": " + ((Class<?>) e.getValue()).getName());
    for (Map.Entry<String, ?> e : oracle.ide.xml.XMLRecognizer.getRootElementMappings().entrySet())
      out.println("XML root element " + e.getKey() + ": " + ((Class<?>) e.getValue()).getName());
    for (Class<?> c : oracle.bali.xml.addin.XMLEditorAddin.getRegisteredNodeClasses().keySet())
      out.println("XML editor node type: " + c.getName());
    for (Map.Entry<? extends Class<?>, String> e : oracle.ide.ceditor.CodeEditor.getNodeTypes().entrySet())
      out.println("code editor " + e.getValue() + " node type: " + e.getKey().getName());
    for (Class<?> c : oracle.jdevimpl.webapp.jsp.JspAddin.getJspSourceNodeClasses())
      out.println("JSP source node type: " + c.getName());
    for (Object[] r : oracle.jdeveloper.webapp.design.DTEManager.getInstance().getSuppressedResources())
      out.println("design-time suppressed resource: " + java.util.Arrays.asList(r));
    for (Map.Entry<String, String> e : oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader.getClassesToLoad().entrySet())
      out.println("design-time class to load: " + e.getKey() + " (for " + e.getValue() + ")");
    for (String c : oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader.getClassesToSuppress())
      out.println("design-time class suppressed: " + c);
    for (String c : oracle.jdevimpl.webapp.design.DesignTimeEngine.getInstance().getConfigurators())
      out.println("design-time configurator: " + c);
  }

  /** What the main addin registers: editor, page, project, build and settings hooks. */
  private static void printPageAndProjectHooks(PrintStream out)
  {
    for (Object o : LayerProviderRegistry.getLayerProviders())
      out.println("layer provider: " + o.getClass().getName());
    for (MetaClass<?> m : EditorExtensionsRegistry.getExtensions("JSP"))
      out.println("JSP editor extension: " + m.getClassName());
    for (Object o : XmlGuiEditor.getPositionFinderExtensions())
      out.println("position finder: " + o.getClass().getName());
    for (Object o : URLToNodeTransformerRegistry.getURLToNodeTransformers())
      out.println("URL-to-node transformer: " + o.getClass().getName());
    for (Map.Entry<Class, List<ImportDataCallback>> e : ImportDataCallbackRegistry.getImportDataCallbacks().entrySet())
      for (Object o : e.getValue())
        out.println("import data callback for " + e.getKey().getName() + ": " + o.getClass().getName());
    for (Map.Entry<Class, List<AbstractFormControlsCallback>> e :
         FormControlsFixerRegistry.getFormControlsFixerRegistry().getCallbacks().entrySet())
      for (Object o : e.getValue())
        out.println("form controls callback for " + e.getKey().getName() + ": " + o.getClass().getName());
    for (Class c : JspWizardManager.getJspWizardManager().getJspWizardNewFilePanelExtensions())
      out.println("JSF page wizard panel: " + c.getName());
    for (Class c : WebDocumentWizardManager.getWebDocumentWizardManager().getWebDocumentWizardNewFilePanelExtensions())
      out.println("web page wizard panel: " + c.getName());
    for (Map.Entry<String, URL> e : ADFSettingsFactory.getSchemas().entrySet())
      out.println("adf-settings schema " + e.getKey() + ": " + e.getValue());
    for (Navigable n : ProjectPropertiesDialog.getPanels())
      out.println("project properties page \"" + n.getTitle() + "\": " + n.getPanelClass().getName());
    for (Object o : JCompiler.getInstance().getBuildSystemListeners())
      out.println("build system listener: " + o.getClass().getName());
    for (Map.Entry<String, ConfigurationTask> e : NamespaceTaskManager.getConfigurationTasks().entrySet())
      out.println("configuration task for " + e.getKey() + ": " + e.getValue().getClass().getName());
    for (MetaClass m : BackingFileIDProviderManager.getBackingFileIDProviderManager().getBackingFileIDProviders())
      out.println("backing-file id provider: " + m.getClassName());
    for (Object o : JsfFeatureManager.getJsfFeatureManager().getADFManagesIDsFeatureEnablers())
      out.println("ADF-manages-ids feature enabler: " + o.getClass().getName());
    for (MetaClass m : FaceletsConfigurationManager.getFaceletsConfigurationManager().getFaceletsConfigurationRecognizers())
      out.println("Facelets configuration recognizer: " + m.getClassName());
    for (MetaClass m : FaceletsConfigurationManager.getFaceletsConfigurationManager().getSuffixExaminers())
      out.println("Facelets suffix examiner: " + m.getClassName());
    for (String d : EmbeddedJavaScriptRegistry.getEmbeddedJavaScriptDetails().keySet())
      out.println("embedded JavaScript: " + d);
    for (String d : EmbeddedCSSRegistry.getEmbeddedCSSDetails())
      out.println("embedded CSS: " + d);
    for (Map.Entry<String, List<JProjectTechnologyListener>> e : JProjectTechnologyNotifier.getTechnologyListeners().entrySet())
      for (Object o : e.getValue())
        out.println("technology listener for " + e.getKey() + ": " + o.getClass().getName());
  }
}
