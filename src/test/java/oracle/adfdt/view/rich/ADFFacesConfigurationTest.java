/*
 * Runs ADF Faces configuration on a project built in a temporary folder, then parses the files it
 * wrote and checks them with XPath queries. The Facelets test seeds a Facelets library, a web.xml
 * with Facelets view mappings and a faces-config with a Facelets view handler. It also registers
 * two configuration listeners before the run. The plain JSP test checks that web.xml ends with a
 * single context parameter. Listeners are removed after each test because the registry's list is
 * static and shared.
 */
package oracle.adfdt.view.rich;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.extension.ADFFacesExtensionRegistry;
import oracle.bali.xml.addin.config.ConfigurationContext;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ADFFacesConfigurationTest
{
  /**
   * Gives each test a fresh root, in which TestProjects builds the project and from which _read
   * parses the files.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** A configuration listener of another extension, given the context before it runs. */
  public static class Listener implements Runnable
  {
    ConfigurationContext context;
    boolean ran;

    /**
     * Having this public method is what lets configuration hand the listener its context before
     * run; the Facelets test checks it is the same context object.
     */
    public void setConfigurationContext(ConfigurationContext context)
    {
      this.context = context;
    }

    public void run()
    {
      ran = true;
    }
  }

  private final Listener _listener = new Listener();
  /**
   * A listener without setConfigurationContext, registered so the run also meets one that can only
   * be run.
   */
  private final Runnable _plain = new Runnable()
  {
    public void run()
    {
    }
  };

  /**
   * Without this, listeners added here would stay in the static list and run again in later
   * configuration runs.
   */
  @After
  public void removeListeners()
  {
    ADFFacesExtensionRegistry.getConfigurationListeners().remove(_listener);
    ADFFacesExtensionRegistry.getConfigurationListeners().remove(_plain);
  }

  private Document _read(String path) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // The files declare a default namespace, so the queries match elements by local-name() and
    // need namespace-aware parsing.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new File(dir.getRoot(), path));
  }

  @Test
  public void configuresAFaceletsProjectAndRunsTheListeners() throws Exception
  {
    Project project = TestProjects.project(dir.getRoot());
    JProjectLibraries.getInstance(project).addLibrary(new JLibrary("Facelets Runtime"));
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/web.xml",
      "<web-app xmlns='http://java.sun.com/xml/ns/javaee' version='2.5'><context-param>" +
      "<param-name>facelets.VIEW_MAPPINGS</param-name><param-value>*.xhtml;/faces/*</param-value></context-param></web-app>");
    TestProjects.write(dir.getRoot(), "public_html/WEB-INF/faces-config.xml",
      "<faces-config xmlns='http://java.sun.com/xml/ns/javaee' version='1.2'><application>" +
      "<view-handler>com.sun.facelets.FaceletViewHandler</view-handler></application></faces-config>");
    Workspace workspace = new Workspace(new File(dir.getRoot(), "App.jws").toURI().toURL());
    ADFFacesExtensionRegistry.getConfigurationListeners().add(_listener);
    ADFFacesExtensionRegistry.getConfigurationListeners().add(_plain);
    ConfigurationContext context = new ConfigurationContext(workspace, project);

    assertTrue(ADFFacesDTUtils.runADFFacesConfiguration(context));

    Document web = _read("public_html/WEB-INF/web.xml");
    // The %s is filled with a param-name, and the query selects the param-value of the
    // context-param with that name.
    String param = "//*[local-name()='context-param'][*[local-name()='param-name']='%s']/*[local-name()='param-value']";
    assertEquals("false", xpath(web, String.format(param, "oracle.adf.view.rich.versionString.HIDDEN")));
    // The mapping written at 950 is expected under the Trinidad parameter name, with nothing left
    // under facelets.VIEW_MAPPINGS.
    assertEquals("*.xhtml;/faces/*", xpath(web, String.format(param, "org.apache.myfaces.trinidad.FACELETS_VIEW_MAPPINGS")));
    assertEquals("", xpath(web, String.format(param, "facelets.VIEW_MAPPINGS")));
    assertEquals("oracle.adfinternal.view.faces.facelets.rich.AdfFaceletsResourceResolver",
                 xpath(web, String.format(param, "facelets.RESOURCE_RESOLVER")));
    assertEquals("org.apache.myfaces.trinidad.webapp.TrinidadFilter", xpath(web, "//*[local-name()='filter-class']"));
    Document faces = _read("public_html/WEB-INF/faces-config.xml");
    assertEquals("oracle.adf.rich", xpath(faces, "//*[local-name()='default-render-kit-id']"));
    // Configuration must remove the Facelets view handler written at 953.
    assertEquals("0", xpath(faces, "count(//*[local-name()='view-handler'])"));
    assertEquals("fusionFx", xpath(_read("public_html/WEB-INF/trinidad-config.xml"), "//*[local-name()='skin-family']"));
    assertTrue(new File(dir.getRoot(), "src/META-INF/weblogic-application.xml").exists());
    assertSame(context, _listener.context);
    assertTrue(_listener.ran);
  }

  @Test
  public void plainJspProjectGetsNoFaceletsParameters() throws Exception
  {
    Project project = TestProjects.project(dir.getRoot());
    // A null workspace is enough here, since this project has no Facelets setup.
    assertTrue(ADFFacesDTUtils.runADFFacesConfiguration(new ConfigurationContext(null, project)));
    Document web = _read("public_html/WEB-INF/web.xml");
    // Exactly one context parameter means no Facelets parameters were added.
    assertEquals("1", xpath(web, "count(//*[local-name()='context-param'])"));
  }
}
