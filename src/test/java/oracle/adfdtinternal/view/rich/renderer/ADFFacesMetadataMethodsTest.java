/*
 * Checks the static helpers of ADFFacesMetadataMethods that give design-time components something
 * to render: sample tree, train, calendar and query models, disclosed row keys, fallback menu
 * models and page template view ids. Each test builds a page with VisualEditorFixture in a
 * temporary folder and finds elements by id. Helpers that return an EL expression are expected to
 * also put a bean of that name into the design-time web app's bean map, so the tests read the bean
 * back from getBeans(). Tests that need live components create a VisualEditorFixture.Faces and
 * release it in finally.
 */
package oracle.adfdtinternal.view.rich.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.faces.component.UIViewRoot;

import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.adfdtinternal.view.rich.renderer.model.DisclosedRowKeysSupport;
import oracle.adfdtinternal.view.rich.renderer.model.FallbackCalendarModel;
import oracle.adfdtinternal.view.rich.renderer.model.FallbackQueryModel;
import oracle.adfdtinternal.view.rich.renderer.model.FallbackTrainStopModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;
import oracle.jdevimpl.webapp.design.DesignTimeWebAppClassLoader;

import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.model.ChildPropertyMenuModel;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.MenuModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ADFFacesMetadataMethodsTest
{
  /**
   * TemporaryFolder gives each test a new directory for the fixture's project files and deletes it
   * after the test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void fallbackModelsGiveComponentsSampleData() throws Exception
  {
    // One page holds three components so that each helper is checked against its own element; the
    // id becomes part of the bean name, e.g. id t1 gives TreeModel_t1.
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:tree id='t1'/><af:train id='tr'/><af:calendar id='c'/>");
    DesignTimeDocumentContext dc = page.docContext;
    Map<String, Object> beans = dc.getDesignTimeWebApp().getBeans();

    // The expression names a bean, and the next line reads that same name from the bean map to
    // show that the helper registered the model.
    assertEquals("#{TreeModel_t1}", ADFFacesMetadataMethods.getTreeModelExpression(dc, page.byId("t1")));
    ChildPropertyTreeModel tree = (ChildPropertyTreeModel) beans.get("TreeModel_t1");
    // The sample tree is expected to have three top-level rows, with children reached through the
    // "value" property.
    assertEquals(3, tree.getRowCount());
    assertEquals("value", tree.getChildProperty());

    assertEquals("#{TrainModel_tr}", ADFFacesMetadataMethods.getTrainModelExpression(dc, page.byId("tr")));
    MenuModel train = (MenuModel) beans.get("TrainModel_tr");
    // A MenuModel needs a row index before getRowData; row 0 is the first train stop, whose text
    // is "Train".
    train.setRowIndex(0);
    assertEquals("Train", ((FallbackTrainStopModel) train.getRowData()).getTextAndAccessKey());

    assertEquals("#{CalendarModel_c}", ADFFacesMetadataMethods.getCalendarModelExpression(dc, page.byId("c")));
    // The fallback calendar is expected to hold no activities, so even a range between two almost
    // equal instants gives an empty list.
    assertTrue(((FallbackCalendarModel) beans.get("CalendarModel_c")).getTimeActivities(new Date(), new Date(),
                                                                                     TimeZone.getDefault()).isEmpty());

    // The cast to FallbackQueryModel is expected to hold; its first system query uses conjunction
    // NONE, and getQueryDescriptor returns an object of that same class.
    QueryDescriptor query = ((FallbackQueryModel) ADFFacesMetadataMethods.getQueryModel(dc)).getSystemQueries().get(0);
    assertEquals(ConjunctionCriterion.Conjunction.NONE, query.getConjunctionCriterion().getConjunction());
    assertEquals(query.getClass(), ADFFacesMetadataMethods.getQueryDescriptor(dc).getClass());

    // Loads each class that the design-time class loader maps to ADFFacesMetadataMethods' name, so
    // a mapping to a class that cannot be found fails the test with ClassNotFoundException.
    for (Map.Entry<String, String> e : DesignTimeWebAppClassLoader.getClassesToLoad().entrySet())
      if (e.getValue().equals(ADFFacesMetadataMethods.class.getName()))
        Class.forName(e.getKey());
  }

  @Test
  public void theFirstRowOfATableWithADetailStampIsDisclosed() throws Exception
  {
    // t2 gets no detailStamp facet below, which gives the case where nothing is disclosed.
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:table id='t1'/><af:table id='t2'/>");
    DesignTimeDocumentContext dc = page.docContext;
    VisualEditorFixture.Faces faces = new VisualEditorFixture.Faces();
    UIViewRoot root = faces.viewRoot;
    // The live tables carry the same ids as the page elements and are added under the view root;
    // each has two rows, "a" and "b".
    UIXTable t1 = new UIXTable();
    t1.setId("t1");
    t1.setValue(Arrays.asList("a", "b"));
    // Giving t1 a detailStamp facet is what makes its first row disclosed.
    t1.getFacets().put("detailStamp", new UIXTable());
    UIXTable t2 = new UIXTable();
    t2.setId("t2");
    t2.setValue(Arrays.asList("a", "b"));
    root.getChildren().add(t1);
    root.getChildren().add(t2);
    try
    {

      // The expression points at the disclosedRowKeys property of a bean named after the table id.
      assertEquals("#{DisclosedRowKeys_t1.disclosedRowKeys}",
                   ADFFacesMetadataMethods.getDisclosedRowKeysExpression(dc, page.byId("t1")));
      DisclosedRowKeysSupport support = (DisclosedRowKeysSupport) dc.getDesignTimeWebApp().getBeans().get("DisclosedRowKeys_t1");
      RowKeySet disclosed = (RowKeySet) support.getDisclosedRowKeys();
      // With two rows only row key 0 is disclosed, so the set has exactly one entry.
      assertEquals(1, disclosed.size());
      assertTrue(disclosed.contains(0));
      // The direct getter is expected to return a set equal to the one the bean exposes.
      assertEquals(disclosed, ADFFacesMetadataMethods.getDisclosedRowKeys(dc, page.byId("t1")));
      assertNull("no detail stamp", ADFFacesMetadataMethods.getDisclosedRowKeys(dc, page.byId("t2")));
      // Once t1 has no rows there is no first row to disclose, so null is expected even though the
      // detail stamp is still there.
      t1.setValue(Collections.emptyList());
      assertNull("no rows", ADFFacesMetadataMethods.getDisclosedRowKeys(dc, page.byId("t1")));
    }
    finally
    {
      // Releases the fixture's Faces state even when an assertion above fails.
      faces.release();
    }
  }

  @Test
  public void menusGetAFallbackModelAsDeepAsTheirLevelUnlessTheirModelHasAFocus() throws Exception
  {
    // Four navigation panes: one with no level, one with level 1, one with level 0 and one whose
    // level is an EL expression.
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:navigationPane id='n'/><af:navigationPane id='n1' level='1'/><af:navigationPane id='n0' level='0'/>" +
      "<af:navigationPane id='el' level='#{bean.level}'/>");
    DesignTimeDocumentContext dc = page.docContext;

    // Depth is the length of the focus row key: level 0 gives 1 and level 1 gives 2, so depth is
    // level plus one. A missing level gives 3, and so does an EL level, because it is not
    // evaluated.
    assertEquals(3, _depth(ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n"), null)));
    assertEquals(2, _depth(ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n1"), null)));
    assertEquals(1, _depth(ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n0"), null)));
    assertEquals("not evaluated at design time", 3, _depth(ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("el"), null)));

    // A new ChildPropertyMenuModel with no data has no focus, so the pane still gets a fallback
    // model.
    ChildPropertyMenuModel own = new ChildPropertyMenuModel();
    assertEquals(3, _depth(ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n"), own)));
    // With wrapped data and focus row key [0] the model has a focus, and the helper is expected to
    // return null.
    own.setWrappedData(Collections.singletonList("x"));
    own.setFocusRowKey(Collections.singletonList(0));
    assertNull("the model has a focus", ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n"), own));
    // A value that is not a menu model also gives null.
    assertNull("not a menu model", ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n"), "x"));
    // With level 0, even an empty model with no focus gives null, unlike pane n above.
    assertSame(null, ADFFacesMetadataMethods.getFallbackMenuModel(dc, page.byId("n0"), new ChildPropertyMenuModel()));
  }

  @Test
  public void aPageTemplateFallsBackToTheViewIdOfTheRegisteredProvider() throws Exception
  {
    // viewId is an EL expression, and while no provider is registered the helper is expected to
    // return null.
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:pageTemplate id='pt' viewId='#{bean.template}'/>");
    assertNull(ADFFacesMetadataMethods.getPageTemplateFallBackProvider(page.docContext, page.byId("pt")));
    // Registration is static. The anonymous provider builds a path from the element id, so "pt"
    // becomes "/templates/pt.jspx", and it returns null when the context has no IDE document.
    ModuleDelegation.registerPageTemplateFallbackProvider(new ModuleDelegation.PageTemplateFallbackProvider()
    {
      public String getViewId(JDevXmlContext context, Element element)
      {
        return context.getIdeDocument() != null ? "/templates/" + element.getAttribute("id") + ".jspx" : null;
      }
    });
    try
    {
      assertEquals("/templates/pt.jspx", ADFFacesMetadataMethods.getPageTemplateFallBackProvider(page.docContext, page.byId("pt")));
    }
    finally
    {
      // Registering null in finally clears the static provider so later tests start without it.
      ModuleDelegation.registerPageTemplateFallbackProvider(null);
    }
  }

  /**
   * Reads the depth of a fallback menu model as the size of its focus row key list; a null model
   * makes this throw NullPointerException.
   */
  private static int _depth(Object menuModel)
  {
    return ((java.util.List) ((ChildPropertyMenuModel) menuModel).getFocusRowKey()).size();
  }
}
