/*
 * For each ADF Faces editor extension or navigation policy, builds a small hand-made view of one
 * component with chosen layout bounds. It then runs a layout or design reflow and checks the
 * styles, classes, selection or positions that result. Every test gets its editor from
 * EditorExtensionsTest.editor and maps source elements to view nodes itself. The expected values
 * follow from the rectangles given, as traced at each test.
 */
package oracle.adfdtinternal.view.rich.ve;

import static oracle.adfdtinternal.view.rich.VisualEditorFixture.viewNode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.Action;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.adfdtinternal.view.rich.renderer.ADFPanelStretchLayoutFacetsRenderer;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.jdeveloper.layout.designer.layer.DefaultLayerRegion;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.editor.subnodes.SubNodeInfo;
import oracle.jdevimpl.webapp.model.content.EditPosition;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;
import oracle.jdevimpl.webapp.view.PositionInfo;
import oracle.jdevimpl.webapp.view.policy.PositionNavigationPolicy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ExtensionRulesTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void stretchLayoutFacetsRecordedByTheirRendererAreLinedUpAfterLayout() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelStretchLayout id='psl'><f:facet name='top'/><f:facet name='start'/><f:facet name='center'/>" +
      "<f:facet name='bottom'/></af:panelStretchLayout>");
    XmlGuiEditor editor = EditorExtensionsTest.editor(page);
    new ADFPanelStretchLayoutExtension().initExtension(editor);
    ONode[] divs = new ONode[4];
    ONode[] facets = new ONode[4];
    String[] names = { "top", "start", "center", "bottom" };
    // Rectangles as x, y, width and height for the top, start, center and bottom facets: top is 30
    // high, start is 40 wide and bottom is 20 high.
    int[][] bounds = { { 0, 0, 200, 30 }, { 0, 30, 40, 100 }, { 40, 30, 160, 100 }, { 0, 130, 200, 20 } };
    for (int i = 0; i < 4; i++)
    {
      Element facet = page.facet("psl", names[i]);
      // Each facet gets an outer div, whose style is checked later, and an inner div that is
      // mapped to the facet and carries the measured bounds.
      divs[i] = viewNode(page.viewDocument, "div", facet, null);
      facets[i] = viewNode(divs[i], "div", facet, null);
      page.viewDocument.mapSourceNode(facet, facets[i]);
      // The outer divs get a 1 by 1 box; only the inner divs' sizes feed the expected offsets.
      editor.getViewManager().setLayoutBounds(divs[i], new Rectangle(0, 0, 1, 1));
      editor.getViewManager().setLayoutBounds(facets[i], new Rectangle(bounds[i][0], bounds[i][1], bounds[i][2], bounds[i][3]));
      // postMap runs after the mapping and bounds are set for this facet, before the single layout
      // below.
      new ADFPanelStretchLayoutFacetsRenderer().postMap(page.docContext, page.viewDocument, facet, null);
    }
    editor.getViewManager().getLayout().layout();

    // Center is offset by the top height 30, the bottom height 20 and the start width 40; start
    // gets only the top and bottom offsets, and top gets no style.
    assertEquals("top:30px;bottom:20px;left:40px;", divs[2].getAttributeValue("style"));
    assertEquals("top:30px;bottom:20px;", divs[1].getAttributeValue("style"));
    assertEquals(null, divs[0].getAttributeValue("style"));
  }

  @Test
  public void aGroupTakesTheWidthOfItsFirstChild() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:group id='g'><af:inputText id='i'/></af:group><af:group id='g2'><af:inputText id='i2'/></af:group>");
    XmlGuiEditor editor = EditorExtensionsTest.editor(page);
    new ADFGroupExtension().initExtension(editor);
    ONode[] groups = new ONode[2];
    // Inline width of each group's child: a pixel width for the first group and auto for the
    // second.
    String[] widths = { "width:120px", "width:auto" };
    for (int i = 0; i < 2; i++)
    {
      groups[i] = viewNode(page.viewDocument, "div", page.byId(i == 0 ? "g" : "g2"), null);
      ONode child = viewNode(groups[i], "span", page.byId(i == 0 ? "i" : "i2"), widths[i]);
      page.viewDocument.mapSourceNode(page.byId(i == 0 ? "g" : "g2"), groups[i]);
      page.viewDocument.mapSourceNode(page.byId(i == 0 ? "i" : "i2"), child);
      editor.getViewManager().setLayoutBounds(groups[i], new Rectangle(0, 0, 1, 1));
      editor.getViewManager().setLayoutBounds(child, new Rectangle(0, 0, 1, 1));
    }
    editor.getViewManager().getLayout().layout();

    // The first group takes its child's 120px; the second, whose child is auto, gets no style
    // attribute.
    assertEquals("120px", ModelUtil.getNodeInlineCSSProperty(groups[0], "width"));
    assertEquals(null, groups[1].getAttributeValue("style"));
  }

  @Test
  public void anOpenedSubmenuIsShownAgainAfterTheDesignReflows() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:menuBar id='mb'><af:menu id='m1'><af:menu id='m2'><af:commandMenuItem id='c'/></af:menu></af:menu></af:menuBar>");
    XmlGuiEditor editor = EditorExtensionsTest.editor(page);
    ADFMenuExtension extension = new ADFMenuExtension();
    extension.initExtension(editor);
    Element m1 = page.byId("m1");
    Element m2 = page.byId("m2");
    ONode m1View = viewNode(page.viewDocument, "div", m1, null);
    ONode m1Table = viewNode(m1View, "table", m1, null);
    // The inner menu's view sits in a cell of the outer menu's table, and its own table starts
    // hidden with display:none.
    ONode m2View = viewNode(viewNode(viewNode(m1Table, "tr", m1, null), "td", m1, null), "div", m2, "display:block");
    ONode m2Table = viewNode(m2View, "table", m2, "display:none");
    page.viewDocument.mapSourceNode(m1, m1View);
    page.viewDocument.mapSourceNode(m2, m2View);
    editor.getViewManager().setLayoutBounds(m2View, new Rectangle(0, 20, 100, 20));
    // Marks the outer menu as the subnode being edited, so the first reflow shows its table.
    page.view.setSubNodeInfo(new SubNodeInfo(m1));

    extension.designReflown();
    assertEquals("the edited menu is shown", "table", ModelUtil.getNodeInlineCSSProperty(m1Table, "display"));
    // The second reflow runs before the active region is read and clicked below.
    extension.designReflown();
    DefaultLayerRegion region = (DefaultLayerRegion) extension.getActiveRegions()[0];
    // A click at (5,25) falls inside the inner menu's bounds (0,20,100,20), so it selects that
    // menu and opens its table.
    region.mouseClicked(new MouseEvent(new JPanel(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 25, 1, false));
    assertSame(m2, page.view.getSelection().getSelectedNodesArray()[0]);
    assertEquals("table", ModelUtil.getNodeInlineCSSProperty(m2Table, "display"));

    // Hiding the table again by hand checks that the next reflow shows the opened submenu once
    // more.
    ModelUtil.setNodeInlineCSSProperty(m2Table, "display", "none");
    extension.designReflown();
    assertEquals("table", ModelUtil.getNodeInlineCSSProperty(m2Table, "display"));

    // Leaving the outer menu's subnode must succeed and hide its table again.
    assertTrue(page.view.deProcessSubNode(m1View));
    assertEquals("none", ModelUtil.getNodeInlineCSSProperty(m1Table, "display"));
  }

  @Test
  public void tabsThatDoNotFitAreHiddenBehindAnOverflowControl() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp,
      "<af:panelTabbed id='pt'><af:showDetailItem id='s1' text='One'/><af:showDetailItem id='s2' text='Two'/>" +
      "<af:showDetailItem id='s3' text='Three'/></af:panelTabbed>");
    XmlGuiEditor editor = EditorExtensionsTest.editor(page);
    ADFShowDetailItemDisclosingExtension extension = new ADFShowDetailItemDisclosingExtension();
    extension.initExtension(editor);
    ONode header = viewNode(page.viewDocument, "div", page.byId("pt"), null);
    header.setAttribute("id", "pt::tabh");
    editor.getViewManager().setLayoutBounds(header, new Rectangle(0, 0, 200, 20));
    ONode[] items = new ONode[3];
    for (int i = 0; i < 3; i++)
    {
      items[i] = viewNode(header, "div", page.byId("s" + (i + 1)), null);
      items[i].setAttribute("id", "pt:s" + (i + 1) + "::ti");
      // Tabs are placed at x 0, 100 and 210, each 100 wide, in a header 200 wide; only the third
      // reaches past the header's right edge at 200.
      editor.getViewManager().setLayoutBounds(items[i], new Rectangle(i * 100 + (i == 2 ? 10 : 0), 0, 100, 20));
    }
    items[0].setAttribute("class", "p_AFSelected");
    // The overflow control has no source element, only an id and bounds from x 190 to 200.
    ONode overflow = viewNode(header, "div", null, null);
    overflow.setAttribute("id", "pt::eoi");
    editor.getViewManager().setLayoutBounds(overflow, new Rectangle(190, 0, 10, 20));

    extension.designReflown();

    // Only the third tab is hidden; the second, which ends exactly at 200, keeps no style.
    assertEquals("display:none;", items[2].getAttributeValue("style"));
    assertEquals(null, items[1].getAttributeValue("style"));
    // The leading space comes from adding the class to a header that had none.
    assertEquals(" p_AFEndOverflow", header.getAttributeValue("class"));
    // The reflow must make exactly one content update on the editor.
    assertEquals(1, editor.getContentUpdates());
    DefaultLayerRegion region = (DefaultLayerRegion) extension.getActiveRegions()[0];
    // The active region sits over the overflow control's bounds.
    assertEquals(new Rectangle(190, 0, 10, 20), region.getBounds());
    // Its first context action is named after the hidden tab's text and selects that tab's source
    // element when performed.
    Action select = region.getContextActions()[0];
    assertEquals("Three", select.getValue(Action.NAME));
    select.actionPerformed(new ActionEvent(this, 0, null));
    assertSame(page.byId("s3"), page.view.getSelection().getSelectedNodesArray()[0]);
  }

  @Test
  public void aClickInThePanelBoxHeaderSelectsThePanelBox() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:panelBox id='pb'><af:outputText id='o'/></af:panelBox>");
    XmlGuiEditor editor = EditorExtensionsTest.editor(page);
    Element pb = page.byId("pb");
    // The header and body are both view nodes of the panel box, with no bounds or mapping set, so
    // the result depends only on which node was clicked.
    ONode table = viewNode(page.viewDocument, "table", pb, null);
    ONode header = viewNode(viewNode(viewNode(table, "tr", pb, null), "td", pb, null), "span", pb, null);
    ONode body = viewNode(viewNode(viewNode(table, "tr", pb, null), "td", pb, null), "div", pb, null);
    ADFPanelBoxNavigationPolicy policy = new ADFPanelBoxNavigationPolicy(editor.getViewManager().getPositionManager());

    PositionInfo selected = policy.getPrefferablePosition(null, _at(pb, header), PositionNavigationPolicy.DIRECTLY);
    assertSame(pb, selected.getDomPosition().getNodeAfter());
    assertTrue(selected.isDomPositionOn());
    // A click in the body gets no preferred position from this policy.
    assertEquals(null, policy.getPrefferablePosition(null, _at(pb, body), PositionNavigationPolicy.DIRECTLY));
  }

  /**
   * A position inside the given source element, not on it, whose only edit position is the given
   * view node.
   */
  private static PositionInfo _at(Element node, ONode viewNode)
  {
    return new PositionInfo(DomPositionFactory.inside(node), false, Collections.singletonList(new EditPosition(viewNode)));
  }
}
