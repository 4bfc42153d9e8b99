/*
 * Checks the property editors the inspector gives for attributes. Each test opens a page, asks
 * `MetadataFixture.editor` or `values` for one element's attribute, and checks the values offered.
 * Where a test edits, it opens the custom editor, sets a choice, closes it with OK through
 * `close`, and reads back `getAsText`. The cases cover persist lists, attribute and id pickers,
 * joined style class lists, a class browser and URL choosers that return paths relative to the
 * page.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.byId;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.close;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.editor;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyEditor;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListModel;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.adfdtinternal.view.rich.persist.PersistFixture;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.inspector.editors.ListEditorPanel;
import oracle.ide.net.URLChooser;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyEditorsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void persistEditorOffersThePersistableAttributesAndReturnsTheChosenList() throws Exception
  {
    // The persist editor needs the taglibs and the add-in registered before the page is opened.
    PersistFixture.registerTaglibs();
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
    JDevXmlContext ctx = MetadataFixture.open(folder,
      "<af:table id='t1' persist='columnOrder bogus'/><af:table id='t2' dontPersist='filterVisible columnOrder'/>");
    PropertyEditor persist = editor(ctx, byId(ctx, "t1"), "persist");
    java.awt.Component panel = persist.getCustomEditor();
    List<JList> lists = Pages.find(panel, JList.class);
    // The first list offers the attributes that can be persisted and are not chosen yet. The
    // second shows the chosen `columnOrder`, and the unknown `bogus` is dropped. Closing with OK
    // writes just "columnOrder".
    assertEquals(Arrays.asList("filterVisible"), _items(lists.get(0)));
    assertEquals(Arrays.asList("columnOrder"), _items(lists.get(1)));
    close(panel, true);
    assertEquals("columnOrder", persist.getAsText());

    PropertyEditor dontPersist = editor(ctx, byId(ctx, "t2"), "dontPersist");
    close(dontPersist.getCustomEditor(), true);   // all selected: the user is reminded (no dialog headless)
    assertEquals("filterVisible columnOrder", dontPersist.getAsText());
  }

  @Test
  public void parentAttributesEditorListsTheParentsAttributesAndClientAttributes() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:calendar id='cal'><af:attributeDragSource id='ads'/>" +
      "<af:clientAttribute name='extra'/><af:clientAttribute/></af:calendar>");
    // The result is the parent calendar's attributes plus the name of each named
    // `clientAttribute`, in sorted order. The unnamed `clientAttribute` adds nothing.
    assertEquals(Arrays.asList("availableViews", "dontPersist", "extra", "id", "persist", "startDayOfWeek",
                               "toolboxLayout"), values(ctx, byId(ctx, "ads"), "attribute"));
  }

  @Test
  public void editorsOfferTheValuesTheyReadFromThePageAndItsMetadata() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:switcher id='sw' facetName='a'><f:facet name='a'/>" +
      "<f:facet name='b'/><f:facet/></af:switcher><af:commandButton id='cb'><af:clientListener id='cl'/>" +
      "<af:showPopupBehavior id='spb'/></af:commandButton><af:panelGroupLayout id='pgl'><af:clientListener id='cl2'/>" +
      "</af:panelGroupLayout><af:table id='t' contextMenuId='pgl'/>");
    // The facet names of the switcher. The facet with no name is skipped.
    assertEquals(Arrays.asList("a", "b"), values(ctx, byId(ctx, "sw"), "facetName"));
    assertEquals(Arrays.asList("action", "click", "dblclick", "focus"), values(ctx, byId(ctx, "cl"), "type"));
    // A client listener on a panelGroupLayout is offered no event types, while one on a
    // commandButton is offered four.
    assertEquals(Arrays.asList(), values(ctx, byId(ctx, "cl2"), "type"));
    assertEquals(Arrays.asList("action", "click"), values(ctx, byId(ctx, "spb"), "triggerType"));
    // Every id on the page is offered, sorted, including the table's own `t`.
    assertEquals(Arrays.asList("cb", "cl", "cl2", "pgl", "spb", "sw", "t"), values(ctx, byId(ctx, "t"), "contextMenuId"));
  }

  @Test
  public void listEditorsJoinTheEditedListIntoTheAttribute() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:outputFormatted id='of' styleClass='AFFieldText'/>" +
      "<af:inputText id='it'/><af:outputText id='ot'/><af:calendar id='cal' toolboxLayout='dates views'><f:facet name='custom'/></af:calendar>");
    assertTrue(values(ctx, byId(ctx, "of"), "styleClass").contains("AFInstructionText"));
    assertTrue(values(ctx, byId(ctx, "it"), "styleClass").contains("AFPhoneFieldTextMarker"));
    assertTrue(values(ctx, byId(ctx, "ot"), "styleClass").contains("AFDataNumber"));
    PropertyEditor styleClass = editor(ctx, byId(ctx, "of"), "styleClass");
    ListEditorPanel panel = (ListEditorPanel) styleClass.getCustomEditor();
    assertEquals(Arrays.asList("AFFieldText"), Arrays.asList(panel.getValue()));
    // Entries with extra spaces, and an empty one, are split on whitespace and joined with single
    // spaces, so the result is "AFFieldText AFDataText AFLabelText".
    panel.setValue(new Object[] { "AFFieldText", " AFDataText  AFLabelText", "" });
    close(styleClass, true);
    assertEquals("AFFieldText AFDataText AFLabelText", styleClass.getAsText());

    assertTrue(values(ctx, byId(ctx, "cal"), "toolboxLayout").containsAll(Arrays.asList("all", "custom", "range")));
    PropertyEditor toolbox = editor(ctx, byId(ctx, "cal"), "toolboxLayout");
    panel = (ListEditorPanel) toolbox.getCustomEditor();
    assertEquals(Arrays.asList("dates", "views"), Arrays.asList(panel.getValue()));
    // An entry holding two words is split the same way, giving "all custom newline".
    panel.setValue(new Object[] { "all", "custom newline" });
    close(toolbox, true);
    assertEquals("all custom newline", toolbox.getAsText());
  }

  @Test
  public void classPickerAndSourceEditorsReturnTheChosenClassAndRelativeUrls() throws Exception
  {
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:dataFlavor id='df' flavorClass='java.util.List'/>" +
      "<af:resource id='css' type='css'/><af:resource id='js' type='javascript'/><af:resource id='any'/><af:media id='m'/>");
    PropertyEditor picker = editor(ctx, byId(ctx, "df"), "flavorClass");
    ClassPackageBrowserV2 browser = (ClassPackageBrowserV2) picker.getCustomEditor();
    assertEquals("java.util.List", browser.getSelection());
    // The browser opens on the current `java.util.List` and is moved to `java.util.Date`. Closing
    // with OK stores that class name.
    browser.initializeDialog("java.util.Date");
    close(browser, true);
    assertEquals("java.util.Date", picker.getAsText());

    // The directory of the page, which is what chosen URLs are made relative to.
    File web = new File(ctx.getURL().toURI()).getParentFile();
    PropertyEditor css = editor(ctx, byId(ctx, "css"), "source");
    URLChooser chooser = (URLChooser) css.getCustomEditor();
    // A `css` resource accepts only `.css` files, a `javascript` one accepts `.js`, and a resource
    // with no type accepts any file.
    assertTrue(chooser.getURLFilter().accept(new File(web, "a.css").toURI().toURL()));
    assertFalse(chooser.getURLFilter().accept(new File(web, "a.js").toURI().toURL()));
    chooser.setSelectedURL(new File(web, "skin/a.css").toURI().toURL());
    close(css, true);
    // A file in a subfolder of the page's directory comes back as "skin/a.css".
    assertEquals("skin/a.css", css.getAsText());
    URLChooser js = (URLChooser) editor(ctx, byId(ctx, "js"), "source").getCustomEditor();
    assertTrue(js.getURLFilter().accept(new File(web, "a.js").toURI().toURL()));
    URLChooser any = (URLChooser) editor(ctx, byId(ctx, "any"), "source").getCustomEditor();
    assertTrue(any.getURLFilter().accept(new File(web, "a.txt").toURI().toURL()));

    PropertyEditor media = editor(ctx, byId(ctx, "m"), "source");
    ((URLChooser) media.getCustomEditor()).setSelectedURL(new File(web.getParentFile(), "media/clip.mp4").toURI().toURL());
    close(media, true);
    // A file outside the page's directory comes back with a leading "..", here
    // "../media/clip.mp4".
    assertEquals("../media/clip.mp4", media.getAsText());
    media.getCustomEditor();
    // Opening the chooser again and closing it without a selection keeps the earlier value.
    close(media, true);   // nothing chosen: the value stays
    assertEquals("../media/clip.mp4", media.getAsText());
  }

  private static List<Object> _items(JList list)
  {
    // Copies the list model's items in display order, so they can be compared with a plain list.
    List<Object> items = new ArrayList<Object>();
    ListModel model = list.getModel();
    for (int i = 0; i < model.getSize(); i++)
      items.add(model.getElementAt(i));
    return items;
  }
}
