/*
 * Drives the table and tree table creators' wizards without a person at the screen and checks the
 * element each one writes into a page. A `User` is added as a listener to the wizard that the
 * creator builds. Each time a page is selected, it finds that page's Swing components and fills
 * them in the way a person would. `_drop` then asks `Pages.drop` to create the element inside the
 * page's first `af:form` and returns what was written, or null when the wizard did not finish.
 * Each test opens a new page in the temporary folder, so no drop sees an element left by an
 * earlier test.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.F;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.adfdtinternal.view.rich.metadata.creators.tree.TreeFormatPanel;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.adfdtinternal.view.rich.metadata.creators.tree.TreeTableCreator;
import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.util.NodeCreator;
import oracle.jdeveloper.el.ELTextFieldPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class TableWizardTest
{
  /**
   * Passed to `Pages.open`, so each test's page lives in a folder JUnit creates before the test
   * and deletes after it.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** The user's part on each page of the table and tree table wizards, as the page is shown. */
  private abstract static class User extends WizardAdapter
  {
    /**
     * Runs on every page change and dispatches on the page's class, searching the page content for
     * the components that page needs. A page of any other class is left as the wizard set it up,
     * and the tree table's format page is handled by the same `format` as the table's.
     */
    public void wizardSelectionChanged(WizardEvent e)
    {
      Component c = e.getPage().getContent();
      if (e.getPage() instanceof TableBindingPanel)
        binding(Pages.find(c, JRadioButton.class), Pages.find(c, JTextField.class));
      else if (e.getPage() instanceof ColumnsSummaryPanel)
        columns(Pages.find(c, JTable.class).get(0));
      else if (e.getPage() instanceof ColumnsDetailsPanel)
        details(c);
      else if (e.getPage() instanceof FormatPanel || e.getPage() instanceof TreeFormatPanel)
        format(c);
    }

    /** Bind now or later; value, var, class name and column count fields. */
    abstract void binding(List<JRadioButton> nowLater, List<JTextField> fields);

    /**
     * Does nothing by default, so a test overrides only the pages it needs to change and leaves
     * the rest at the wizard's defaults.
     */
    void columns(JTable summary)
    {
    }

    /** The first column is shown. */
    void details(Component page)
    {
    }

    /**
     * The default leaves both format panels untouched, which keeps the defaults the tree table
     * test reads back, such as a banding interval of 0.
     */
    void format(Component page)
    {
    }
  }

  @Test
  public void tableWizardWritesTheTableAndAColumnPerBeanProperty() throws Exception
  {
    // Binds now to the bean's `people` list, with `person` as the var, and fills in every other
    // page, so each assertion below maps to one of these settings.
    User user = new User()
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(0).setSelected(true);
        fields.get(0).setText("#{bean.people}");
        fields.get(1).setText("person");
        // Pressing the first button next to the value field fills in the class. The columns then
        // come from that class's properties, and no class name is typed here.
        Pages.find(fields.get(0).getParent(), JButton.class).get(0).doClick();   // the builder: the class from the bean
      }

      void columns(JTable summary)
      {
        // Row 1 is the second column (First Name) and table column 2 is its component, so that
        // column's cell becomes an `af:inputText`, as the last assertion checks.
        summary.setValueAt("af:inputText", 1, 2);
      }

      void details(Component page)
      {
        // Ticking the first check box and putting `age` in the third text field makes the first
        // column sortable by `age`, as the assertions on `sortable` and `sortProperty` check.
        Pages.find(page, JCheckBox.class).get(0).setSelected(true);
        Pages.find(page, JTextField.class).get(2).setText("age");
      }

      void format(Component page)
      {
        List<JCheckBox> boxes = Pages.find(page, JCheckBox.class); // range, detail, selection, banding
        List<NumberTextField> numbers = Pages.find(page, NumberTextField.class); // rows, interval
        List<JRadioButton> radios = Pages.find(page, JRadioButton.class); // single, multiple, rows, columns
        // Box 0 with number 0 gives `rows="15"`. Box 1 gives the `detailStamp` facet. Box 2 with
        // radio 1 gives `rowSelection="multiple"`. Box 3 with radio 2 and number 1 gives
        // `rowBandingInterval="2"`.
        boxes.get(0).setSelected(true);
        numbers.get(0).setText("15");
        boxes.get(1).setSelected(true);
        boxes.get(2).setSelected(true);
        radios.get(1).setSelected(true);
        boxes.get(3).setSelected(true);
        radios.get(2).setSelected(true);
        numbers.get(1).setText("2");
      }
    };
    JDevXmlContext ctx = Pages.open(folder, "");
    // The bean has to be added before the drop, because the binding page and the builder read
    // `#{bean.people}` from it.
    Pages.addBean(ctx);
    Element table = (Element) _drop(ctx, _table(user), "table");

    assertEquals("#{bean.people}", table.getAttribute("value"));
    assertEquals("person", table.getAttribute("var"));
    assertEquals("15", table.getAttribute("rows"));
    assertEquals("multiple", table.getAttribute("rowSelection"));
    assertEquals("2", table.getAttribute("rowBandingInterval"));
    assertEquals("detailStamp", Pages.children(table, F, "facet").get(0).getAttribute("name"));
    List<Element> columns = Pages.children(table, AF, "column");
    assertEquals(Arrays.asList("Age", "First Name", "Icon"), Pages.attributes(columns, "headerText"));
    assertEquals(Arrays.asList("end", "start", "center"), Pages.attributes(columns, "align"));
    // Only the first column was made sortable on the details page, so the second column has no
    // `sortable` attribute, which reads back as "".
    assertEquals(Arrays.asList("true", ""), Pages.attributes(columns.subList(0, 2), "sortable"));
    assertEquals("age", columns.get(0).getAttribute("sortProperty"));
    assertEquals("#{person.age}", Pages.children(columns.get(0), AF, "outputText").get(0).getAttribute("value"));
    assertEquals("#{person.firstName}", Pages.children(columns.get(1), AF, "inputText").get(0).getAttribute("value"));
  }

  @Test
  public void treeTableWizardAddsTheNodeStampColumn() throws Exception
  {
    // Binds later and asks for two columns. With no bean behind it, the wizard names the columns
    // `col1` and `col2` and uses the var `row`.
    User user = new User()
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(1).setSelected(true);
        // The fourth field is the column count. Here "2" gives the two columns asserted below.
        fields.get(3).setText("2");
      }

      void format(Component page)
      {
        // The first EL field on the tree format page sets the header of the `nodeStamp` column.
        Pages.find(page, ELTextFieldPanel.class).get(0).getTextField().setText("Employee");
      }
    };
    JDevXmlContext ctx = Pages.open(folder, "");
    Element treeTable = (Element) _drop(ctx, _treeTable(user), "treeTable");

    Element stamp = Pages.children(treeTable, F, "facet").get(0);
    assertEquals("nodeStamp", stamp.getAttribute("name"));
    Element stampColumn = Pages.children(stamp, AF, "column").get(0);
    assertEquals("Employee", stampColumn.getAttribute("headerText"));
    // The stamp shows the first column's value through the default var `row`.
    assertEquals("#{row.col1}", Pages.children(stampColumn, AF, "outputText").get(0).getAttribute("value"));
    List<Element> columns = Pages.children(treeTable, AF, "column");
    assertEquals(Arrays.asList("col1", "col2"), Pages.attributes(columns, "headerText"));
    // The format page's banding controls were left alone, so the written interval is the default
    // 0.
    assertEquals("0", treeTable.getAttribute("rowBandingInterval"));

    User boundNow = new User()   // the stamp, made before the binding, names the var bound
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(0).setSelected(true);
        fields.get(0).setText("#{bean.depts}");
        fields.get(1).setText("dept");
      }
    };
    // The stamp is dropped with the var `dept`, so it reads `#{dept.col1}` rather than
    // `#{row.col1}`.
    stamp = Pages.children((Element) _drop(ctx, _treeTable(boundNow), "treeTable"), F, "facet").get(0);
    assertEquals("#{dept.col1}", Pages.children(Pages.children(stamp, AF, "column").get(0), AF, "outputText").get(0)
                                      .getAttribute("value"));
  }

  @Test
  public void classHintThatIsNoClassBindsTheTableWithoutColumns() throws Exception
  {
    // The third field names a class that cannot be found. The wizard still writes the binding, but
    // has no properties to make columns from.
    User user = new User()
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(0).setSelected(true);
        fields.get(0).setText("#{bean.people}");
        fields.get(1).setText("person");
        fields.get(2).setText("no.such.Person");
      }
    };
    JDevXmlContext ctx = Pages.open(folder, "");
    Element table = (Element) _drop(ctx, _table(user), "table");
    assertEquals("#{bean.people}", table.getAttribute("value"));
    assertTrue(Pages.children(table, AF, "column").isEmpty());
  }

  @Test
  public void bindingWithoutAValueKeepsTheWizardFromFinishing() throws Exception
  {
    // A value of a single space counts as no value. The wizard does not finish, so the drop
    // returns null and leaves no table on the page.
    User user = new User()
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(0).setSelected(true);
        fields.get(0).setText(" ");
        fields.get(1).setText("person");
      }
    };
    JDevXmlContext ctx = Pages.open(folder, "");
    assertNull(_drop(ctx, _table(user), "table"));
    assertNull(Pages.first(ctx, AF, "table"));
  }

  @Test
  public void emptyColumnHeaderShowsAsEmptyAndIsWrittenEmpty() throws Exception
  {
    // A one-element array lets the anonymous `User` hand back what the summary table showed,
    // because it can only capture a final local.
    final Object[] shown = new Object[1];
    User user = new User()
    {
      void binding(List<JRadioButton> nowLater, List<JTextField> fields)
      {
        nowLater.get(1).setSelected(true);
        fields.get(3).setText("1");
      }

      void columns(JTable summary)
      {
        summary.setValueAt(null, 0, 0);
        shown[0] = summary.getValueAt(0, 0);
      }
    };
    JDevXmlContext ctx = Pages.open(folder, "");
    Element table = (Element) _drop(ctx, _table(user), "table");
    assertEquals(MetadataResources.getTranslatedString("TABLE_WIZARD_COLUMN_EMPTY"), shown[0]);
    assertEquals("", Pages.children(table, AF, "column").get(0).getAttribute("headerText"));
  }

  /** The palette's creators, their wizards played by the user. */
  private static TableCreator _table(final WizardListener user)
  {
    return new TableCreator()
    {
      protected BaseWizard createWizard(boolean create)
      {
        // The wizard comes from the real creator, and the listener is added before the creator
        // shows it, so the first page is already handled.
        BaseWizard wizard = super.createWizard(create);
        wizard.addWizardListener(user);
        return wizard;
      }
    };
  }

  /**
   * Same as `_table`, but for the tree table creator, whose format page is a `TreeFormatPanel`.
   */
  private static TreeTableCreator _treeTable(final WizardListener user)
  {
    return new TreeTableCreator()
    {
      protected BaseWizard createWizard(boolean create)
      {
        BaseWizard wizard = super.createWizard(create);
        wizard.addWizardListener(user);
        return wizard;
      }
    };
  }

  private static org.w3c.dom.Node _drop(JDevXmlContext ctx, NodeCreator creator, String name)
  {
    // Drops into the first `af:form` of the page. The element key is the `AF` namespace with the
    // given local name. The result is null when the wizard is not finished.
    return Pages.drop(ctx, creator, ImmutableXmlKey.createElementKey(AF, name),
                      DomPositionFactory.inside(Pages.first(ctx, AF, "form")));
  }
}
