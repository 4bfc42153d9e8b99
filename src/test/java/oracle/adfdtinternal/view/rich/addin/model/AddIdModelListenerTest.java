/*
 * Checks which inserted elements get generated ids and what form those ids take. _insert adds a
 * small tree of elements in one transaction and returns them in insertion order. _ids reduces them
 * to a sorted list of their id attributes so the expected strings do not depend on that order.
 */
package oracle.adfdtinternal.view.rich.addin.model;

import static oracle.adfdtinternal.view.rich.TestProjects.PAGE_START;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AddIdModelListenerTest
{
  private static final String AF = "http://xmlns.oracle.com/adf/faces/rich";

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  private XmlModel _open(String name, String content) throws Exception
  {
    return TestProjects.open(TestProjects.project(dir.getRoot()),
                             TestProjects.write(dir.getRoot(), "public_html/" + name, content)).getModel();
  }

  /** In one edit, appends the first element ("ns local [id]") to the first element named parent, the rest to it. */
  private static List<Element> _insert(XmlModel model, final String parent, final String... elements)
  {
    final List<Element> inserted = new ArrayList<Element>();
    new FixedNameTransactionTask("insert")
    {
      protected void performTask(AbstractModel m)
      {
        Document doc = m.getDocument();
        Element to = (Element) doc.getElementsByTagNameNS("*", parent).item(0);
        for (String e : elements)
        {
          // Each spec reads "namespace localName [id]", split on single spaces, so neither part
          // may contain a space.
          String[] parts = e.split(" ");
          Element child = doc.createElementNS(parts[0], parts[1]);
          if (parts.length > 2)
            child.setAttributeNS(null, "id", parts[2]);
          to.appendChild(child);
          // The first element is appended to parent and becomes the target for all later ones. For
          // ("form", A, B, C) the result is form>A, A>B and A>C. The check runs before
          // inserted.add, so it is empty only on the first pass.
          to = inserted.isEmpty() ? child : to;
          inserted.add(child);
        }
      }
    }.run(model);
    return inserted;
  }

  private static String _ids(List<Element> elements)
  {
    List<String> ids = new ArrayList<String>();
    for (Element e : elements)
      ids.add(e.getAttribute("id"));
    // Empty strings sort first, which is why the empty entries lead the expected lists.
    Collections.sort(ids);
    return ids.toString();
  }

  @Test
  public void insertedComponentsGetUniqueIdsFromTheirInitialsAndKeepTheirOwn() throws Exception
  {
    XmlModel model = _open("scoped.jspx", TestProjects.SCOPED_PAGE);
    List<Element> inserted = _insert(model, "form", AF + " panelGroupLayout", AF + " table", AF + " inputText",
                                     AF + " inputText", AF + " commandButton mine", AF + " outputText",
                                     "http://java.sun.com/jsf/core facet");
    // The two inputTexts get it1 and it2, and the panelGroupLayout gets pgl1. The table and
    // outputText get t2 and ot2 because the page already uses t1 and ot1. The commandButton keeps
    // mine, and f:facet gets no id, which gives the leading empty entry.
    assertEquals("t1 and ot1 are the page's; f:facet is no component", "[, it1, it2, mine, ot2, pgl1, t2]",
                 _ids(inserted));
  }

  @Test
  public void idsInPageTemplateAndComponentDefsArePrefixed() throws Exception
  {
    XmlModel template = _open("t.jspx", PAGE_START + "<af:pageTemplateDef var='a'><af:group id='pt_g1'/></af:pageTemplateDef></jsp:root>");
    XmlModel component = _open("c.jspx", PAGE_START + "<af:componentDef var='a'><af:group id='dc_g1'/></af:componentDef></jsp:root>");
    // In a pageTemplateDef every generated id is prefixed pt_. g1 is already taken, so the new
    // group gets pt_g2; a componentDef uses dc_ the same way.
    assertEquals("[pt_g2, pt_it1]", _ids(_insert(template, "group", AF + " group", AF + " inputText")));
    assertEquals("[dc_g2, dc_s1]", _ids(_insert(component, "group", AF + " group", AF + " spacer")));
  }

  @Test
  public void movedComponentsAndPagesWithoutAdfFacesGetNoIds() throws Exception
  {
    XmlModel model = _open("m.jspx", PAGE_START + "<f:view><af:document id='d1'><af:spacer/><af:form id='f1'/>" +
                           "</af:document></f:view></jsp:root>");
    new FixedNameTransactionTask("move")
    {
      protected void performTask(AbstractModel m)
      {
        Document doc = m.getDocument();
        // appendChild of a node already in the document moves it, and a move is not treated as an
        // insertion.
        doc.getElementsByTagNameNS(AF, "form").item(0).appendChild(doc.getElementsByTagNameNS(AF, "spacer").item(0));
      }
    }.run(model);
    assertEquals("", ((Element) model.getDocument().getElementsByTagNameNS(AF, "spacer").item(0)).getAttribute("id"));

    XmlModel jsf = _open("h.jspx", "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' " +
                         "xmlns:h='http://java.sun.com/jsf/html' version='2.1'><f:view><h:form id='hf'/></f:view></jsp:root>");
    // On a page without ADF Faces namespaces both JSF elements stay without ids, giving two empty
    // entries.
    assertEquals("[, ]", _ids(_insert(jsf, "form", "http://java.sun.com/jsf/html inputText",
                                      "http://java.sun.com/jsf/html outputText")));
  }
}
