/*
 * Exercises the id pickers that property editors open for attributes which refer to other
 * components by id. Each test opens a small page in a temporary folder, gets a PropertyEditor for
 * an element found by id, and takes its IdSelectorPanel custom editor. The helpers at the bottom
 * drive the panel's JTree and shuttle buttons, and the panel is then closed with OK or Cancel
 * before the editor's text or value is read. The page nests an inputText inside a subform, so
 * picked ids come back as paths such as sf:it1. The last test writes an included page next to the
 * opened one and checks that its ids reach the tree.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.byId;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.close;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.editor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.beans.PropertyEditor;
import java.beans.PropertyVetoException;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScopedIdEditorsTest
{
  /**
   * The page has one single-id attribute, popupId on showPopupBehavior, and one multi-id
   * attribute, partialTriggers on outputText; partialTriggers names b1, the subform-scoped sf:it1
   * and gone, which matches no element.
   */
  private static final String PAGE = "<af:panelGroupLayout id='pgl'><af:commandButton id='b1'>" +
    "<af:showPopupBehavior id='spb' popupId='p1'/></af:commandButton><af:subform id='sf'><af:inputText id='it1'/>" +
    "</af:subform><af:popup id='p1'/><af:outputText id='ot' partialTriggers='b1 sf:it1 gone'/></af:panelGroupLayout>";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void scopedIdEditorsListThePageIdsAndReturnRelativeIds() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, PAGE);
    PropertyEditor single = editor(ctx, byId(ctx, "spb"), "popupId");
    IdSelectorPanel panel = (IdSelectorPanel) single.getCustomEditor();
    // The same custom editor is closed twice: first with OK and no change, which must keep p1,
    // then after a new pick, which must commit to the same PropertyEditor.
    close(panel, true);
    assertEquals("p1", single.getAsText());   // the current id is preselected
    // it1 sits inside the subform sf, so picking it must yield the path sf:it1 rather than the
    // bare id.
    _select(panel, "inputText - it1");
    close(panel, true);
    assertEquals("sf:it1", single.getAsText());

    PropertyEditor multi = editor(ctx, byId(ctx, "ot"), "partialTriggers");
    assertTrue(multi instanceof oracle.adfdt.view.rich.editor.PartialTriggersEditor);
    panel = (IdSelectorPanel) multi.getCustomEditor();
    // The expected order puts the unresolved gone ahead of b1 and sf:it1, although the attribute
    // lists it last.
    assertEquals(Arrays.asList("gone", "b1", "sf:it1"), panel.getScopedIds());   // an id not found is kept
    _select(panel, "popup - p1");
    // The right shuttle appends the tree selection to the chosen ids; the text joins them with
    // single spaces, earlier ids first.
    _button(panel, "ID_SELECTION_RIGHT_SHUTTLE").doClick();
    close(panel, true);
    assertEquals("gone b1 sf:it1 p1", multi.getAsText());
  }

  @Test
  public void singleIdEditorVetoesOkWithoutIdButNotCancel() throws Exception
  {
    // With popupId removed, the single-id editor starts with no current id.
    JDevXmlContext ctx = MetadataFixture.open(folder, PAGE.replace(" popupId='p1'", ""));
    PropertyEditor single = editor(ctx, byId(ctx, "spb"), "popupId");
    Object panel = single.getCustomEditor();
    // Cancel must close without complaint even though nothing is chosen.
    close(panel, false);
    try
    {
      // OK with nothing chosen is expected to throw PropertyVetoException, and the editor's value
      // must stay null.
      close(panel, true);
      fail("OK without an id");
    }
    catch (PropertyVetoException e)
    {
      assertEquals(null, single.getValue());
    }
  }

  @Test
  public void idsOfAnIncludedPageAreListedAndResolvable() throws Exception
  {
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
    // Three includes: inc.jspx, written below; the page itself, whose ids must not be listed
    // twice; and a file that never exists.
    JDevXmlContext ctx = MetadataFixture.open(folder, "<jsp:include page='inc.jspx'/><jsp:include page='page.jspx'/>" +
      "<jsp:include page='missing.jspx'/><af:outputText id='ot' partialTriggers='incBtn'/>");
    // inc.jspx is written only after the page is open, yet the tree built afterwards lists incBtn,
    // so the included file is read no earlier than when the editor is built.
    File dir = new File(ctx.getURL().toURI()).getParentFile();
    Files.write(new File(dir, "inc.jspx").toPath(), ("<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' " +
      "xmlns:af='" + Pages.AF + "'><af:commandButton id='incBtn'/></jsp:root>").getBytes("UTF-8"));
    IdSelectorPanel panel = (IdSelectorPanel) editor(ctx, byId(ctx, "ot"), "partialTriggers").getCustomEditor();
    // Labels come from the whole tree model, so collapsed nodes count too.
    List<String> labels = _labels((TreeNode) Pages.find(panel, JTree.class).get(0).getModel().getRoot());
    assertTrue(labels.toString(), labels.contains("commandButton - incBtn"));
    assertEquals(1, java.util.Collections.frequency(labels, "outputText - ot"));   // the page does not include itself

    org.w3c.dom.NodeList includes = ctx.getModel().getDocument().getElementsByTagNameNS("http://java.sun.com/JSP/Page", "include");
    // IncludeIdContributor is asked directly: the first include yields incBtn, and the missing
    // file yields an empty list rather than an error.
    assertEquals(Arrays.asList("incBtn"), new IncludeIdContributor().getIds(ctx.createContext(), includes.item(0)));
    assertEquals(Arrays.asList(), new IncludeIdContributor().getIds(ctx.createContext(), includes.item(2)));
  }

  /**
   * Collects, depth first with each parent before its children, the toString of node and every
   * node below it.
   */
  private static List<String> _labels(TreeNode node)
  {
    List<String> labels = new ArrayList<String>(Arrays.asList(node.toString()));
    for (int i = 0; i < node.getChildCount(); i++)
      labels.addAll(_labels(node.getChildAt(i)));
    return labels;
  }

  /**
   * Expands every row in one pass; because getRowCount grows as rows open, the loop also reaches
   * newly shown children. The second pass selects each matching row, so with duplicate labels the
   * last one wins, and an absent label leaves the selection as it was.
   */
  private static void _select(IdSelectorPanel panel, String label)
  {
    JTree tree = Pages.find(panel, JTree.class).get(0);
    for (int row = 0; row < tree.getRowCount(); row++)
      tree.expandRow(row);
    for (int row = 0; row < tree.getRowCount(); row++)
      if (label.equals(tree.getPathForRow(row).getLastPathComponent().toString()))
        tree.setSelectionPath(tree.getPathForRow(row));
  }

  /**
   * Finds a button by its tooltip, translated from the resource key so the match holds in any
   * locale; if no button matches, the test fails with the key as the message.
   */
  private static JButton _button(IdSelectorPanel panel, String tip)
  {
    for (JButton b : Pages.find(panel, JButton.class))
      if (MetadataResources.getTranslatedString(tip).equals(b.getToolTipText()))
        return b;
    throw new AssertionError(tip);
  }
}
