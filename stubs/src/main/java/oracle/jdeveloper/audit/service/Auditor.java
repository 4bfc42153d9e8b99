// Stand-in for the IDE's oracle.jdeveloper.audit.service.Auditor, not the real one: audits the DOM of each node
// added, calling each analyzer's enter/exit for the document, each element and each attribute in document order.
package oracle.jdeveloper.audit.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Auditor
{
  private final AuditManager _manager;
  private final List<Context> _nodes = new ArrayList<Context>();
  private Profile _profile;

  public Auditor(AuditManager manager)
  {
    _manager = manager;
  }

  public void addNode(Node node, Project project, Workspace workspace)
  {
    Context context = new Context(workspace, project);
    context.setNode(node);
    _nodes.add(context);
  }

  public void setProfile(Profile profile)
  {
    _profile = profile;
  }

  /** Audits the nodes with the profile's analyzers, or with every analyzer the manager knows if none was set. */
  public List<Violation> run() throws Exception
  {
    List<Analyzer> analyzers = new ArrayList<Analyzer>();
    for (Class<?> c : _profile != null ? _profile.getAnalyzers() : _manager.getAnalyzers().toArray(new Class[0]))
      analyzers.add(_manager.createAnalyzer(c));
    List<Violation> violations = new ArrayList<Violation>();
    for (Context context : _nodes)
    {
      XmlModel model = JDevXmlContext.getXmlContext(context).getModel();
      AuditContext auditContext = new AuditContext(context, new XmlModelAdapter(context.getNode(), model), violations);
      _visit(analyzers, auditContext, model.getDocument());
    }
    return violations;
  }

  /** Audits the nodes and applies each violation's default fix; returns the last error, or null. */
  public Throwable applyDefaultTransforms(String name)
  {
    Throwable last = null;
    try
    {
      for (Violation violation : run())
      {
        try
        {
          violation.applyDefaultTransform();
        }
        catch (Throwable t)
        {
          last = t;
        }
      }
    }
    catch (Throwable t)
    {
      last = t;
    }
    return last;
  }

  private static void _visit(List<Analyzer> analyzers, AuditContext context, org.w3c.dom.Node node) throws Exception
  {
    _call(analyzers, "enter", context, node);
    if (node instanceof Element)
    {
      NamedNodeMap attrs = node.getAttributes();
      List<org.w3c.dom.Node> list = new ArrayList<org.w3c.dom.Node>();
      for (int i = 0; i < attrs.getLength(); i++)
        list.add(attrs.item(i));
      for (org.w3c.dom.Node attr : list)
      {
        _call(analyzers, "enter", context, attr);
        _call(analyzers, "exit", context, attr);
      }
    }
    for (org.w3c.dom.Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      if (child instanceof Element)
        _visit(analyzers, context, child);
    _call(analyzers, "exit", context, node);
  }

  private static void _call(List<Analyzer> analyzers, String name, AuditContext context, org.w3c.dom.Node node)
    throws Exception
  {
    Class<?> type = node instanceof Document ? Document.class : node instanceof Attr ? Attr.class : Element.class;
    for (Analyzer analyzer : analyzers)
    {
      Method method;
      try
      {
        method = analyzer.getClass().getMethod(name, AuditContext.class, type);
      }
      catch (NoSuchMethodException e)
      {
        continue;
      }
      try
      {
        method.invoke(analyzer, context, node);
      }
      catch (InvocationTargetException e)
      {
        if (e.getCause() instanceof Exception)
          throw (Exception) e.getCause();
        throw (Error) e.getCause();
      }
    }
  }
}
