/*
 * Tests the taglib configuration panel and the utility lookups of persistable tags and attributes.
 * Each panel test builds an application in a temporary folder through PersistFixture, opens the
 * panel tab on its adf-config model with openTab, and drives the Swing components it locates with
 * find. It then checks the written XML or the table and combo state. Taglibs and the addin are
 * registered once, before any test runs.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import static oracle.adfdtinternal.view.rich.persist.PersistFixture.AF;
import static oracle.adfdtinternal.view.rich.persist.PersistFixture.OTHER;
import static oracle.adfdtinternal.view.rich.persist.config.TaglibConfigDTCallbackTest.find;
import static oracle.adfdtinternal.view.rich.persist.config.TaglibConfigDTCallbackTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.ComboPopup;

import oracle.adfdtinternal.view.rich.persist.PersistFixture;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.controls.MenuToolButton;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class TaglibConfigPanelTest
{
  /**
   * Gives each test a fresh root directory for the fixture application's files.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void registerTaglibs() throws Exception
  {
    // Runs once for the whole class, ahead of every test.
    PersistFixture.registerTaglibs();
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
  }

  @Test
  public void persistableTagsAreTheMappedComponentsWithPersistentProperties()
  {
    // Both sides are compared as sets, so the order of the returned URLs does not matter.
    assertEquals(new HashSet<String>(Arrays.asList(AF, OTHER)), new HashSet<String>(TaglibConfigUtils.getSupportedTaglibUrls()));
    // The message lists the tags expected to be left out, each with the reason it is excluded.
    assertEquals("not inputText (none persistent), goLink (class not in the jar), setActionListener (not a component tag)",
                 Arrays.asList("panelBox", "showDetail", "table"), TaglibConfigUtils.getTagListFromNamespace(AF));
    assertEquals("not inlineStyle (persistent false)", Arrays.asList("disclosed"), TaglibConfigUtils.getAttrListFromTagName(AF, "showDetail"));
    assertEquals(Arrays.asList("columnOrder", "filterVisible"), TaglibConfigUtils.getAttrListFromTagName(AF, "table"));
    assertEquals(Arrays.asList("open"), TaglibConfigUtils.getAttrListFromTagName(OTHER, "box"));
  }

  @Test
  public void addingATagOfAnotherTaglibCreatesTheTaglibConfig() throws Exception
  {
    Context app = PersistFixture.app(dir.getRoot(), null, null);
    // Writes only a bare adf-config root with no taglib-config, so the asserts below check that
    // adding a tag creates the whole enclosing chain.
    PersistFixture.write(new File(dir.getRoot(), ".adf/META-INF/adf-config.xml"), "<adf-config xmlns='http://xmlns.oracle.com/adf/config'/>");
    XmlModel adfConfig = PersistFixture.adfConfigModel(app);
    Container panel = openTab(new TaglibConfigDTCallback(), adfConfig);
    find(panel, JComboBox.class).get(0).setSelectedItem(OTHER);
    // The menu is never shown here, so its popup listeners are fired by hand to fill it as if it
    // were about to appear.
    JPopupMenu add = find(panel, MenuToolButton.class).get(0).getPopupMenu();
    for (PopupMenuListener l : add.getPopupMenuListeners())
      l.popupMenuWillBecomeVisible(new PopupMenuEvent(add));
    ((JMenuItem) add.getComponent(0)).doClick();
    // The "*" wildcard finds the tag element whatever namespace it was written in.
    Element tag = (Element) adfConfig.getDocument().getElementsByTagNameNS("*", "tag").item(0);
    assertEquals("box", tag.getAttribute("name"));
    assertEquals(OTHER, ((Element) tag.getParentNode()).getAttribute("uri"));
    // Walks up three parents to check the full nesting path down to the taglib element.
    assertEquals("adf-faces-config/taglib-config/taglib", tag.getParentNode().getParentNode().getParentNode().getLocalName() + "/" +
      tag.getParentNode().getParentNode().getLocalName() + "/" + tag.getParentNode().getLocalName());
    assertEquals(1, find(panel, TagsTable.class).get(0).getRowCount());
  }

  @Test
  public void renamingATagToItsOwnNameWritesNothing() throws Exception
  {
    // The starting config already holds a single showDetail tag.
    XmlModel adfConfig = PersistFixture.adfConfigModel(PersistFixture.app(dir.getRoot(), TaglibConfigDTCallbackTest.SHOW_DETAIL, null));
    JTable tags = find(openTab(new TaglibConfigDTCallback(), adfConfig), TagsTable.class).get(0);
    Element tag = (Element) adfConfig.getDocument().getElementsByTagNameNS("*", "tag").item(0);
    // Edits the first row to the name it already has.
    tags.setValueAt("showDetail", 0, 0);
    // assertSame checks node identity, so a replaced element would fail even if it had the same
    // name.
    assertSame(tag, adfConfig.getDocument().getElementsByTagNameNS("*", "tag").item(0));
  }

  @Test
  public void theTagChoiceInsertsAtTheGivenIndex() throws Exception
  {
    XmlModel adfConfig = PersistFixture.adfConfigModel(PersistFixture.app(dir.getRoot(), TaglibConfigDTCallbackTest.SHOW_DETAIL, null));
    JTable tags = find(openTab(new TaglibConfigDTCallback(), adfConfig), TagsTable.class).get(0);
    // The tag-name column edits through a DefaultCellEditor that wraps a combo box.
    JComboBox choice = (JComboBox) ((DefaultCellEditor) tags.getColumnModel().getColumn(0).getCellEditor()).getComponent();
    choice.insertItemAt("first", 0);
    assertEquals("first", choice.getItemAt(0));
  }

  @Test
  public void selectingATagRowRefitsTheTagChoice() throws Exception
  {
    // Adds a table tag to the same taglib, which gives the table two rows.
    String twoTags = TaglibConfigDTCallbackTest.SHOW_DETAIL.replace("</taglib>", "<tag name='table'/></taglib>");
    JTable tags = find(openTab(new TaglibConfigDTCallback(), PersistFixture.adfConfigModel(PersistFixture.app(dir.getRoot(), twoTags, null))), TagsTable.class).get(0);
    JComboBox choice = (JComboBox) ((DefaultCellEditor) tags.getColumnModel().getColumn(0).getCellEditor()).getComponent();
    // Accessible child 0 of the combo's UI is taken as its popup, so the width of its list can be
    // measured.
    JList popupList = ((ComboPopup) choice.getUI().getAccessibleChild(choice, 0)).getList();
    // Before any row is selected, the combo is sized to fit all three tags.
    assertEquals(new JComboBox(new Object[] { "panelBox", "showDetail", "table" }).getPreferredSize(), choice.getPreferredSize());
    int popupWidth = popupList.getPreferredSize().width;
    // Row order is not assumed, so the code picks whichever row shows table.
    int row = "table".equals(tags.getValueAt(0, 0)) ? 0 : 1;
    tags.setRowSelectionInterval(row, row);
    // After the selection, the choice is expected to hold the row's own tag first, then panelBox;
    // showDetail, which the other row uses, is no longer offered.
    assertEquals(Arrays.asList("table", "panelBox"), Arrays.asList(choice.getItemAt(0), choice.getItemAt(1)));
    assertEquals("no longer as wide as showDetail", new JComboBox(new Object[] { "table", "panelBox" }).getPreferredSize(), choice.getPreferredSize());
    // The popup list should shrink too, once the widest name is gone.
    assertTrue(popupList.getPreferredSize().width < popupWidth);
  }
}
