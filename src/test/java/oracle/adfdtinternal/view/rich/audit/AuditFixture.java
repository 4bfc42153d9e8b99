package oracle.adfdtinternal.view.rich.audit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Pages in a temporary project, audited as the IDE audits them once ADFFacesHeadlessAddin has registered. */
final class AuditFixture
{
  static final String AF = "http://xmlns.oracle.com/adf/faces/rich";

  /**
   * Registration is JVM-wide and happens once for all tests and fixtures. The class lock keeps two
   * fixtures from registering together.
   */
  private static boolean _registered;

  private final Project _project;
  private final File _root;

  AuditFixture(TemporaryFolder folder) throws Exception
  {
    _root = folder.getRoot();
    // Only the project's URL is used here; no .jpr file is written.
    _project = new Project(new File(_root, "p.jpr").toURI().toURL());
    synchronized (AuditFixture.class)
    {
      if (!_registered)
      {
        oracle.adfdtinternal.view.rich.addin.HeadlessAddinFixture.register();
        _registered = true;
      }
    }
  }

  Project getProject()
  {
    return _project;
  }

  /** Writes a .jspx page with the body inside jsp:root (prefixes jsp, f, h, af) and opens its model. */
  Node page(String name, String body) throws Exception
  {
    File file = new File(_root, name);
    // The page is written as UTF-8 explicitly, matching nothing else but the bytes written below.
    Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
    try
    {
      // Bodies use single-quoted attributes so they nest inside this double-quoted wrapper. Only
      // the jsp, f, h and af prefixes are declared.
      out.write("<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\" xmlns:f=\"http://java.sun.com/jsf/core\" " +
                "xmlns:h=\"http://java.sun.com/jsf/html\" xmlns:af=\"" + AF + "\" version=\"2.1\">" + body +
                "</jsp:root>");
    }
    finally
    {
      out.close();
    }
    Node node = NodeFactory.findOrCreate(file.toURI().toURL());
    Context context = new Context(null, _project);
    context.setNode(node);
    // The returned context is dropped. The call is made so the page's XML model exists before
    // audit() or dom() reads it.
    JDevXmlContext.getXmlContext(context);
    return node;
  }

  /** Audits the pages with every analyzer the audit manager knows. */
  List<Violation> audit(Node... pages) throws Exception
  {
    // Each call uses a fresh auditor, and all given pages go into the same run.
    Auditor auditor = AuditManager.getAuditManager().createAuditor();
    for (Node page : pages)
      auditor.addNode(page, _project, null);
    return auditor.run();
  }

  static Document dom(Node page)
  {
    // This reads the current model, so it reflects transforms already applied to the page.
    return JDevXmlContext.getXmlContext(new Context(page)).getModel().getDocument();
  }

  /** The first element with the local name and the attribute value. */
  static Element element(Node page, String localName, String attr, String value)
  {
    // The "*" namespace lets "form" match af:form or any other prefix. Returns null when nothing
    // matches.
    org.w3c.dom.NodeList list = dom(page).getElementsByTagNameNS("*", localName);
    for (int i = 0; i < list.getLength(); i++)
      if (value.equals(((Element) list.item(i)).getAttribute(attr)))
        return (Element) list.item(i);
    return null;
  }

  /** The rule ids of the violations whose rule id starts with the prefix, in report order. */
  static List<String> ids(List<Violation> violations, String prefix)
  {
    // An empty prefix keeps every violation.
    List<String> ids = new ArrayList<String>();
    for (Violation v : violations)
      if (v.getRule().getId().startsWith(prefix))
        ids.add(v.getRule().getId());
    return ids;
  }

  /**
   * Returns the first match, or null. Callers dereference the result directly, so a missing rule
   * fails with a NullPointerException.
   */
  static Violation find(List<Violation> violations, String ruleId)
  {
    for (Violation v : violations)
      if (v.getRule().getId().equals(ruleId))
        return v;
    return null;
  }
}
