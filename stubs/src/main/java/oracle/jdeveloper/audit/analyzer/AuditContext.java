// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.AuditContext, not the real one: the document being
// audited, and where its violations go.
package oracle.jdeveloper.audit.analyzer;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Node;

public class AuditContext
{
  private final Context _ideContext;
  private final XmlModelAdapter _model;
  private final List<Violation> _violations;

  public AuditContext(Context ideContext, XmlModelAdapter model, List<Violation> violations)
  {
    _ideContext = ideContext;
    _model = model;
    _violations = violations;
  }

  public Context getIdeContext()
  {
    return _ideContext;
  }

  public XmlModelAdapter getModel()
  {
    return _model;
  }

  public Project getProject()
  {
    return _ideContext.getProject();
  }

  public ViolationReport report(Rule rule, Node node)
  {
    ViolationReport report = new ViolationReport(rule, node, _model);
    _violations.add(report);
    return report;
  }
}
