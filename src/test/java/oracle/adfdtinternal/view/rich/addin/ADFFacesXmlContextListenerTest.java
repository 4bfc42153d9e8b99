/*
 * Checks that opening a file attaches the ADF Faces model listeners and a scoped-id index only
 * when the file is an ADF Faces page. Each test gets a fresh project over the temporary folder
 * from openProject. The HeadlessAddinFixture rule registers the addin before each test and takes
 * its page setup hook out afterwards. _open writes the content to a path under the folder, opens
 * it in that project and returns its XML model.
 */
package oracle.adfdtinternal.view.rich.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ADFFacesXmlContextListenerTest
{
  /**
   * adfListeners joins the simple class names with single spaces, in the order the model lists its
   * listeners, so this string must match that order.
   */
  private static final String ALL = "ADFFacesModelListener TableUndoModelListener AddIdModelListener";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  private Project _project;

  @Before
  public void openProject() throws Exception
  {
    _project = TestProjects.project(dir.getRoot());
  }

  private XmlModel _open(String path, String content) throws Exception
  {
    return TestProjects.open(_project, TestProjects.write(dir.getRoot(), path, content)).getModel();
  }

  @Test
  public void openingAnAdfFacesPageAddsItsListenersAndScopedIdIndex() throws Exception
  {
    XmlModel scoped = _open("public_html/scoped.jspx", TestProjects.SCOPED_PAGE);
    assertEquals(ALL, HeadlessAddinFixture.adfListeners(scoped));
    // The expected 11 comes from the id declarations in TestProjects.SCOPED_PAGE, so editing that
    // page changes this number.
    assertEquals(11, ScopedIdUtils.getScopedIdDeclarationsMap(scoped).size());
  }

  @Test
  public void aPageWithoutFacesAndAnXmlFileUsingAdfFacesGetNone() throws Exception
  {
    // The first file is a jspx with no faces namespaces. The second declares the af and f
    // namespaces but is an .xml file in src, not a page.
    XmlModel jsp = _open("public_html/plain.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'>" +
                         "<html><body><p id='x'>x</p></body></html></jsp:root>");
    XmlModel xml = _open("src/data.xml", "<data xmlns:f='http://java.sun.com/jsf/core' " +
                         "xmlns:af='http://xmlns.oracle.com/adf/faces/rich'><f:view><af:form id='f1'/></f:view></data>");
    for (XmlModel model : new XmlModel[] { jsp, xml })
    {
      assertEquals("", HeadlessAddinFixture.adfListeners(model));
      // For files the listener did not set up, the index is null rather than an empty map.
      assertNull(ScopedIdUtils.getScopedIdDeclarationsMap(model));
    }
  }
}
