/*
 * Tests the Facelets configuration recognizer and the suffix examiner that the addin registers
 * with the Facelets configuration manager. _project writes a web.xml with at most one context
 * parameter into a fresh folder and opens it as a project. _recognized and _faceletsSuffix find
 * the ADF implementations in the manager's lists and call them the way the IDE would.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.facelets.FaceletsConfigurationManager;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.j2ee.facelets.DefaultFaceletsConfigurationRecognizer;
import oracle.jdevimpl.j2ee.facelets.DefaultFaceletsSuffixExaminer;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Trinidad's Facelets view handler makes a project a Facelets one; FACELETS_VIEW_MAPPINGS names Facelets suffixes. */
public class ADFFaceletsConfigurationTest
{
  /**
   * The parameter value must name this class exactly for the project to count as a Facelets one.
   */
  private static final String TRINIDAD_HANDLER = "org.apache.myfaces.trinidadinternal.facelets.TrinidadFaceletViewHandler";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  /** A project whose web.xml has the context parameter (none if name is null). */
  private Project _project(String name, String value) throws Exception
  {
    File folder = dir.newFolder();
    // When name is null the web-app has no context-param, and value is ignored.
    TestProjects.write(folder, "public_html/WEB-INF/web.xml", "<web-app xmlns='http://java.sun.com/xml/ns/javaee'>" +
      (name == null ? "" : "<context-param><param-name>" + name + "</param-name><param-value>" + value +
                           "</param-value></context-param>") + "</web-app>");
    return TestProjects.project(folder);
  }

  private static boolean _recognized(Project project) throws Exception
  {
    DefaultFaceletsConfigurationRecognizer recognizer = AddinFixture.find(
      FaceletsConfigurationManager.getFaceletsConfigurationManager().getFaceletsConfigurationRecognizers(),
      ADFFaceletConfigurationRecognizer.class);
    // The context carries only the project, with a null node.
    return recognizer.recognizes(new Context(null, project));
  }

  private static boolean _faceletsSuffix(Project project, String file) throws Exception
  {
    DefaultFaceletsSuffixExaminer examiner = AddinFixture.find(
      FaceletsConfigurationManager.getFaceletsConfigurationManager().getSuffixExaminers(), ADFFaceletSuffixExaminer.class);
    // The examiner reads the mappings from the WebApp model of the project's web.xml.
    WebApp webApp = WebAppNode.findInElement(project).getWebApp();
    // The file is resolved against the project's web content root, e.g. pages/a.jsf lies in a
    // subfolder of it.
    return examiner.hasFaceletsSuffix(webApp, new URL(project.getWebContentRoot(), file));
  }

  @Test
  public void theTrinidadFaceletViewHandlerMakesAFaceletsProject() throws Exception
  {
    assertTrue(_recognized(_project("org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER", TRINIDAD_HANDLER)));
    // The same parameter naming another handler class is not recognized.
    assertFalse(_recognized(_project("org.apache.myfaces.trinidad.ALTERNATE_VIEW_HANDLER", "com.example.OtherViewHandler")));
    assertFalse(_recognized(_project(null, null)));
    // The web.xml without the parameter and the project without any web.xml are both rejected.
    assertFalse(_recognized(TestProjects.project(dir.newFolder())));
  }

  @Test
  public void theSuffixesTheViewMappingsListAreFaceletsSuffixes() throws Exception
  {
    // The list has a space after the semicolon, and both entries are still expected to match.
    Project project = _project("org.apache.myfaces.trinidad.FACELETS_VIEW_MAPPINGS", "*.xhtml; *.jsf");
    assertTrue(_faceletsSuffix(project, "index.xhtml"));
    assertTrue(_faceletsSuffix(project, "pages/a.jsf"));
    // .xht is only a prefix of .xhtml, so it does not match; a bare trailing dot and a name with
    // no dot do not match either.
    assertFalse(_faceletsSuffix(project, "index.xht"));
    assertFalse(_faceletsSuffix(project, "index."));
    assertFalse(_faceletsSuffix(project, "README"));
    // Without the parameter, even .xhtml is not reported as a Facelets suffix.
    assertFalse(_faceletsSuffix(_project(null, null), "index.xhtml"));
  }
}
