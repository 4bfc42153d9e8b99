/*
 * Checks how the ADF Faces model listener reacts when elements are inserted into a JSF page that
 * is built from plain HTML and h: tags. Each test inserts one element into the page's first form
 * through _insertIntoForm, then inspects the DOM with XPath via TestProjects.xpath. Inserting an
 * ADF Faces element is expected to rewrite the page into an af:document/af:form structure.
 * Inserting a non-ADF element leaves the page as it was.
 */
package oracle.adfdtinternal.view.rich.addin.model;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static org.junit.Assert.assertEquals;

import oracle.adfdtinternal.view.rich.TestProjects;
import oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.AbstractModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ADFFacesModelListenerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Rule
  public HeadlessAddinFixture addin = new HeadlessAddinFixture();

  private XmlModel _model;

  @Before
  public void openHtmlPage() throws Exception
  {
    // The page holds jsp:output with an HTML doctype, and f:view wrapping html/head/body. Inside
    // is h:form hf with one h:outputText.
    _model = TestProjects.open(TestProjects.project(dir.getRoot()), TestProjects.write(dir.getRoot(), "public_html/p.jspx",
      TestProjects.PAGE_START + "<jsp:output omit-xml-declaration='true' doctype-root-element='HTML'/>" +
      "<f:view><html xmlns='http://www.w3.org/1999/xhtml'><head><title>T</title></head>" +
      "<body><h:form id='hf'><h:outputText value='x'/></h:form></body></html></f:view></jsp:root>")).getModel();
  }

  private void _insertIntoForm(final String namespace, final String localName)
  {
    // The change runs as a model transaction task, which is the kind of edit the listener reacts
    // to.
    new FixedNameTransactionTask("insert")
    {
      protected void performTask(AbstractModel model)
      {
        Document doc = model.getDocument();
        // The wildcard namespace finds the h:form even before any upgrade; item(0) is the first
        // form in document order.
        Element form = (Element) doc.getElementsByTagNameNS("*", "form").item(0);
        form.appendChild(doc.createElementNS(namespace, localName));
      }
    }.run(_model);
  }

  @Test
  public void insertingAdfContentUpgradesThePage() throws Exception
  {
    _insertIntoForm("http://xmlns.oracle.com/adf/faces/rich", "inputFile");
    Document doc = _model.getDocument();
    // After the upgrade, the first child of f:view is the document element.
    assertEquals("document", xpath(doc, "local-name(/*/*[local-name()='view']/*)"));
    // The form keeps the original outputText first and has the inserted inputFile appended second.
    assertEquals("outputText inputFile",
                 xpath(doc, "concat(local-name(//*[local-name()='document']/*[local-name()='form']/*[1]), ' ', " +
                       "local-name(//*[local-name()='document']/*[local-name()='form']/*[2]))"));
    // The form itself has moved into the ADF Faces namespace.
    assertEquals("http://xmlns.oracle.com/adf/faces/rich",
                 xpath(doc, "namespace-uri(//*[local-name()='document']/*[local-name()='form'])"));
    // With an inputFile inside, the upgraded form carries usesUpload="true".
    assertEquals("true", xpath(doc, "//*[local-name()='form']/@usesUpload"));
    // head, body and jsp:output are all removed, so the union counts 0.
    assertEquals("0", xpath(doc, "count(//*[local-name()='head'] | //*[local-name()='body'] | //*[local-name()='output'])"));
  }

  @Test
  public void insertingAdfContentUpgradesAPageWhoseViewHoldsTheBody() throws Exception
  {
    // This test replaces the page from setup with one where html wraps f:view and the view holds
    // body directly.
    _model = TestProjects.open(TestProjects.project(dir.getRoot()), TestProjects.write(dir.getRoot(), "public_html/v.jspx",
      TestProjects.PAGE_START + "<html xmlns='http://www.w3.org/1999/xhtml'><f:view>" +
      "<body><h:form id='hf'><h:outputText value='x'/></h:form></body></f:view></html></jsp:root>")).getModel();
    _insertIntoForm("http://xmlns.oracle.com/adf/faces/rich", "inputFile");
    // The path starts below jsp:root: html is gone, and view now holds document, then form, then
    // the original outputText.
    assertEquals("view/document/form/outputText", xpath(_model.getDocument(), "concat(local-name(/*/*), '/', " +
                 "local-name(/*/*/*), '/', local-name(/*/*/*/*), '/', local-name(/*/*/*/*/*))"));
  }

  @Test
  public void nonAdfContentLeavesThePage() throws Exception
  {
    _insertIntoForm("http://java.sun.com/jsf/html", "inputText");
    Document doc = _model.getDocument();
    // html and head both remain (count 2), and the form stays an h:form.
    assertEquals("2", xpath(doc, "count(//*[local-name()='html'] | //*[local-name()='head'])"));
    assertEquals("http://java.sun.com/jsf/html", xpath(doc, "namespace-uri(//*[local-name()='form'])"));
  }
}
