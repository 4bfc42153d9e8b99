// Stand-in for the IDE's oracle.jdeveloper.audit.service.Violation, not the real one: a rule broken at a DOM node,
// with its parameters and message; a fix is applied in a transaction of the node's model.
package oracle.jdeveloper.audit.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;
import oracle.jdevimpl.audit.xml.XmlModelAdapter;

import org.w3c.dom.Node;

public class Violation
{
  private final Rule _rule;
  private final Node _node;
  private final XmlModelAdapter _model;
  private final Map<String, Object> _parameters = new LinkedHashMap<String, Object>();

  protected Violation(Rule rule, Node node, XmlModelAdapter model)
  {
    _rule = rule;
    _node = node;
    _model = model;
  }

  public Rule getRule()
  {
    return _rule;
  }

  public Node getNode()
  {
    return _node;
  }

  /** The parameters in the order they were added. */
  public Map<String, Object> getParameters()
  {
    return _parameters;
  }

  public String getMessage()
  {
    return _rule.message(this);
  }

  /** Applies the rule's first fix, if it has one. */
  public void applyDefaultTransform() throws Exception
  {
    if (!_rule.getTransforms().isEmpty())
      applyTransform(_rule.getTransforms().get(0));
  }

  public void applyTransform(Transform transform) throws Exception
  {
    Method apply = null;
    for (Method m : transform.getClass().getMethods())
      if ("apply".equals(m.getName()) && m.getParameterTypes().length == 2 &&
          m.getParameterTypes()[0] == XmlTransformContext.class && m.getParameterTypes()[1].isInstance(_node))
        apply = m;
    if (apply == null)
      throw new IllegalArgumentException(transform.getClass().getName() + " cannot fix a " + _node.getClass().getName());
    XmlModel model = _model.getXmlModel();
    model.startTransaction(transform.getClass().getName());
    try
    {
      apply.invoke(transform, new XmlTransformContext(_model), _node);
    }
    catch (InvocationTargetException e)
    {
      model.rollbackTransaction();
      if (e.getCause() instanceof Exception)
        throw (Exception) e.getCause();
      throw (Error) e.getCause();
    }
    model.commitTransaction();
  }
}
