/*
 * Tests the addin's form-controls callback, which the IDE asks whether dropped controls on a JSP
 * XML page need a form and where that form goes. _drop replays the IDE's steps in order. If
 * overrideValidity does not say no form is needed, it builds a form from getFormElementKey and
 * inserts it into the first container from getFormContainers, inside a transaction. The other
 * tests call getFormContainers and insertFormContainer directly to pin down where the form goes.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.jdevimpl.webapp.common.AbstractFormControlsCallback;
import oracle.jdevimpl.webapp.common.FormControlsFixerRegistry;
import oracle.jdevimpl.webapp.jsp.JspXmlModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Form controls dropped on an af:document page are wrapped in an af:form; a fragment needs none. */
public class ADFFacesFormControlsCallbackTest
{
  /**
   * The dropped controls: a panelGroupLayout holding an inputText and a commandButton.
   */
  private static final String PANEL = "<af:panelGroupLayout id='pgl1'><af:inputText id='it1'/><af:commandButton id='cb1'/></af:panelGroupLayout>";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
    // There is no HeadlessAddinFixture rule in this class, so its after never runs and the page
    // setup hook stays registered for every test here.
    HeadlessAddinFixture.register();   // maps .jsff to the fragment node
  }

  private XmlModel _open(String file, String content) throws Exception
  {
    // Each page's content is wrapped in TestProjects.PAGE_START and a closing jsp:root.
    return TestProjects.open(TestProjects.project(dir.getRoot()),
                             TestProjects.write(dir.getRoot(), "public_html/" + file, TestProjects.PAGE_START + content + "</jsp:root>")).getModel();
  }

  private static AbstractFormControlsCallback _callback() throws Exception
  {
    // Only callbacks registered for the JspXmlModel class are searched.
    return AddinFixture.find(FormControlsFixerRegistry.getFormControlsFixerRegistry().getCallbacks().get(JspXmlModel.class),
                             ADFFacesFormControlsCallback.class);
  }

  /** The IDE after a drop of the container's controls at the position: puts a form around them unless they need none. */
  private static boolean _drop(XmlModel model, Element container, DomPosition at) throws Exception
  {
    AbstractFormControlsCallback callback = _callback();
    // When overrideValidity is true the drop needs no form, so _drop returns false without
    // touching the document.
    if (callback.overrideValidity(model, container.getChildNodes(), at))
      return false;
    XmlKey key = callback.getFormElementKey(model);
    // The form takes the af prefix with the namespace and local name the callback's key gives.
    Element form = model.getDocument().createElementNS(key.getNamespace(), "af:" + key.getLocalName());
    // Only the insertion runs inside the transaction; the form element is created before it
    // starts.
    model.startTransaction("Add a form");
    List<Node> containers = callback.getFormContainers(model, at);
    // Only the first container is used, the same one the other tests check with get(0).
    boolean inserted = callback.insertFormContainer(model, at, containers.get(0), form);
    model.commitTransaction();
    return inserted;
  }

  @Test
  public void controlsDroppedInAnAfDocumentPageAreWrappedInAnAfForm() throws Exception
  {
    XmlModel model = _open("p.jspx", "<f:view><af:document id='d1'>" + PANEL + "</af:document></f:view>");
    Element panel = TestProjects.byId(model.getDocument(), "pgl1");

    assertTrue(_drop(model, panel, DomPositionFactory.inside(panel)));

    Element document = TestProjects.byId(model.getDocument(), "d1");
    assertEquals("form", TestProjects.xpath(document, "local-name(*)"));
    // After the drop, af:document holds exactly one child, the new form.
    assertEquals("1", TestProjects.xpath(document, "count(*)"));
    // The panel moved into the form whole, with its inputText and commandButton still in order.
    assertEquals("inputText commandButton", TestProjects.xpath(document,
      "concat(local-name(*/*[@id='pgl1']/*[1]), ' ', local-name(*/*[@id='pgl1']/*[2]))"));
  }

  @Test
  public void controlsDroppedInAFragmentNeedNoForm() throws Exception
  {
    XmlModel model = _open("f.jsff", PANEL);
    Element panel = TestProjects.byId(model.getDocument(), "pgl1");
    // A .jsff fragment needs no form: _drop returns false and the page has no form element
    // anywhere.
    assertFalse(_drop(model, panel, DomPositionFactory.inside(panel)));
    assertEquals("0", TestProjects.xpath(model.getDocument(), "count(//*[local-name()='form'])"));
  }

  @Test
  public void theFormGoesInTheAfDocumentWhereverInItTheDropIs() throws Exception
  {
    XmlModel model = _open("d.jspx", "<f:view><af:document id='d1'>" + PANEL + "</af:document></f:view>");
    Element document = TestProjects.byId(model.getDocument(), "d1");
    Element panel = TestProjects.byId(model.getDocument(), "pgl1");
    // The drop positions are inside the document, after the panel and before it1 two levels down;
    // each yields the af:document as first container.
    for (DomPosition at : new DomPosition[] { DomPositionFactory.inside(document), DomPositionFactory.after(panel),
                                              DomPositionFactory.before(TestProjects.byId(model.getDocument(), "it1")) })
      assertEquals(document, _callback().getFormContainers(model, at).get(0));

    XmlModel emptyPage = _open("e.jspx", "<f:view><af:document id='d2'/></f:view>");
    Element empty = TestProjects.byId(emptyPage.getDocument(), "d2");
    Element form = empty.getOwnerDocument().createElementNS("http://xmlns.oracle.com/adf/faces/rich", "af:form");
    // insertFormContainer returns false for an af:document with no children and leaves it empty.
    assertFalse(_callback().insertFormContainer(emptyPage, DomPositionFactory.inside(empty), empty, form));
    assertFalse(empty.hasChildNodes());
  }

  @Test
  public void withoutAnAfDocumentTheFormGoesWhereTheControlsWereDropped() throws Exception
  {
    XmlModel model = _open("n.jspx", "<f:view>" + PANEL + "</f:view>");
    Element panel = TestProjects.byId(model.getDocument(), "pgl1");
    // Without an af:document, the element the controls were dropped into is itself the first
    // container.
    assertEquals(panel, _callback().getFormContainers(model, DomPositionFactory.inside(panel)).get(0));
  }
}
