/*
 * Checks the value lists the property inspector offers for component attributes, read through
 * MetadataFixture.values on a page opened in a temporary folder. The first test covers lists that
 * do not depend on page content, plus the week-day names, which follow the default locale. The
 * second covers lists gathered from other elements on the page, such as drag discriminants and
 * column ids.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.byId;
import static oracle.adfdtinternal.view.rich.metadata.MetadataFixture.values;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValueProvidersTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void fixedListsAndTheWeekDaysOfThePagesLocale() throws Exception
  {
    // One element per component under test, each with an id so byId can find it.
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:convertNumber id='cn'/><af:convertDateTime id='cdt'/>" +
      "<af:showPopupBehavior id='spb'/><af:dragSource id='ds'/><af:dropTarget id='dt'/><af:resource id='r'/>" +
      "<af:setPropertyListener id='spl'/><af:exportCollectionActionListener id='ecal'/><af:chooseColor id='cc'/>" +
      "<af:decorativeBox id='db'/><af:calendar id='cal'/><af:panelBox id='pb'/>");
    assertEquals(Arrays.asList("number", "currency", "percent"), values(ctx, byId(ctx, "cn"), "type"));
    assertEquals(Arrays.asList("date", "time", "both"), values(ctx, byId(ctx, "cdt"), "type"));
    assertEquals(Arrays.asList("shortish", "short", "medium", "long", "full"), values(ctx, byId(ctx, "cdt"), "dateStyle"));
    assertEquals(Arrays.asList("short", "medium", "long", "full"), values(ctx, byId(ctx, "cdt"), "timeStyle"));
    // For align here and setPropertyListener type below, only the list sizes, 8 and 25, are
    // checked, not the entries or their order.
    assertEquals(8, values(ctx, byId(ctx, "spb"), "align").size());
    assertEquals(Arrays.asList("COPY", "LINK", "MOVE"), values(ctx, byId(ctx, "ds"), "defaultAction"));
    // Index 6, the seventh entry of the actions list, must be this three-action combination in
    // exactly this order.
    assertEquals("MOVE COPY LINK", values(ctx, byId(ctx, "dt"), "actions").get(6));
    assertEquals(Arrays.asList("css", "javascript"), values(ctx, byId(ctx, "r"), "type"));
    assertEquals(25, values(ctx, byId(ctx, "spl"), "type").size());
    assertEquals(Arrays.asList("excelHTML"), values(ctx, byId(ctx, "ecal"), "type"));
    assertEquals(Arrays.asList("7", "8", "11"), values(ctx, byId(ctx, "cc"), "width"));
    assertEquals(Arrays.asList("dark", "medium", "light", "contentBody"), values(ctx, byId(ctx, "db"), "theme"));
    assertEquals(Arrays.asList("all", "day", "week", "month", "list"), values(ctx, byId(ctx, "cal"), "availableViews"));
    // persist offers a single translated entry, so the expected text is looked up through
    // ADFFacesResources rather than written out.
    assertEquals(Arrays.asList(ADFFacesResources.getTranslatedString("PERSIST_EDITOR_ALL")), values(ctx, byId(ctx, "pb"), "persist"));
    // The week-day names depend on the default locale, so it is set to US for the assertion and
    // restored in finally; later tests then see the original locale even when the assertion fails.
    Locale locale = Locale.getDefault();
    Locale.setDefault(Locale.US);
    try
    {
      assertEquals(Arrays.asList("sun", "mon", "tue", "wed", "thu", "fri", "sat"),
                   values(ctx, byId(ctx, "cal"), "startDayOfWeek"));
    }
    finally
    {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void listsReadFromThePage() throws Exception
  {
    // Discriminants appear on a componentDragSource (b), a dataFlavor inside a dropTarget (a) and
    // an empty dataFlavor, and collectionDragSource contributes its modelName m.
    JDevXmlContext ctx = MetadataFixture.open(folder, "<af:componentDragSource discriminant='b'/>" +
      "<af:collectionDragSource modelName='m'/><af:dropTarget><af:dataFlavor id='df' discriminant='a'/></af:dropTarget>" +
      "<af:dataFlavor discriminant=''/><af:table id='t'><af:column id='c1'/><af:column/><af:outputText id='o'/></af:table>" +
      "<af:treeTable id='tt'><af:column id='g'><af:column id='g1'/><af:column id='g2'/></af:column><af:column id='c3'/>" +
      "</af:treeTable>");
    // The expected list is a, b, m, not the document order b, m, a, and the empty discriminant
    // adds nothing.
    assertEquals(Arrays.asList("a", "b", "m"), values(ctx, byId(ctx, "df"), "discriminant"));
    // After the four fixed choices comes one column:id entry per column that has an id; the
    // id-less column and the outputText add none.
    assertEquals(Arrays.asList("none", "last", "blank", "multiple", "column:c1"), values(ctx, byId(ctx, "t"), "columnStretching"));
    // In the treeTable, the group column g is not offered; its leaf columns g1 and g2 are,
    // followed by c3.
    assertEquals(Arrays.asList("none", "last", "blank", "multiple", "column:g1", "column:g2", "column:c3"),
                 values(ctx, byId(ctx, "tt"), "columnStretching"));
  }
}
