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
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.common.deploy.IntegrationFactory;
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
   * Reads the manifest, creates and initializes each addin, loads each hook class it names and registers its
   * quick-start layouts; hands the page wizard a plain page template chooser, as the IDE's template support does.
   */
  public void start() throws Exception
  {
    ADFFacesJsfWizardExtension.setPageTemplateHook(new PlainPageTemplateHook());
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
          classes.add(Class.forName(e.getAttribute("class")));
        }
      }
    }
  }

  public List<Addin> getAddins()
  {
    return _addins;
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
  }
}
