package oracle.adfdtinternal.view.rich.metadata.piLayout.gui;

import static oracle.adfdtinternal.view.rich.metadata.creators.Pages.AF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
import oracle.adfdtinternal.view.rich.metadata.creators.Pages;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class InspectorPanelsTest
{
  private static final String TABLE = "<af:table var='row'>" + _column("A") + _column("B") + _column("C") +
    _column("D") + "</af:table>";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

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
    JComponent panel = _tablePanel(ctx, table);
    JTable columns = _columns(panel);

    Pages.click(panel, "New");
    columns.setRowSelectionInterval(0, 0);
    Pages.click(panel, "Delete");
    assertEquals(Arrays.asList("B", "C", "D", "col1"), _headers(table));
    assertEquals("#{row.col1}", Pages.children(Pages.children(table, AF, "column").get(3), AF, "outputText").get(0)
                                     .getAttribute("value"));
    columns.setRowSelectionInterval(0, 1);
    Pages.click(panel, "MOVE_ITEMS_DOWN");
    assertEquals(Arrays.asList("D", "B", "C", "col1"), _headers(table));
    columns.setValueAt("Bee", 1, 0);
    assertEquals(Arrays.asList("D", "Bee", "C", "col1"), _headers(table));

    XmlModel model = ctx.getModel();
    model.addModelListener(new TableGuiComponent.TableUndoModelListener());
    model.getSelection().set(Collections.singleton(table));
    Component before = panel.getComponent(0);
    model.undo();
    assertEquals(Arrays.asList("D", "B", "C", "col1"), _headers(table));
    assertNotSame(before, panel.getComponent(0));
    assertEquals("B", _columns(panel).getValueAt(1, 0));
  }

  @Test
  public void tablePanelMovesColumnsUpToTopAndToBottom() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    Element table = Pages.first(ctx, AF, "table");
    JComponent panel = _tablePanel(ctx, table);
    JTable columns = _columns(panel);
    columns.setRowSelectionInterval(2, 3);
    Pages.click(panel, "MOVE_ITEMS_UP");
    assertEquals(Arrays.asList("A", "C", "D", "B"), _headers(table));
    columns.setRowSelectionInterval(3, 3);
    Pages.click(panel, "MOVE_ITEMS_TOP");
    assertEquals(Arrays.asList("B", "A", "C", "D"), _headers(table));
    columns.setRowSelectionInterval(0, 1);
    Pages.click(panel, "MOVE_ITEMS_BOTTOM");
    assertEquals(Arrays.asList("C", "D", "B", "A"), _headers(table));
  }

  @Test
  public void onlyAnUndoOfColumnsRebuildsTheTablePanel() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, TABLE);
    Element table = Pages.first(ctx, AF, "table");
    JComponent panel = _tablePanel(ctx, table);
    XmlModel model = ctx.getModel();
    model.addModelListener(new TableGuiComponent.TableUndoModelListener());
    model.getSelection().set(Collections.singleton(table));
    Component shown = panel.getComponent(0);

    model.startTransaction("Rows");
    table.setAttribute("rows", "10");
    model.commitTransaction();
    model.undo();
    model.startTransaction("Header");
    Pages.children(table, AF, "column").get(0).setAttribute("headerText", "Z");
    model.commitTransaction();
    assertSame(shown, panel.getComponent(0));
  }

  @Test
  public void inspectorDelegateGivesTheTablePanelWhenItCan() throws Exception
  {
    final boolean[] can = { true };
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
    TableGuiComponent gui = new TableGuiComponent();
    gui.setNode(ctx, Pages.first(ctx, AF, "table"));
    JComponent panel = gui.getGUIPanel().getComponent();
    assertEquals("bindings", ((JLabel) panel.getComponent(0)).getText());
    can[0] = false;
    gui.setNode(ctx, Pages.first(ctx, AF, "table"));
    assertEquals(4, _columns(panel).getRowCount());
  }

  @Test
  public void styleInspectorEditsTheInlineStyle() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton inlineStyle='color:red'/>");
    Element button = Pages.first(ctx, AF, "commandButton");
    JTextField style = (JTextField) new ADFStyleGuiComponent().getGui(new PropertyModel(ctx, button));
    assertEquals("color:red", style.getText());
    style.setText("color:blue; width:10px");
    style.postActionEvent();
    assertEquals("color:blue; width:10px", button.getAttribute("inlineStyle"));
    style.setText("");
    style.postActionEvent();
    assertEquals(false, button.hasAttribute("inlineStyle"));
  }

  @Test
  public void styleInspectorShowsNothingForSeveralComponents() throws Exception
  {
    JDevXmlContext ctx = Pages.open(folder, "<af:commandButton/><af:outputText/>");
    PropertyModel both = new PropertyModel(ctx, Pages.first(ctx, AF, "commandButton"), Pages.first(ctx, AF, "outputText"));
    assertNull(new ADFStyleGuiComponent().getGui(both));
  }

  /** The inspector's table panel for the table, as the inspector shows it. */
  private static JComponent _tablePanel(JDevXmlContext ctx, Element table)
  {
    TableGuiComponent gui = new TableGuiComponent();
    gui.setNode(ctx, table);
    return gui.getGUIPanel().getComponent();
  }

  private static JTable _columns(Component panel)
  {
    return Pages.find(Pages.find(panel, CollectionSummaryPanel.class).get(0), JTable.class).get(0);
  }

  private static List<String> _headers(Element table)
  {
    return Pages.attributes(Pages.children(table, AF, "column"), "headerText");
  }

  private static String _column(String header)
  {
    return "<af:column headerText='" + header + "'><af:outputText value='#{row." + header + "}'/></af:column>";
  }
}
