// Stand-in for the IDE's oracle.jdeveloper.el.DefaultProperty, not the real one: a property known by name only, an
// Object.
package oracle.jdeveloper.el;

import java.util.Collections;
import java.util.List;

public class DefaultProperty implements Property
{
  private final String _name;

  public DefaultProperty(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return "java.lang.Object";
  }

  public String getComponentType()
  {
    return null;
  }

  public List getComponentTypeExtraProperties()
  {
    return Collections.emptyList();
  }
}
