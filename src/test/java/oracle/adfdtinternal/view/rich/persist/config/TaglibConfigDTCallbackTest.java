/*
 * Drives the taglib-config tab of the adf-config.xml overview editor as a started ExampleHost
 * provides it, and checks that edits in its tables are written to adf-config.xml. The test takes
 * the callback from the "adf-config-editor" hook and opens it over an application holding
 * SHOW_DETAIL. It then adds a tag from the add menu, unticks an attribute, renames the tag,
 * removes another, undoes and saves. The static helpers openTab, find and tags are also used by
 * TaglibConfigPanelTest.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import static oracle.adfdtinternal.view.rich.persist.PersistFixture.AF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.adfdtinternal.view.rich.persist.PersistFixture;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.boot.ExampleHost;
import oracle.ide.controls.MenuToolButton;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TaglibConfigDTCallbackTest
{
  /**
   * One showDetail tag whose disclosed attribute has persist-changes true.
   */
  static final String SHOW_DETAIL = "<taglib uri='" + AF + "'><tag name='showDetail'>" +
    "<attribute name='disclosed'><persist-changes>true</persist-changes></attribute></tag></taglib>";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** What ADFFacesAddin.initialize() does. */
  @BeforeClass
  public static void registerTaglibs() throws Exception
  {
    PersistFixture.registerTaglibs();
  }

  /** The adf-config.xml overview editor's part: the tab of the manifest's callback over the application's adf-config.xml. */
  static Container openTab(ADFConfigDTCallback callback, XmlModel adfConfig)
  {
    XmlView view = callback.getXmlView();
    // The view gets adf-config's model as its base before the GUI is requested from the callback.
    view.setBaseModel(adfConfig);
    XmlGui gui = callback.getXmlGui(view);
    // Throws ClassCastException unless the GUI is a ComponentXmlGui whose component is a
    // Container.
    return (Container) ((ComponentXmlGui) gui).getComponent();
  }

  static <T> List<T> find(Container parent, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    // Depth-first search: a component is added before its own descendants are searched, and
    // matches are searched inside too.
    for (Component c : parent.getComponents())
    {
      if (type.isInstance(c))
        found.add(type.cast(c));
      if (c instanceof Container)
        found.addAll(find((Container) c, type));
    }
    return found;
  }

  static List<String> tags(XmlModel adfConfig, String attribute)
  {
    List<String> names = new ArrayList<String>();
    // Returns one string per tag element of the faces config namespace, in document order.
    NodeList tags = adfConfig.getDocument().getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/config", "tag");
    for (int i = 0; i < tags.getLength(); i++)
    {
      Element tag = (Element) tags.item(i);
      String name = tag.getAttribute("name");
      // A null attribute gives only the tag name; any other value, e.g. "", appends " name=text"
      // for each child, as in "table columnOrder=true filterVisible=true". Each child is cast to
      // Element, so a tag must have no text children.
      for (Element a = (Element) tag.getFirstChild(); attribute != null && a != null; a = (Element) a.getNextSibling())
        name += " " + a.getAttribute("name") + "=" + a.getTextContent();
      names.add(name);
    }
    return names;
  }

  @Test
  public void theTabListsAndWritesPersistableTagsAndAttributes() throws Exception
  {
    ExampleHost host = new ExampleHost();
    host.start();
    // The first class registered for the hook, instantiated through its no-argument constructor.
    ADFConfigDTCallback callback = (ADFConfigDTCallback) host.getHooks().get("adf-config-editor").get(0).newInstance();
    Context app = PersistFixture.app(dir.getRoot(), SHOW_DETAIL, null);
    XmlModel adfConfig = PersistFixture.adfConfigModel(app);
    Container panel = openTab(callback, adfConfig);
    assertTrue(panel instanceof TaglibConfigPanel);
    JTable tagsTable = find(panel, TagsTable.class).get(0), attrTable = find(panel, AttrTable.class).get(0);
    assertEquals(1, tagsTable.getRowCount());
    assertEquals("showDetail", tagsTable.getValueAt(0, 0));

    JPopupMenu add = find(panel, MenuToolButton.class).get(0).getPopupMenu();
    // Calling popupMenuWillBecomeVisible fills the menu without showing it; showDetail is already
    // configured, so only panelBox and table are offered.
    for (PopupMenuListener l : add.getPopupMenuListeners())
      l.popupMenuWillBecomeVisible(new PopupMenuEvent(add));
    List<String> offered = new ArrayList<String>();
    for (Component item : add.getComponents())
      offered.add(((JMenuItem) item).getText());
    assertEquals(Arrays.asList("panelBox", "table"), offered);
    ((JMenuItem) add.getComponent(0)).doClick();
    // The new panelBox tag gets each persistable attribute from faces-config (here only disclosed)
    // set to true, and the new row is selected.
    assertEquals(Arrays.asList("showDetail disclosed=true", "panelBox disclosed=true"), tags(adfConfig, ""));
    assertEquals(1, tagsTable.getSelectedRow());
    assertEquals("disclosed", attrTable.getValueAt(0, 0));

    // Column 1 holds the persist flag; unticking writes false into persist-changes.
    attrTable.setValueAt(Boolean.FALSE, 0, 1);
    assertEquals(Arrays.asList("showDetail disclosed=true", "panelBox disclosed=false"), tags(adfConfig, ""));
    // Renaming row 1 to table swaps its attributes for table's, listed as columnOrder then
    // filterVisible.
    tagsTable.setValueAt("table", 1, 0);
    // Waits until the events already queued on the event thread, from the rename, have run.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
    assertEquals(Arrays.asList("showDetail disclosed=true", "table columnOrder=true filterVisible=true"), tags(adfConfig, ""));
    // Selects showDetail; every plain JButton is then clicked, and only table is left afterwards.
    tagsTable.changeSelection(0, 0, false, false);
    for (JButton b : find(panel, JButton.class))
      if (!(b instanceof MenuToolButton))
        b.doClick();
    assertEquals(Arrays.asList("table"), tags(adfConfig, null));
    assertEquals(1, tagsTable.getRowCount());

    // Undo restores the removed showDetail, and the table's row count follows the model.
    adfConfig.undo();
    assertEquals(Arrays.asList("showDetail", "table"), tags(adfConfig, null));
    assertEquals("the tab follows the model", 2, tagsTable.getRowCount());
    oracle.adf.share.dt.config.ADFConfigFactory.findADFConfigXml(app.getWorkspace()).save();
    String saved = new String(Files.readAllBytes(new File(dir.getRoot(), ".adf/META-INF/adf-config.xml").toPath()), "UTF-8");
    // Saving writes the model to disk, and the text shows the attribute in its written element
    // form.
    assertTrue(saved, saved.contains("<tag name=\"table\"><attribute name=\"columnOrder\"><persist-changes>true</persist-changes>"));
  }
}
