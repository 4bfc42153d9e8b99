/*
 * Checks that .jsff fragments open as FragmentSourceNode documents with a JSP metadata resolver,
 * whether or not they use ADF Faces. It also checks that the class is registered with the code
 * editor and the JSP registries. Both fragments are written into one project in a temporary folder
 * and opened through TestProjects. Only the fragment that uses ADF Faces tags should carry the ADF
 * model listeners; the plain JSP one should carry none.
 */
package oracle.adfdtinternal.view.rich.fragment;

import static oracle.adfdtinternal.view.rich.TestProjects.PAGE_START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.JspConstants;
import oracle.jdevimpl.webapp.jsp.JspAddin;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FragmentSourceNodeTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  @Test
  public void jsffFilesOpenAsJspFragmentsAndAdfOnesGetThePageListeners() throws Exception
  {
    Project project = TestProjects.project(dir.getRoot());
    // The ADF fragment starts with PAGE_START and holds one af component, so it counts as a faces
    // fragment.
    JDevXmlContext adf = TestProjects.open(project, TestProjects.write(dir.getRoot(), "public_html/a.jsff",
      PAGE_START + "<af:panelGroupLayout id='pgl1'/></jsp:root>"));
    // This fragment declares only the JSP namespace and plain HTML, so no ADF listener should
    // attach to it.
    JDevXmlContext plain = TestProjects.open(project, TestProjects.write(dir.getRoot(), "public_html/p.jsff",
      "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'><p>x</p></jsp:root>"));
    for (JDevXmlContext c : new JDevXmlContext[] { adf, plain })
    {
      // assertSame on the class demands exactly FragmentSourceNode, not a subclass of it.
      assertSame(FragmentSourceNode.class, c.getIdeDocument().getClass());
      assertTrue(c.getModel().getXmlMetadataResolver() instanceof JspMetadataResolver);
    }
    assertEquals(CodeEditor.TYPE_JSP, CodeEditor.getNodeTypes().get(FragmentSourceNode.class));
    assertTrue(JspAddin.getJspSourceNodeClasses().contains(FragmentSourceNode.class));
    // Compared as the map's text, so the key order and each key holding only FragmentSourceNode
    // both matter.
    assertEquals("{include=[" + FragmentSourceNode.class + "], non-executable=[" + FragmentSourceNode.class +
                 "], compilable=[" + FragmentSourceNode.class + "]}", JspConstants.getRegisteredNodeClasses().toString());

    // Expected as one space-separated string, in this order.
    assertEquals("ADFFacesModelListener TableUndoModelListener AddIdModelListener",
                 HeadlessAddinFixture.adfListeners(adf.getModel()));
    // An empty string means no ADF listener at all.
    assertEquals("not a faces fragment", "", HeadlessAddinFixture.adfListeners(plain.getModel()));
  }
}
