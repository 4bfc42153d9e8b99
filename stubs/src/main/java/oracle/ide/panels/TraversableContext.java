// Stand-in for the IDE's oracle.ide.panels.TraversableContext, not the real one: the named values a wizard's
// pages share, kept in the wizard's namespace.
package oracle.ide.panels;

import oracle.ide.util.Namespace;

public class TraversableContext
{
  private final Namespace _namespace;

  public TraversableContext()
  {
    this(new Namespace(), 0);
  }

  /** The context of a traversal in the direction given, over the wizard's namespace. */
  public TraversableContext(Namespace namespace, int direction)
  {
    _namespace = namespace;
  }

  public Object get(String key)
  {
    return _namespace.get(key);
  }

  public void put(String key, Object value)
  {
    _namespace.put(key, value);
  }
}
