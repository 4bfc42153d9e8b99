// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.ViolationReport, not the real one: a violation an
// analyzer reports, to which it adds parameters.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.service.Violation;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Node;

public class ViolationReport extends Violation
{
  ViolationReport(Rule rule, Node node, XmlModelAdapter model)
  {
    super(rule, node, model);
  }

  public void addParameter(String name, Object value)
  {
    getParameters().put(name, value);
  }
}
