/*
 * Runs the IDE's component dialog on af:column, af:tree and af:selectOneChoice elements, then
 * checks what the pages write back to the DOM. _edit installs a static dialog user through
 * WizardLauncher. The user receives the dialog's content, works its Swing parts as a person would,
 * and returns true for OK. WebAppComponentDialog.run then reports whether the dialog finished.
 * Swing parts are found with Pages.find in the order they were added, so each test picks fields
 * and combo boxes by position. The @After method clears the static user.
 */
package oracle.adfdtinternal.view.rich.metadata.creators;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.F;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.dialogs.WizardLauncher;
import oracle.jdevimpl.webapp.jsp.taglibraries.jsf.creators.panels.SelectPanel;
import oracle.jdevimpl.webapp.xeditor.creators.WebAppComponentDialog;
import oracle.jdeveloper.el.ELTextFieldPanel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** The IDE's component dialog on af:column, af:tree and the select components: the page their metadata names. */
public class WizardPagesTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void forgetUser()
  {
    // Clears the static user so a later dialog does not run this test's script.
    WizardLauncher.setDialogUser(null);
  }

  @Test
  public void columnPageEditsTheColumn() throws Exception
  {
    // An existing column with a header and an outputText whose value the page also edits.
    JDevXmlContext ctx = Pages.open(folder, "<af:table var='row'><af:column headerText='Name'>" +
                                            "<af:outputText value='#{row.name}'/></af:column></af:table>");
    Element column = Pages.first(ctx, AF, "column");
    assertTrue(_edit(ctx, column, false, page -> {
      // fields.get(0) holds the header text and fields.get(1) the value of the column's
      // outputText.
      List<ELTextFieldPanel> fields = Pages.find(page, ELTextFieldPanel.class); // header, value
      assertEquals("Name", fields.get(0).getExpression());
      fields.get(0).getTextField().setText("Full Name");
      fields.get(1).getTextField().setText("#{row.fullName}");
      // Picks "end" in the second combo box, which should set the column's align.
      Pages.find(page, JComboBox.class).get(1).setSelectedItem("end");
    }));
    assertEquals("Full Name", column.getAttribute("headerText"));
    assertEquals("end", column.getAttribute("align"));
    // The value field writes to the outputText child, not to the column itself.
    assertEquals("#{row.fullName}", Pages.children(column, AF, "outputText").get(0).getAttribute("value"));
  }

  @Test
  public void treePageWritesValueVarAndNodeStamp() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "");
    // The tree is created but not inserted, and isNew is true, as for a fresh palette drop.
    Element tree = ctx.getModel().getDocument().createElementNS(AF, "tree");
    assertTrue(_edit(ctx, tree, true, page -> {
      List<JTextField> fields = Pages.find(page, JTextField.class); // value, var, node stamp value
      fields.get(0).setText("#{bean.tree}");
      fields.get(1).setText("node");
      // Picks the stamp component. The schema Pages registers gives commandLink the 'text'
      // attribute, which receives the stamp value.
      Pages.find(page, JComboBox.class).get(0).setSelectedItem("af:commandLink");
      fields.get(2).setText("#{node.label}");
    }));
    assertEquals("#{bean.tree}", tree.getAttribute("value"));
    assertEquals("node", tree.getAttribute("var"));
    // The stamp is written as an f:facet named nodeStamp inside the tree.
    Element stamp = Pages.children(tree, F, "facet").get(0);
    assertEquals("nodeStamp", stamp.getAttribute("name"));
    assertEquals("#{node.label}", Pages.children(stamp, AF, "commandLink").get(0).getAttribute("text"));
  }

  @Test
  public void treePageKeepsACustomNodeStampComponent() throws Exception
  {
    // Three trees whose stamps are a Trinidad outputText, an af:outputText with a value, and an
    // af:image with a source.
    JDevXmlContext ctx = Pages.open(folder, "<af:tree value='#{b.t}' var='n'><f:facet name='nodeStamp'>" +
                                            "<tr:outputText/></f:facet></af:tree>" +
                                            "<af:tree value='#{b.t}' var='n'><f:facet name='nodeStamp'>" +
                                            "<af:outputText value='#{n.x}'/></f:facet></af:tree>" +
                                            "<af:tree value='#{b.t}' var='n'><f:facet name='nodeStamp'>" +
                                            "<af:image source='#{n.icon}'/></f:facet></af:tree>");
    List<Element> trees = Pages.children(Pages.first(ctx, AF, "form"), AF, "tree");
    // A stamp outside the known ADF choices shows as "Custom".
    assertTrue(_edit(ctx, trees.get(0), false,
                     page -> assertEquals("Custom", Pages.find(page, JComboBox.class).get(0).getSelectedItem())));
    // Pressing OK without changes must keep the image stamp and its source.
    assertTrue(_edit(ctx, trees.get(2), false, page -> { }));
    assertEquals("#{n.icon}", Pages.children(trees.get(2).getFirstChild(), AF, "image").get(0).getAttribute("source"));
    // Choosing "Custom" must leave the existing stamp and its value in place.
    assertTrue(_edit(ctx, trees.get(1), false, page -> Pages.find(page, JComboBox.class).get(0).setSelectedItem("Custom")));
    // First child twice is the facet, then its stamp; this works because the page text has no
    // whitespace nodes.
    Element stamp = (Element) trees.get(0).getFirstChild().getFirstChild();
    assertEquals("{http://myfaces.apache.org/trinidad}outputText", "{" + stamp.getNamespaceURI() + "}" + stamp.getLocalName());
    assertEquals("#{n.x}", Pages.children(trees.get(1).getFirstChild(), AF, "outputText").get(0).getAttribute("value"));
  }

  @Test
  public void treePageWithoutAVarIsNotFinished() throws Exception
  {
    // A tree with a value but no var.
    JDevXmlContext ctx = Pages.open(folder, "<af:tree value='#{b.t}'/>");
    Element tree = Pages.first(ctx, AF, "tree");
    // Without a var, the dialog does not finish and nothing, not even a facet, is added.
    assertFalse(_edit(ctx, tree, false, page -> { }));
    assertFalse(tree.hasChildNodes());
  }

  @Test
  public void selectItemsPageWritesTheItems() throws Exception
  {
    // Mixes af:selectItem (label, value) with f:selectItem (itemLabel, itemValue).
    JDevXmlContext ctx = Pages.open(folder, "<af:selectOneChoice><af:selectItem label='Red' value='r'/>" +
                                            "<f:selectItem itemLabel='Green' itemValue='g'/></af:selectOneChoice>");
    Element choice = Pages.first(ctx, AF, "selectOneChoice");
    assertTrue(_edit(ctx, choice, false, page -> {
      assertEquals("f1e_afselectonechoice_html", HelpUtils.getHelpID(page));
      // One row per item, in document order; column 0 is the label and column 1 the value.
      DefaultTableModel items = Pages.find(page, SelectPanel.class).get(0).getItems();
      assertEquals(Arrays.asList("Red", "r"), Arrays.asList(items.getValueAt(0, 0), items.getValueAt(0, 1)));
      assertEquals(Arrays.asList("Green", "g"), Arrays.asList(items.getValueAt(1, 0), items.getValueAt(1, 1)));
      items.setValueAt("Crimson", 0, 0);
      items.addRow(new Object[] { "Blue", "b" });
    }));
    // After OK, the af items read Crimson/r then Blue/b. The f:selectItem is kept and sits
    // directly after the first af item.
    List<Element> af = Pages.children(choice, AF, "selectItem");
    assertEquals(Arrays.asList("Crimson", "Blue"), Pages.attributes(af, "label"));
    assertEquals(Arrays.asList("r", "b"), Pages.attributes(af, "value"));
    Element green = Pages.children(choice, F, "selectItem").get(0);
    assertEquals("g", green.getAttribute("itemValue"));
    assertSame(green, af.get(0).getNextSibling());
  }

  /** The component dialog on the node, the user working the page it shows and pressing OK; true if it was finished. */
  private static boolean _edit(JDevXmlContext ctx, Element node, boolean isNew, Consumer<Component> user) throws Exception
  {
    // Returning true stands for the user pressing OK after working the content.
    WizardLauncher.setDialogUser(dialog -> {
      user.accept(dialog.getContent());
      return true;
    });
    // isNew tells the dialog whether the node is a fresh one or already on the page.
    return WebAppComponentDialog.run(ctx, node, null, isNew);
  }
}
