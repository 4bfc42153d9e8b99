/*
 * Drives the JSP editor extensions against an XmlGuiEditor built over a VisualEditorFixture page.
 * One test creates each extension registered for JSP, in registry order. It checks the position
 * policies, layers and layout listeners they add, and that releasing them removes the policies and
 * listeners again. The other test builds a panel header's view by hand with known layout bounds.
 * It checks where the registered position finder places a drop and where the navigation policy
 * places a click.
 */
package oracle.adfdtinternal.view.rich.ve;

import static oracle.adfdtinternal.view.rich.VisualEditorFixture.viewNode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.Collections;

import java.util.List;

import javax.ide.util.MetaClass;

import oracle.jdevimpl.webapp.editor.extensions.EditorExtensionsRegistry;

import oracle.adfdtinternal.view.rich.VisualEditorFixture;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.jdeveloper.layout.designer.ExtendedDomPosition;
import oracle.jdeveloper.layout.designer.layer.LayerManager;
import oracle.jdevimpl.webapp.editor.EditorExtension;
import oracle.jdevimpl.webapp.editor.XmlGuiEditor;
import oracle.jdevimpl.webapp.model.content.EditPosition;
import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.view.PositionInfo;
import oracle.jdevimpl.webapp.view.policy.PositionNavigationPolicy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class EditorExtensionsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shared with ExtensionRulesTest: the layer manager works over the fixture's context and view,
   * and the editor's content is the fixture's view document.
   */
  static XmlGuiEditor editor(VisualEditorFixture page)
  {
    return new XmlGuiEditor(new LayerManager(page.context, page.view), page.viewDocument);
  }

  @Test
  public void eachExtensionAddsItsPolicyLayerOrListenerToTheEditor() throws Exception
  {
    // An empty page is enough here, since only what the extensions add to the editor is checked.
    XmlGuiEditor editor = editor(new VisualEditorFixture(tmp, ""));
    // the JSP editor's extensions as ADFFacesAddin registers them
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
    List<MetaClass<EditorExtension>> registered = EditorExtensionsRegistry.getExtensions("JSP");
    assertEquals(6, registered.size());
    EditorExtension[] extensions = new EditorExtension[registered.size()];
    // Each extension is initialized on the same editor in registry order, and the indexed
    // assertions below rely on that order.
    for (int i = 0; i < extensions.length; i++)
    {
      extensions[i] = registered.get(i).newInstance();
      extensions[i].initExtension(editor);
    }
    assertEquals(2, editor.getViewManager().getPositionManager().getPolicies().size());
    assertTrue(editor.getViewManager().getPositionManager().getPolicies().get(0) instanceof ADFPanelHeaderNavigationPolicy);
    assertTrue(editor.getViewManager().getPositionManager().getPolicies().get(1) instanceof ADFPanelBoxNavigationPolicy);
    assertEquals(3, editor.getLayerManager().getLayers().size());
    // The fourth registered extension is itself the third layer.
    assertSame(extensions[3], editor.getLayerManager().getLayers().get(2));
    assertTrue(editor.getLayerManager().getLayers().get(0).isActive());
    assertEquals(2, editor.getViewManager().getLayout().getLayoutListeners().size());

    // Layers are not rechecked after release; only the policies and layout listeners must be gone.
    for (EditorExtension e : extensions)
      e.releaseExtension(editor);
    assertTrue(editor.getViewManager().getPositionManager().getPolicies().isEmpty());
    assertTrue(editor.getViewManager().getLayout().getLayoutListeners().isEmpty());
  }

  @Test
  public void aDropOverThePanelHeaderLabelGoesIntoThePanelHeader() throws Exception
  {
    VisualEditorFixture page = new VisualEditorFixture(tmp, "<af:panelHeader id='ph'><af:outputText id='o'/></af:panelHeader>");
    XmlGuiEditor editor = editor(page);
    Element ph = page.byId("ph");
    ONode label = panelHeaderView(page, editor, ph);
    // The default drop location: inside the panel header, not on it.
    ExtendedDomPosition defaultLocation = new ExtendedDomPosition(DomPositionFactory.inside(ph), false);

    // the position finder as ADFFacesAddin registers it
    oracle.adfdtinternal.view.rich.addin.AddinFixture.register();
    ADFPanelHeaderNavigationPolicy finder = oracle.adfdtinternal.view.rich.addin.AddinFixture.find(
      XmlGuiEditor.getPositionFinderExtensions(), ADFPanelHeaderNavigationPolicy.class);
    // Point (5,5) falls in the label's bounds (0,0,100,20), so the finder keeps the panel header
    // as the container and answers a position inside it, not on it.
    ExtendedDomPosition preferred = finder.getPrefferedPosition(editor, defaultLocation, 5, 5);
    assertSame(ph, preferred.position.getContainingNode());
    assertFalse(preferred.isOn);
    // Point (5,35) falls in the content's bounds (0,30,100,20), so the finder offers nothing.
    assertNull("over the content", finder.getPrefferedPosition(editor, defaultLocation, 5, 35));
    assertNull("outside the panel header", finder.getPrefferedPosition(
      editor, new ExtendedDomPosition(DomPositionFactory.inside(page.byId("o")), false), 5, 5));

    // A click whose edit position is the label span, starting from a position inside the panel
    // header.
    PositionInfo clicked = new PositionInfo(DomPositionFactory.inside(ph), false,
                                            Collections.singletonList(new EditPosition(label)));
    ADFPanelHeaderNavigationPolicy policy = new ADFPanelHeaderNavigationPolicy(editor.getViewManager().getPositionManager());
    PositionInfo selected = policy.getPrefferablePosition(null, clicked, PositionNavigationPolicy.DIRECTLY);
    assertTrue("a click on the label selects the panel header", selected.isDomPositionOn());
    assertSame(ph, selected.getDomPosition().getNodeAfter());
  }

  /** A panel header drawn as a table: its label in the first row, its content in the second. */
  static ONode panelHeaderView(VisualEditorFixture page, XmlGuiEditor editor, Element ph)
  {
    // The outer div is what the source panel header maps to; the label and content spans sit under
    // two separate table rows.
    ONode div = viewNode(page.viewDocument, "div", ph, null);
    ONode table = viewNode(div, "table", ph, null);
    ONode label = viewNode(viewNode(viewNode(table, "tr", ph, null), "td", ph, null), "span", ph, null);
    // Only the content span has the inner output text as its source; every other view node here
    // points at the panel header.
    ONode content = viewNode(viewNode(viewNode(table, "tr", ph, null), "td", ph, null), "span", page.byId("o"), null);
    page.viewDocument.mapSourceNode(ph, div);
    // The label covers y 0 to 20 and the content y 30 to 50, so the points at y 5 and y 35 each
    // land on one of them.
    editor.getViewManager().setLayoutBounds(label, new Rectangle(0, 0, 100, 20));
    editor.getViewManager().setLayoutBounds(content, new Rectangle(0, 30, 100, 20));
    return label;
  }
}
