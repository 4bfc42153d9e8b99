/*
 * Covers the newer table creation path: the create dialog behind `TableNodeCreator`, the
 * `CreatorGui` the factory gives for `CreatorConstants.TABLE`, a pluggable delegate that binds to
 * a named collection, and `TableNodeCustomizer` passing its work to a delegate. Tests set static
 * hooks on `WizardLauncher`, `TableCreationPanel`, `TableNodeCustomizer` and the creator registry.
 * The `@After` method sets each one back so that no test sees another test's user, delegate or
 * registration.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.view.rich.creator.CreatorConstants;
import oracle.adfdt.view.rich.creator.CreatorGui;
import oracle.adfdt.view.rich.creator.CreatorGuiFactory;
import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Context;
import oracle.ide.dialogs.WizardLauncher;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TableCreationTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Runs after every test, even a failed one, so the static user, the delegate provider, the
   * customizer delegate and the `TABLE` customizer registered by `_customizer` never leak into the
   * next test.
   */
  @After
  public void forgetUserAndDelegates()
  {
    WizardLauncher.setDialogUser(null);
    TableCreationPanel.setTableCreationDelegateProvider(null);
    TableNodeCustomizer.setTableCustomizerDelegate(null);
    MetadataCreatorRegistry.deregisterNodeCustomizer(CreatorConstants.TABLE);
  }

  @Test
  public void createTableDialogReturnsANewTableWithItsColumns() throws Exception
  {
    // Plays the dialog: it ticks the first check box, names `Pages.Person` as the row class and
    // returns true to accept. Returning false cancels the dialog, as
    // `cancelledDialogCreatesNothing` shows.
    WizardLauncher.setDialogUser(dialog -> {
      TableCreationPanel panel = (TableCreationPanel) dialog.getContent();
      Pages.find(panel, JCheckBox.class).get(0).setSelected(true);
      panel.getElementType().setClassName(Pages.Person.class.getName());
      return true;
    });
    JDevXmlContext ctx = Pages.open(folder, "");
    Element table = (Element) _drop(ctx);
    // With no var chosen, the table is written with the default var `row`, which the column values
    // then use.
    assertEquals("row", table.getAttribute("var"));
    List<Element> columns = Pages.children(table, AF, "column");
    assertEquals(Arrays.asList("Age", "First Name", "Icon"), Pages.attributes(columns, "headerText"));
    assertEquals("#{row.firstName}", Pages.children(columns.get(1), AF, "outputText").get(0).getAttribute("value"));
  }

  @Test
  public void creatorGuiNamedByTheTableMetadataBindsTheInitialValueAndMakesItsColumns() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "");
    Pages.addBean(ctx);
    // Goes through the factory, not the dialog, so no dialog user is set here.
    CreatorGui gui = CreatorGuiFactory.getCreatorGui(ctx, CreatorConstants.TABLE);
    List<Object> changes = new ArrayList<Object>();
    // Records each property change as name=value, so the test can check that exactly one change
    // fired for the initial value.
    gui.addPropertyChangeListener(e -> changes.add(e.getPropertyName() + "=" + e.getNewValue()));
    // The initial value in the map binds the panel to `#{bean.people}`, and the bean added above
    // gives it the three properties the columns come from.
    gui.getGui(ctx, Collections.singletonMap(CreatorConstants.INITIAL_VALUE, "#{bean.people}"));
    Element table = (Element) gui.commit();
    assertEquals(Arrays.asList("valueChanged=#{bean.people}"), changes);
    assertEquals("#{bean.people}", table.getAttribute("value"));
    List<Element> columns = Pages.children(table, AF, "column");
    assertEquals(Arrays.asList("Age", "First Name", "Icon"), Pages.attributes(columns, "headerText"));
    assertEquals("#{row.age}", Pages.children(columns.get(0), AF, "outputText").get(0).getAttribute("value"));
  }

  @Test
  public void cancelledDialogCreatesNothing() throws Exception
  {
    WizardLauncher.setDialogUser(dialog -> false);
    JDevXmlContext ctx = Pages.open(folder, "");
    assertNull(_drop(ctx));
    assertNull(Pages.first(ctx, AF, "table"));
  }

  @Test
  public void delegateBindsAndCommitsWhenItCanProvide() throws Exception
  {
    final List<String> calls = new ArrayList<String>();
    // A provider that always accepts makes the panel hand binding, the column panel and the commit
    // to a new `Delegate`. That delegate writes the calls it gets into `calls`.
    TableCreationPanel.setTableCreationDelegateProvider(new TableCreationDelegateProvider()
    {
      public boolean canProvideDelegation(Context context)
      {
        return true;
      }

      public TableCreationDelegate createTableCreationDelegate(TableCreationPanel panel, java.util.Map properties)
      {
        return new Delegate(calls);
      }
    });
    JDevXmlContext ctx = Pages.open(folder, "");
    CreatorGui gui = CreatorGuiFactory.getCreatorGui(ctx, CreatorConstants.TABLE);
    TableCreationPanel panel =
      (TableCreationPanel) gui.getGui(ctx, Collections.singletonMap(CreatorConstants.INITIAL_VALUE, "Employees"));
    // The delegate turns the initial value "Employees" into `#{bindings.Employees}`, and the panel
    // shows that in its data field.
    assertEquals("#{bindings.Employees}", panel.getTableDataField().getText());
    assertTrue(panel.getTableColumnPanel().getComponent(0) instanceof Delegate.TablePanel);
    assertSame(panel.getTableElement(), gui.commit());
    // Order of the calls: the value is validated, earlier state is cleared, the column panel is
    // made for the binding, and commit comes last, after `gui.commit()`.
    assertEquals(Arrays.asList("validate Employees", "clear", "panel Employees", "commit"), calls);
    try
    {
      // The delegate rejects "rejected", so `getGui` must throw `IllegalArgumentException`. If it
      // returns, `assertTrue(false)` fails the test.
      gui.getGui(ctx, Collections.singletonMap(CreatorConstants.INITIAL_VALUE, "rejected"));
      assertTrue(false);
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  @Test
  public void customizerPassesToItsDelegate() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:table/><af:treeTable/>");
    final List<Node> customized = new ArrayList<Node>();
    // This delegate accepts only elements whose local name is `table`, so the tree table tells
    // apart a customizer that asks its delegate from one that accepts every node.
    TableNodeCustomizer.setTableCustomizerDelegate(new NodeCustomizer()
    {
      public boolean customizeNode(XmlContext context, Node node, XmlKey key)
      {
        customized.add(node);
        return true;
      }

      public boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key)
      {
        return "table".equals(node.getLocalName());
      }
    });
    Element table = Pages.first(ctx, AF, "table");
    Element treeTable = Pages.first(ctx, AF, "treeTable");
    NodeCustomizer customizer = _customizer(ctx);
    assertTrue(customizer.isNodeCustomizable(ctx, table, CreatorConstants.TABLE));
    assertFalse(customizer.isNodeCustomizable(ctx, treeTable, CreatorConstants.TABLE));
    assertTrue(customizer.customizeNode(ctx, table, CreatorConstants.TABLE));
    // Only the table was passed on to `customizeNode`, and it was passed once.
    assertEquals(Arrays.asList(table), customized);
  }

  @Test
  public void customizerWithoutADelegateCustomizesNothing() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:table/>");
    Element table = Pages.first(ctx, AF, "table");
    // With no delegate set, the customizer turns down every node and customizes nothing.
    assertFalse(_customizer(ctx).isNodeCustomizable(ctx, table, CreatorConstants.TABLE));
    assertFalse(_customizer(ctx).customizeNode(ctx, table, CreatorConstants.TABLE));
  }

  @Test
  public void keyWithoutAUsableCreatorGuiHasNone() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "");
    // An `af:column` key has no creator GUI, so the factory returns null.
    assertNull(CreatorGuiFactory.getCreatorGui(ctx, ImmutableXmlKey.createElementKey(AF, "column")));
  }

  /** A data-binding extension's delegate: binds to a named collection. */
  private static final class Delegate implements TableCreationDelegate
  {
    static final class TablePanel extends JPanel
    {
    }

    /**
     * The list shared with the test. Each callback appends one entry, so the test can check which
     * calls came and in what order.
     */
    private final List<String> _calls;

    Delegate(List<String> calls)
    {
      _calls = calls;
    }

    public Object launchBindingEditor()
    {
      return null;
    }

    public String getELExpressionForValue(Object value)
    {
      // Wraps the raw value, for example "Employees" becoming `#{bindings.Employees}`.
      return "#{bindings." + value + "}";
    }

    public JComponent createNewTablePanel(Object newBinding, Element newTableElem)
    {
      _calls.add("panel " + newBinding);
      return new TablePanel();
    }

    public void clearState()
    {
      _calls.add("clear");
    }

    public boolean hasState()
    {
      return false;
    }

    public String getLastKnownExpression()
    {
      return null;
    }

    public String describeState()
    {
      return null;
    }

    public boolean validateValue(Object value)
    {
      _calls.add("validate " + value);
      // Accepts any value except "rejected", which is how the test makes `getGui` fail.
      return !"rejected".equals(value);
    }

    public void commit()
    {
      _calls.add("commit");
    }
  }

  /** af:table's customizer item, TableNodeCustomizer registered for it as the extension that plugs it in does. */
  private static NodeCustomizer _customizer(JDevXmlContext ctx)
  {
    // Registers the class for `TABLE` before the model's metadata resolver is asked for that key.
    // `forgetUserAndDelegates` deregisters it after each test.
    MetadataCreatorRegistry.registerNodeCustomizer(CreatorConstants.TABLE, TableNodeCustomizer.class);
    return (NodeCustomizer) ctx.getModel().getXmlMetadataResolver().getCustomizer(CreatorConstants.TABLE);
  }

  private static Node _drop(JDevXmlContext ctx)
  {
    // Creates through `TableNodeCreator` inside the first `af:form`. The result is null when the
    // dialog user returns false.
    return Pages.drop(ctx, new TableNodeCreator(), CreatorConstants.TABLE,
                      DomPositionFactory.inside(Pages.first(ctx, AF, "form")));
  }
}
