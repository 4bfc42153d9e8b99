// Stand-in for the IDE's oracle.jdeveloper.audit.analyzer.Rule, not the real one: a rule, its fixes, and its
// message from the bundle ("rule.<id>.message", or "<id>.message" for a rule a manifest declares), whose
// placeholders are filled by parameter name ({facetName}) or by position ({0}).
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdeveloper.audit.transform.Transform;

public class Rule
{
  private static final Pattern _PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}");

  private final String _id;
  private final Localizer _localizer;
  private final List<Transform> _transforms = new ArrayList<Transform>();

  public Rule(String id, Category category, Severity severity, Localizer localizer)
  {
    this(id, category, severity, localizer, null);
  }

  public Rule(String id, Category category, Severity severity, Localizer localizer, Transform transform)
  {
    _id = id;
    _localizer = localizer;
    if (transform != null)
      _transforms.add(transform);
  }

  public String getId()
  {
    return _id;
  }

  /** The stand-in audit runs every rule of its analyzers. */
  public void setEnabled(boolean enabled)
  {
  }

  /** The fixes offered for a violation, the default one first. */
  public List<Transform> getTransforms()
  {
    return _transforms;
  }

  public void addTransform(Transform transform)
  {
    _transforms.add(transform);
  }

  public String message(Violation violation)
  {
    String text = _localizer.lookup("rule." + _id + ".message");
    if (text == null)
      text = _localizer.lookup(_id + ".message");
    if (text == null)
      return _id;
    Map<String, Object> params = violation.getParameters();
    List<Object> values = new ArrayList<Object>(params.values());
    StringBuffer out = new StringBuffer();
    Matcher m = _PLACEHOLDER.matcher(text);
    while (m.find())
    {
      String name = m.group(1);
      Object value = params.containsKey(name) ? params.get(name)
                   : name.matches("\\d+") && Integer.parseInt(name) < values.size() ? values.get(Integer.parseInt(name))
                   : m.group();
      m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(value)));
    }
    m.appendTail(out);
    return out.toString();
  }
}
