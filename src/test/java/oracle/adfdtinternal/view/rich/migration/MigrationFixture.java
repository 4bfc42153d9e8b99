package oracle.adfdtinternal.view.rich.migration;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.Context;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** A project folder (.jpr and public_html pages) migrated as the IDE does once the addins have registered. */
final class MigrationFixture
{
  static final String RICH = "http://xmlns.oracle.com/adf/faces/rich";
  static final String TRINIDAD = "http://myfaces.apache.org/trinidad";
  static final String TRINIDAD_HTML = "http://myfaces.apache.org/trinidad/html";
  static final String CURRENT = "11.1.1.9";

  private static boolean _registered;

  final File root;

  MigrationFixture(TemporaryFolder folder)
  {
    this(folder.getRoot());
  }

  MigrationFixture(File root)
  {
    // Registration is process-wide, so it runs once and under the class lock. Later fixtures, even
    // for other folders, only set their root.
    synchronized (MigrationFixture.class)
    {
      if (!_registered)
      {
        oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
        oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture.register();
        // the tag libraries the IDE has installed
        for (String uri : new String[] { RICH, TRINIDAD, TRINIDAD_HTML })
          JspLibraryManager.getInstance().addLibrary(new JspLibrary(uri, uri, CURRENT));
        // The IDE-wide libraries are installed at CURRENT. A project naming an older version is
        // what the migrations update.
        _registered = true;
      }
    }
    this.root = root;
  }

  /** A tag library entry of a .jpr. */
  static String library(String uri, String version, String tldURL)
  {
    // With a null tldURL the entry has no tldURL value.
    return "<hash><value n='URI' v='" + uri + "'/><value n='version' v='" + version + "'/>" +
      (tldURL == null ? "" : "<value n='tldURL' v='" + tldURL + "'/>") + "</hash>";
  }

  /** The .jpr entry listing the project's tag libraries. */
  static String tagLibraries(String libraries)
  {
    return "<hash n='oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries'><list n='tag-libraries'>" +
      libraries + "</list></hash>";
  }

  /** An ADF Faces project: its .jpr names the current ADF Faces tag library. */
  Project adfProject() throws Exception
  {
    return project(tagLibraries(library(RICH, CURRENT, null)));
  }

  /** Writes the project's .jpr with the entries and opens the project. */
  Project project(String entries) throws Exception
  {
    TestProjects.write(root, "Project.jpr",
                       "<jpr:project xmlns:jpr='http://xmlns.oracle.com/ide/project'>" + entries + "</jpr:project>");
    return TestProjects.project(root);
  }

  Context context(Project project) throws Exception
  {
    // The workspace is created for the context only. Menus and migrations that need a project in a
    // workspace get one.
    Workspace workspace = new Workspace(new File(root, "App.jws").toURI().toURL());
    workspace.addProject(project);
    return new Context(workspace, project);
  }

  static MigrationInfo[] infos(Project project)
  {
    return new MigrationInfo[] { new MigrationInfo(project) };
  }

  /** Writes a page in the project's HTML root, the body inside jsp:root (prefixes jsp, f, h, af). */
  URL page(String path, String body) throws Exception
  {
    // Pages go under public_html, the project's HTML root, which changes() strips from the paths
    // it reports.
    return TestProjects.write(root, "public_html/" + path, TestProjects.PAGE_START + body + "</jsp:root>");
  }

  static XmlModel model(URL page) throws Exception
  {
    return JDevXmlContext.getXmlContext(new Context(NodeFactory.findOrCreate(page))).getModel();
  }

  /** The ids of the page's elements with the local name, in document order. */
  static String ids(URL page, String localName) throws Exception
  {
    StringBuilder ids = new StringBuilder();
    // The "*" namespace matches the local name under any prefix. A missing id adds "" because DOM
    // getAttribute returns an empty string for an absent attribute, hence gaps such as "x1  x3
    // x4".
    org.w3c.dom.NodeList list = model(page).getDocument().getElementsByTagNameNS("*", localName);
    for (int i = 0; i < list.getLength(); i++)
      ids.append(i == 0 ? "" : " ").append(((Element) list.item(i)).getAttribute("id"));
    return ids.toString();
  }

  static boolean pending(Project project)
  {
    return MigrationUtils.getAdfFacesMigrationHash(project).getBoolean(ComponentIdNodeMigratorHelper.COMPID_MIGRATION_PENDING_KEY);
  }

  /** The paths of the pages in the HTML root, in the order their models change from now on. */
  static List<String> changes(URL... pages) throws Exception
  {
    // The list keeps filling as models change after this returns. A page is added once per
    // qualifying change, so it can appear more than once.
    final List<String> changed = new ArrayList<String>();
    for (final URL page : pages)
      model(page).addModelListener(new XmlModelListener()
      {
        public void listenerAttached(XmlModelEvent event)
        {
        }

        public void modelChanged(XmlModelEvent event)
        {
          // Changes that only remove nodes are not recorded. 13 is the length of "/public_html/",
          // so ".../public_html/sub/b.jspx" gives "sub/b.jspx".
          if (!event.getNodeChangeDetails().getAddedNodes().isEmpty() || !event.getNodeChangeDetails().getChangedNodes().isEmpty())
            changed.add(page.getPath().substring(page.getPath().indexOf("/public_html/") + 13));
        }
      });
    return changed;
  }
}
