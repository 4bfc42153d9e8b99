/*
 * Checks the head-content callback registered for JSP XML models, which decides where pasted HTML
 * head elements go on an ADF Faces page. Each test writes a .jspx page that declares the trh
 * prefix and opens it in a project under the temporary folder. It then builds a fragment of empty
 * XHTML elements as the clipboard content and asks the callback two things: whether the insert
 * will be valid (willMakeInsertValid) and where it should go (updateInsertionPosition). _paste
 * follows the IDE's paste by inserting at the callback's position when one is returned, and at the
 * original position when it is null.
 */
package oracle.adfdtinternal.view.rich.addin.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.AddinFixture;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.jdevimpl.webapp.common.ImportDataCallback;
import oracle.jdevimpl.webapp.common.ImportDataCallbackRegistry;
import oracle.jdevimpl.webapp.jsp.JspXmlModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** HTML head content pasted on an ADF Faces page goes into trh:head, else trh:body. */
public class ADFFacesHeadContentCallbackTest
{
  /**
   * Namespace for the pasted elements, so the callback receives HTML elements and not JSF tags.
   */
  private static final String XHTML = "http://www.w3.org/1999/xhtml";
  /**
   * Inserts the trh namespace declaration in front of PAGE_START's version attribute, so page
   * bodies can use trh:html, trh:head and trh:body.
   */
  private static final String TRH_START = TestProjects.PAGE_START.replace("version=", "xmlns:trh='http://myfaces.apache.org/trinidad/html' version=");

  /**
   * Gives each test a fresh root folder that holds the project and the pages written for it.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Runs once before any test, so the registry already holds the callback when _callback looks it
   * up.
   */
  @BeforeClass
  public static void initializeAddins()
  {
    HeadlessAddinFixture.register();
    AddinFixture.register();
  }

  /**
   * Names the file after the body's hashCode, so different bodies opened in one test get separate
   * files. The body is wrapped in f:view and the jsp:root is closed.
   */
  private XmlModel _open(String body) throws Exception
  {
    return TestProjects.open(TestProjects.project(dir.getRoot()),
                             TestProjects.write(dir.getRoot(), "public_html/p" + body.hashCode() + ".jspx", TRH_START + "<f:view>" + body + "</f:view></jsp:root>")).getModel();
  }

  /**
   * Looks the callback up again on every call, among the callbacks registered for JspXmlModel.
   */
  private static ImportDataCallback _callback() throws Exception
  {
    return AddinFixture.find(ImportDataCallbackRegistry.getImportDataCallbacks().get(JspXmlModel.class),
                             ADFFacesHeadContentCallback.class);
  }

  /** The clipboard's nodes, HTML elements of these names. */
  private static DocumentFragment _pasted(XmlModel model, String... names)
  {
    // Creates the fragment from the page's own document, so its nodes can be inserted into the
    // model without importing them.
    DocumentFragment fragment = model.getDocument().createDocumentFragment();
    for (String name : names)
      fragment.appendChild(model.getDocument().createElementNS(XHTML, name));
    return fragment;
  }

  /**
   * Collects one XmlKey per pasted node, in fragment order, for willMakeInsertValid.
   */
  private static List<XmlKey> _keys(XmlModel model, DocumentFragment pasted)
  {
    List<XmlKey> keys = new ArrayList<XmlKey>();
    for (Node n = pasted.getFirstChild(); n != null; n = n.getNextSibling())
      keys.add(model.getNodeXmlKey(n));
    return keys;
  }

  /** The IDE's paste: asks the callback where the nodes go, then inserts them there. */
  private static void _paste(XmlModel model, DocumentFragment pasted, DomPosition at) throws Exception
  {
    // A null result means the callback leaves the position unchanged; the loop below then falls
    // back to the caller's position.
    DomPosition to = _callback().updateInsertionPosition(model, pasted.getChildNodes(), at);
    model.startTransaction("paste");
    // Takes a snapshot of the children first, because inserting a node moves it out of the
    // fragment and would change the sibling links during the loop.
    for (Node n : _list(pasted))
      model.insertNode(n, to != null ? to : at, false);
    model.commitTransaction();
  }

