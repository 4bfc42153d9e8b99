// Stand-in for the IDE's oracle.jdeveloper.webapp.metadata.types.DefaultJspVariable, not the real one.
package oracle.jdeveloper.webapp.metadata.types;

import java.util.Set;

import oracle.jdeveloper.el.Property;

/**
 * Either constructor drops scope and flags; only name, type and children are kept.
 */
public class DefaultJspVariable implements JspVariable
{
  private final String _name;
  private final String _type;
  private final Set _children;

  public DefaultJspVariable(String name, String className, Set children, int scope, int flags)
  {
    _name = name;
    _type = className;
    _children = children;
  }

  public DefaultJspVariable(Property property, Set children, int scope, int flags)
  {
    this(property.getName(), property.getType(), children, scope, flags);
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return _type;
  }

  public Set getChildren()
  {
    return _children;
  }
}
