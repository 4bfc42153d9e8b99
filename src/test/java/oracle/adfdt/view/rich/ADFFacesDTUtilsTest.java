/*
 * Tests for the design-time helpers in ADFFacesDTUtils and for the view settings, each run against
 * a fresh project in a temporary folder with the headless add-in running. Pages are written to
 * disk with TestProjects.write, opened as IDE XML contexts, and checked with XPath over local
 * names, so namespace prefixes never matter. The tests cover moving a page into a fragment and
 * back, fragment detection, adding fragment support to web.xml, outcome and id queries, page
 * transformation, and settings change events.
 */
package oracle.adfdt.view.rich;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import oracle.adfdt.view.rich.settings.ADFViewSettingsChangeEvent;
import oracle.adfdt.view.rich.settings.ADFViewSettingsListener;
import oracle.adfdt.view.rich.settings.ADFViewSettingsUtils;
import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.adfdtinternal.view.rich.fragment.FragmentSourceNode;
import oracle.adfdtinternal.view.rich.setting.ADFViewSettings;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ADFFacesDTUtilsTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  /**
   * Replaced before every test by createProject, so no test sees another test's files or settings.
   */
  private Project _project;

  @Before
  public void createProject() throws Exception
  {
    _project = TestProjects.project(dir.getRoot());
  }

  /**
   * Opens the URL in the current project as the IDE would and returns its model's DOM, which is
   * what the XPath checks run against.
   */
  private Document _page(URL url) throws Exception
  {
    return TestProjects.open(_project, url).getModel().getDocument();
  }

  @Test
  public void pageRoundTripsThroughAFragment() throws Exception
  {
    URL page = TestProjects.write(dir.getRoot(), "public_html/page.jspx", TestProjects.PAGE_START +
      "<jsp:directive.page contentType='text/html;charset=UTF-8'/><f:view><af:document id='d1'><af:resource type='css'/>" +
      "<af:form id='f1'><af:outputText id='o1'/><af:inputText id='i1'/></af:form><af:popup id='p1'/></af:document>" +
      "</f:view></jsp:root>");
    // The frag folder does not exist yet, so the refactoring must create it.
    URL fragment = new File(dir.getRoot(), "public_html/frag/part.jsff").toURI().toURL();
    Context context = new Context(null, _project);

    // Called with false; the assertion below shows that the page file is gone afterwards.
    ADFFacesDTUtils.refactorToFragment(context, (JspSourceNode) NodeFactory.findOrCreate(page), fragment, false);

    assertFalse("the page is moved", new File(dir.getRoot(), "public_html/page.jspx").exists());
    assertTrue(ADFFacesDTUtils.isFragment(fragment));
    Document part = _page(fragment);
    // The fragment's root holds the four components in their original order; the view, document
    // and form wrappers are dropped, and the form's children are lifted up between resource and
    // popup.
    assertEquals("resource outputText inputText popup", xpath(part, "concat(local-name(/*/*[1]), ' ', " +
      "local-name(/*/*[2]), ' ', local-name(/*/*[3]), ' ', local-name(/*/*[4]))"));
    // Exactly four children, so neither the page directive nor any wrapper is carried over.
    assertEquals("4", xpath(part, "count(/*/*)"));

    URL again = new File(dir.getRoot(), "public_html/again.jspx").toURI().toURL();
    // Called with true; the next assertion shows that the fragment still exists afterwards.
    ADFFacesDTUtils.refactorToPage(context, (FragmentSourceNode) NodeFactory.findOrCreate(fragment), again, true);

    assertTrue("the fragment is copied", ADFFacesDTUtils.isFragment(fragment));
    assertFalse(ADFFacesDTUtils.isFragment(again));
    Document back = _page(again);
    // In the rebuilt page, i1 is the third child of view/document/form, so the fragment's content
    // is wrapped back inside those elements in order.
    assertEquals("i1", xpath(back, "/*/*[local-name()='view']/*[local-name()='document']/*[local-name()='form']/*[3]/@id"));
    // Exactly one page directive is generated for the new page.
    assertEquals("1", xpath(back, "count(/*/*[local-name()='directive.page'])"));
  }

  @Test
  public void missingFilesAreNoFragments() throws Exception
  {
    // A null URL yields false rather than an exception.
    assertFalse(ADFFacesDTUtils.isFragment(null));
    assertFalse(ADFFacesDTUtils.isFragment(new File(dir.getRoot(), "none.jsff").toURI().toURL()));
  }

  @Test
  public void fragmentSupportIsAddedToWebXmlOnce() throws Exception
  {
    ADFFacesDTUtils.addADFFragmentSupport(_project);
    // The second call must be a no-op; the count below is checked after both calls.
    ADFFacesDTUtils.addADFFragmentSupport(_project);
    Document web = _page(new File(dir.getRoot(), "public_html/WEB-INF/web.xml").toURI().toURL());
    assertEquals("1", xpath(web, "count(//*[local-name()='jsp-property-group'])"));
    assertEquals("*.jsff", xpath(web, "//*[local-name()='jsp-property-group']/*[local-name()='url-pattern']"));
    assertEquals("true", xpath(web, "//*[local-name()='jsp-property-group']/*[local-name()='is-xml']"));
  }

  /**
   * The 10 second limit fails the test if the 400-character unterminated expression below makes
   * the outcome scan hang.
   */
  @Test(timeout = 10000)
  public void pageQueries() throws Exception
  {
    XmlContext context = TestProjects.open(_project,
      TestProjects.write(dir.getRoot(), "public_html/scoped.jspx", TestProjects.SCOPED_PAGE));
    // A literal action 'save' and a literal outcome 'next' count as outcomes, while action
    // '#{bean.go}' does not. The TreeSet sorts the result so its order does not matter.
    assertEquals("[next, save]", new TreeSet<String>(ADFFacesDTUtils.getOutcomesForPage(context)).toString());
    // b1 and b2 already exist on the scoped page, so the first free id with prefix b is b3.
    assertEquals("b3", ADFFacesDTUtils.generateUniqueId(context.getModel(), "b"));

    // "#{" followed by 400 'a' characters and no closing brace; the array of 400 NUL chars is only
    // there to make the run of letters.
    String unclosed = "#{" + new String(new char[400]).replace('\0', 'a');
    XmlContext open = TestProjects.open(_project, TestProjects.write(dir.getRoot(), "public_html/open.jspx",
      TestProjects.PAGE_START + "<f:view><af:document id='d1'><af:commandButton id='b1' action='" + unclosed +
      "'/></af:document></f:view></jsp:root>"));
    // The unterminated expression is not treated as EL, so the whole string comes back as a single
    // literal outcome.
    assertEquals(Collections.singleton(unclosed), ADFFacesDTUtils.getOutcomesForPage(open));
  }

  /**
   * Asking for outcomes of a plain XML file that is not a JSP page must throw.
   */
  @Test(expected = IllegalArgumentException.class)
  public void outcomesNeedAJspPage() throws Exception
  {
    ADFFacesDTUtils.getOutcomesForPage(TestProjects.open(_project,
      TestProjects.write(dir.getRoot(), "public_html/WEB-INF/other.xml", "<a/>")));
  }

  @Test
  public void viewContentIsReplacedByAdfDocumentAndForm() throws Exception
  {
    XmlContext context = TestProjects.open(_project, TestProjects.write(dir.getRoot(), "public_html/v.jspx",
      TestProjects.PAGE_START + "<f:view><h:outputText value='a'/><h:outputText value='b'/></f:view></jsp:root>"));
    ADFFacesDTUtils.transformPageWithAdfTags(context.getModel());
    Document doc = context.getModel().getDocument();
    assertEquals("document/form", xpath(doc, "concat(local-name(//*[local-name()='view']/*), '/', " +
                                        "local-name(//*[local-name()='view']/*/*))"));
    // A single child under f:view (the new document), so the old content is replaced rather than
    // kept beside it.
    assertEquals("1", xpath(doc, "count(//*[local-name()='view']/*)"));
    assertEquals("0", xpath(doc, "count(//*[local-name()='outputText'])"));
  }

  @Test
  public void viewSettingsAreReadWrittenAndAnnounced() throws Exception
  {
    // Collects one "setting=newValue" entry per event, in the order the events arrive.
    final List<String> changed = new ArrayList<String>();
    ADFViewSettingsListener listener = new ADFViewSettingsListener()
    {
      public void settingsChanged(ADFViewSettingsChangeEvent evt)
      {
        changed.add(evt.getSetting() + "=" + evt.getNewValue());
      }
    };
    // The listener is registered statically, so the finally block removes it; otherwise it would
    // keep collecting events in later tests.
    ADFViewSettingsUtils.addSettingsListener(listener);
    try
    {
      // A new project starts with JSF spec components disabled.
      assertFalse(ADFViewSettingsUtils.isJsfSpecComponentsEnabled(_project));
      ADFViewSettings settings = ADFViewSettings.getInstance(_project);
      settings.setUseJsfSpecComps(true);
      // Setting the same value a second time must not raise an event; the list below holds only
      // one entry for this key.
      settings.setUseJsfSpecComps(true);
      settings.setEnableUserCustomizations(ADFViewSettings.UserCustomization.ACROSS_SESSIONS);
      assertTrue(ADFViewSettingsUtils.isJsfSpecComponentsEnabled(_project));
      assertEquals(ADFViewSettings.UserCustomization.ACROSS_SESSIONS,
                   ADFViewSettingsUtils.getUserCustomizationMode(_project));
      assertEquals("[KEY_USE_JSF_SPEC_COMPS=true, KEY_ENABLE_USER_CUSTOMIZATIONS=ACROSS_SESSIONS]", changed.toString());
    }
    finally
    {
      ADFViewSettingsUtils.removeSettingsListener(listener);
    }
  }
}