  /**
   * Returns the node's children as a fixed list, in document order.
   */
  private static List<Node> _list(Node parent)
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      nodes.add(n);
    return nodes;
  }

  @Test
  public void pastedLinkAndStyleGoIntoTheTrinidadHead() throws Exception
  {
    XmlModel model = _open("<trh:html><trh:head><trh:meta/></trh:head><trh:body><af:form id='f1'/></trh:body></trh:html>");
    Element form = TestProjects.byId(model.getDocument(), "f1");
    DocumentFragment pasted = _pasted(model, "link", "style");
    // The link and style elements are pure head content, so the callback accepts the insert even
    // though the drop target is the form.
    assertTrue(_callback().willMakeInsertValid(model, _keys(model, pasted), form));

    _paste(model, pasted, DomPositionFactory.inside(form));
    // The head is checked only after one more committed edit, this time to the form.
    model.startTransaction("edit"); // the page's next edit of an ADF Faces component
    form.setAttributeNS(null, "defaultCommand", "b1");
    model.commitTransaction();

    Node head = model.getDocument().getElementsByTagNameNS("*", "head").item(0);
    // Builds a string from the local names of the head's first three children. "link style meta"
    // means the pasted elements were placed in paste order, ahead of the meta that was already
    // there.
    assertEquals("link style meta", TestProjects.xpath(head, "concat(local-name(*[1]), ' ', local-name(*[2]), ' ', local-name(*[3]))"));
    assertFalse(form.hasChildNodes());
  }

  @Test
  public void contentPastedIntoTheHeadItselfOrMixedWithBodyContentStaysWhereItIsPasted() throws Exception
  {
    XmlModel model = _open("<trh:html><trh:head/><trh:body><af:form id='f1'/></trh:body></trh:html>");
    Node head = model.getDocument().getElementsByTagNameNS("*", "head").item(0);
    // A paste made directly inside the head needs no redirect, so the position comes back as null.
    assertNull(_callback().updateInsertionPosition(model, _pasted(model, "style").getChildNodes(), DomPositionFactory.inside(head)));

    // Adding a div to the link makes the content mixed, so the insert is reported invalid and the
    // position is left unchanged.
    DocumentFragment mixed = _pasted(model, "link", "div");
    Element form = TestProjects.byId(model.getDocument(), "f1");
    assertFalse(_callback().willMakeInsertValid(model, _keys(model, mixed), form));
    assertNull(_callback().updateInsertionPosition(model, mixed.getChildNodes(), DomPositionFactory.inside(form)));
  }

  @Test
  public void withoutATrinidadHeadTheContentGoesSecondInTheTrinidadBody() throws Exception
  {
    // The page has a trh:body but no trh:head, with two forms in the body.
    XmlModel model = _open("<trh:body><af:form id='f1'/><af:form id='f2'/></trh:body>");
    DocumentFragment pasted = _pasted(model, "link");
    Element f2 = TestProjects.byId(model.getDocument(), "f2");
    DomPosition to = _callback().updateInsertionPosition(model, pasted.getChildNodes(), DomPositionFactory.inside(f2));
    assertEquals("body", to.getContainerNode().getLocalName());
    // The position lies in the body, just before f2. With f1 coming first, the link lands as the
    // body's second child.
    assertSame(f2, to.getNodeAfter());
  }

  @Test
  public void withNeitherTrinidadHeadNorBodyOrNothingPastedTheCallbackDoesNotApply() throws Exception
  {
    XmlModel model = _open("<af:document id='d1'><af:form id='f1'/></af:document>");
    Element form = TestProjects.byId(model.getDocument(), "f1");
    DocumentFragment pasted = _pasted(model, "link", "style");
    assertFalse(_callback().willMakeInsertValid(model, _keys(model, pasted), form));
    assertNull(_callback().updateInsertionPosition(model, pasted.getChildNodes(), DomPositionFactory.inside(form)));

    // On this page a head exists, but nothing is pasted; with an empty key list the callback still
    // declines.
    XmlModel withHead = _open("<trh:html><trh:head/></trh:html>");
    assertFalse(_callback().willMakeInsertValid(withHead, Collections.<XmlKey>emptyList(), withHead.getDocument().getDocumentElement()));
  }
}
