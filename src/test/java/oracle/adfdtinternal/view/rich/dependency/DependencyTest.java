/*
 * Covers two parts of page dependency tracking: resolving include elements of a JSPX page to the
 * URLs they depend on, and ordering URLs so each dependency comes before what depends on it. The
 * first test feeds the resolved include URLs into the graph. The second shows that a cycle makes
 * sorting fail.
 */
package oracle.adfdtinternal.view.rich.dependency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DependencyTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void aJspIncludeDependsOnItsPageBesideItOrBelowTheHtmlRootAndPagesSortIncludedFirst() throws Exception
  {
    File root = folder.getRoot();
    Project project = TestProjects.project(root);
    URL page = TestProjects.write(root, "public_html/admin/main.jspx", TestProjects.PAGE_START +
      "<jsp:include page='/parts/header.jspx'/><jsp:include page='footer.jspx'/><jsp:include page=''/>" +
      "<jsp:directive.include file='x.jspf'/><o:include xmlns:o='urn:other' page='other.jspx'/></jsp:root>");
    XmlModel model = TestProjects.open(project, page).getModel();
    // Children of the root element in source order: two jsp:include elements, an include with an
    // empty page, a directive include and an include in another namespace.
    NodeList elements = model.getDocument().getDocumentElement().getChildNodes();
    // Registers the addin's providers before getProviders is read, so the JSP include provider can
    // be found.
    HeadlessAddinFixture.register();
    URLDependencyProvider provider = AddinFixture.find(URLDependencyProvider.getProviders(), JspIncludeURLDependencyProvider.class);

    URL header = provider.getDependencyURL(project, model, (Element) elements.item(0));
    URL footer = provider.getDependencyURL(project, model, (Element) elements.item(1));
    // A leading slash resolves below public_html, the HTML root. A relative page resolves beside
    // the including page in admin.
    assertEquals(new File(root, "public_html/parts/header.jspx").toURI().toURL(), header);
    assertEquals(new File(root, "public_html/admin/footer.jspx").toURI().toURL(), footer);
    // Elements 2 to 4 yield null: the empty page, jsp:directive.include and the include outside
    // the JSP namespace.
    for (int i = 2; i < 5; i++)
      assertNull(provider.getDependencyURL(project, model, (Element) elements.item(i)));

    DependencyGraph<URL> graph = new DependencyGraph<URL>();
    // An edge (a, b) means b depends on a, so a must sort first. Logo, header and page form a
    // chain of three.
    graph.addVertexConnection(header, page);
    graph.addVertexConnection(footer, page);
    URL logo = new URL(header, "logo.jspx");
    graph.addVertexConnection(logo, header);
    List<URL> sorted = graph.topologicalSort();
    assertEquals(4, sorted.size());
    // Only relative order is checked, since header and footer may come out in either order.
    for (URL[] edge : new URL[][] { { header, page }, { footer, page }, { logo, header } })
      assertEquals(Arrays.toString(edge), true, sorted.indexOf(edge[0]) < sorted.indexOf(edge[1]));
  }

  @Test(expected = CycleException.class)
  public void pagesIncludingEachOtherCannotBeSorted()
  {
    DependencyGraph<String> graph = new DependencyGraph<String>();
    graph.addVertexConnection("a", "b");
    graph.addVertexConnection("b", "c");
    graph.addVertexConnection("c", "a");
    // An isolated vertex does not make the graph sortable; the three-vertex cycle alone raises
    // CycleException.
    graph.addVertex("d");
    graph.topologicalSort();
  }
}
