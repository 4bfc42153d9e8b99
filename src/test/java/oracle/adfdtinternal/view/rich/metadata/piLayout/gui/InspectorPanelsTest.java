/*
 * Drives the property inspector's custom panels: the table panel, which lists, adds, deletes,
 * renames and reorders af:column children, and the style panel, which edits inlineStyle. Each test
 * opens a page with Pages.open, shows the inspector for an element, then clicks buttons or edits
 * cells found through Pages.find and checks the DOM afterwards. The undo tests also set the model
 * selection and compare the EditColumnPanel returned by _body by identity, to tell whether the
 * panel was rebuilt.
 */
package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.adfdt.view.ui.collection.CollectionSummaryPanel;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.adfdtinternal.view.rich.metadata.creators.table.v2.EditColumnPanel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.PropertyInspector;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class InspectorPanelsTest
{
  /**
   * Four columns headed A to D, each with an outputText bound through the table's var, so reorders
   * can be read back from the header texts.
   */
  private static final String TABLE = "<af:table var='row'>" + _column("A") + _column("B") + _column("C") +
    _column("D") + "</af:table>";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();   // the table panel's undo listener on each page

  /**
   * TableGuiComponent's provider is static; without this reset, the delegate installed by
   * inspectorDelegateGivesTheTablePanelWhenItCan could replace the table panel in later tests.
   */
  @After
  public void forgetProvider()
  {
    TableGuiComponent.setProvider(null);
  }

  @Test
  public void tablePanelEditsTheColumnsAndAnUndoRebuildsIt() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    Element table = Pages.first(ctx, AF, "table");
    JComponent panel = new PropertyInspector().show(ctx, table);
    JTable columns = _columns(panel);

    // New appends col1, bound to #{row.col1}; Delete then removes the selected first row, A.
    Pages.click(panel, "New");
    columns.setRowSelectionInterval(0, 0);
    Pages.click(panel, "Delete");
    assertEquals(Arrays.asList("B", "C", "D", "col1"), _headers(table));
    assertEquals("#{row.col1}", Pages.children(Pages.children(table, AF, "column").get(3), AF, "outputText").get(0)
                                     .getAttribute("value"));
    // Rows 0 and 1, B and C, move down together, so D, which was below them, ends up on top.
    columns.setRowSelectionInterval(0, 1);
    Pages.click(panel, "MOVE_ITEMS_DOWN");
    assertEquals(Arrays.asList("D", "B", "C", "col1"), _headers(table));
    // Editing the header cell of row 1 writes headerText straight to the DOM.
    columns.setValueAt("Bee", 1, 0);
    assertEquals(Arrays.asList("D", "Bee", "C", "col1"), _headers(table));

    XmlModel model = ctx.getModel();
    // The table is selected in the model before the undo, and the current column editor is kept so
    // the undo can be shown to replace it.
    model.getSelection().set(Collections.singleton(table));
    Component before = _body(panel);
    // The undo reverts only the last edit, the rename, and the rebuilt column table must show B
    // again.
    model.undo();
    assertEquals(Arrays.asList("D", "B", "C", "col1"), _headers(table));
    assertNotSame(before, _body(panel));
    assertEquals("B", _columns(panel).getValueAt(1, 0));
  }

  @Test
  public void tablePanelMovesColumnsUpToTopAndToBottom() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    Element table = Pages.first(ctx, AF, "table");
    JComponent panel = new PropertyInspector().show(ctx, table);
    JTable columns = _columns(panel);
    // Rows 2 and 3, C and D, move up one place together: A B C D becomes A C D B.
    columns.setRowSelectionInterval(2, 3);
    Pages.click(panel, "MOVE_ITEMS_UP");
    assertEquals(Arrays.asList("A", "C", "D", "B"), _headers(table));
    columns.setRowSelectionInterval(3, 3);
    // The last row, B, jumps to the top: B A C D.
    Pages.click(panel, "MOVE_ITEMS_TOP");
    assertEquals(Arrays.asList("B", "A", "C", "D"), _headers(table));
    columns.setRowSelectionInterval(0, 1);
    // Rows 0 and 1, B and A, go to the bottom in their own order: C D B A.
    Pages.click(panel, "MOVE_ITEMS_BOTTOM");
    assertEquals(Arrays.asList("C", "D", "B", "A"), _headers(table));
  }

  @Test
  public void onlyAnUndoOfColumnsRebuildsTheTablePanel() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    Element table = Pages.first(ctx, AF, "table");
    JComponent panel = new PropertyInspector().show(ctx, table);
    XmlModel model = ctx.getModel();
    model.getSelection().set(Collections.singleton(table));
    Component shown = _body(panel);

    // One transaction sets rows and is undone, and another edits a header and is committed;
    // neither undoes a column change, so the same column editor must still be shown.
    model.startTransaction("Rows");
    table.setAttribute("rows", "10");
    model.commitTransaction();
    model.undo();
    model.startTransaction("Header");
    Pages.children(table, AF, "column").get(0).setAttribute("headerText", "Z");
    model.commitTransaction();
    assertSame(shown, _body(panel));
  }

  @Test
  public void inspectorDelegateGivesTheTablePanelWhenItCan() throws Exception
  {
    // A one-element array lets the lambda's delegate see a change made after it is created.
    final boolean[] can = { true };
    // While canProvideDelegation returns true, the delegate's createGui result is shown instead of
    // the column table.
    TableGuiComponent.setProvider((XmlContext context, Element t) -> new TableInspectorDelegate()
    {
      public boolean canProvideDelegation()
      {
        return can[0];
      }

      public Object createGui()
      {
        return new JLabel("bindings");
      }
    });
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    PropertyInspector inspector = new PropertyInspector();
    JComponent panel = inspector.show(ctx, Pages.first(ctx, AF, "table"));
    assertEquals("bindings", Pages.find(panel, JLabel.class).get(0).getText());
    // After the flag is switched off, a second show of the same table falls back to the column
    // table with its four rows, so the provider is consulted on each show.
    can[0] = false;
    assertEquals(4, _columns(inspector.show(ctx, Pages.first(ctx, AF, "table"))).getRowCount());
  }

  @Test
  public void styleInspectorEditsTheInlineStyle() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton inlineStyle='color:red'/>");
    Element button = Pages.first(ctx, AF, "commandButton");
    // The first text field holds the inline style, and postActionEvent commits its text as Enter
    // would.
    JTextField style = Pages.find(new PropertyInspector().show(ctx, button), JTextField.class).get(0);
    assertEquals("color:red", style.getText());
    style.setText("color:blue; width:10px");
    style.postActionEvent();
    assertEquals("color:blue; width:10px", button.getAttribute("inlineStyle"));
    // An empty text removes the attribute instead of leaving it empty.
    style.setText("");
    style.postActionEvent();
    assertEquals(false, button.hasAttribute("inlineStyle"));
  }

  @Test
  public void styleInspectorShowsNothingForSeveralComponents() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton/><af:outputText/>");
    // With two elements shown at once, the style panel must contain no child components.
    assertEquals(0, new PropertyInspector().show(ctx, Pages.first(ctx, AF, "commandButton"),
                                                 Pages.first(ctx, AF, "outputText")).getComponentCount());
  }

  /** The column editor the table panel shows. */
  private static Component _body(Component panel)
  {
    // Tests compare the returned panel by identity to tell a rebuild from a refresh.
    return Pages.find(panel, EditColumnPanel.class).get(0);
  }

  private static JTable _columns(Component panel)
  {
    // The column table is looked for only inside the first CollectionSummaryPanel, so other tables
    // in the panel are not picked.
    return Pages.find(Pages.find(panel, CollectionSummaryPanel.class).get(0), JTable.class).get(0);
  }

  private static List<String> _headers(Element table)
  {
    // Header texts of the table's direct af:column children, in document order.
    return Pages.attributes(Pages.children(table, AF, "column"), "headerText");
  }

  private static String _column(String header)
  {
    // The header serves both as headerText and as the EL property name, so it must be a plain
    // identifier.
    return "<af:column headerText='" + header + "'><af:outputText value='#{row." + header + "}'/></af:column>";
  }
}
