/*
 * Static helpers the tests share: making a project in a folder, writing files, building an IDE
 * context for a file, opening it as an XML context, and running XPath over a DOM. The static
 * initializer registers metadata support when the class is first loaded, so every test that
 * touches these helpers gets it before any page is opened.
 */
package oracle.adfdtinternal.view.rich;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Projects and pages in a folder, opened as the IDE opens them.
 */
public final class TestProjects
{
  /**
   * Opens a jsp:root declaring the jsp, f, h and af prefixes at version 2.1; callers append the
   * body and the closing "</jsp:root>" themselves.
   */
  public static final String PAGE_START =
    "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core' " +
    "xmlns:h='http://java.sun.com/jsf/html' xmlns:af='http://xmlns.oracle.com/adf/faces/rich' version='2.1'>";

  /** A page with nested naming containers (af:subform, af:table) and scoped-id references. */
  public static final String SCOPED_PAGE = PAGE_START +
    "<f:view><af:document id='d1'><af:form id='f1'>" +
    "<af:commandButton id='b1' partialTriggers='s1:t1 ::p1 #{bean.x}' action='save'/>" +
    "<af:subform id='s1'><af:inputText id='t1' partialTriggers='b2'/><af:commandButton id='b2' action='#{bean.go}'/>" +
    "<af:table id='tb1'><af:column id='c1'><af:outputText id='ot1' partialTriggers='::b2'/></af:column></af:table>" +
    "</af:subform><af:popup id='p1'/><af:showPopupBehavior popupId='p1'/>" +
    "<h:commandLink id='l1' outcome='next'/>" +
    "</af:form></af:document></f:view></jsp:root>";

  static
  {
    oracle.adfdtinternal.view.rich.metadata.MetadataFixture.registerMetadataSupport();
  }

  private TestProjects()
  {
  }

  public static Project project(File dir) throws Exception
  {
    // Only the URL of Project.jpr inside the folder is used; nothing writes that file here.
    return new Project(new File(dir, "Project.jpr").toURI().toURL());
  }

  public static URL write(File dir, String path, String content) throws Exception
  {
    File file = new File(dir, path);
    // Creates any missing parent folders, so nested paths such as public_html/WEB-INF/web.xml work
    // in an empty folder.
    file.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(file);
    // Content is written as UTF-8, replacing any existing file at that path.
    out.write(content.getBytes("UTF-8"));
    out.close();
    return file.toURI().toURL();
  }

  public static Context context(Project project, URL file) throws Exception
  {
    Context context = new Context(null, project);
    // The node comes from NodeFactory, so repeated calls for the same URL go through its
    // findOrCreate lookup.
    context.setNode(NodeFactory.findOrCreate(file));
    return context;
  }

  public static JDevXmlContext open(Project project, URL file) throws Exception
  {
    return JDevXmlContext.getXmlContext(context(project, file));
  }

  /** The element with the id, or null. */
  public static Element byId(Node root, String id) throws Exception
  {
    // The id is placed between single quotes in the expression; the first match in document order
    // is returned.
    return (Element) XPathFactory.newInstance().newXPath().evaluate("//*[@id='" + id + "']", root, XPathConstants.NODE);
  }

  /** The value of an XPath over local names, e.g. "count(//*[local-name()='form'])". */
  public static String xpath(Node root, String expression) throws Exception
  {
    // The result is the XPath string value, so counts compare as "4" rather than 4.
    return XPathFactory.newInstance().newXPath().evaluate(expression, root);
  }
}
