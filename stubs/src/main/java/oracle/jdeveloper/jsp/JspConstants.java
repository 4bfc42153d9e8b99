// Stand-in for the IDE's oracle.jdeveloper.jsp.JspConstants, not the real one: keeps the node classes registered
// as includable, non-executable and compilable JSP sources, by kind.
package oracle.jdeveloper.jsp;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Node;

public final class JspConstants
{
  private static final Map<String, Set<Class<? extends Node>>> _nodeClasses =
    new LinkedHashMap<String, Set<Class<? extends Node>>>();

  private JspConstants()
  {
  }

  public static void registerIncludeNode(Class<? extends Node> nodeClass)
  {
    _register("include", nodeClass);
  }

  public static void registerNonExecutableJspSourceNode(Class<? extends Node> nodeClass)
  {
    _register("non-executable", nodeClass);
  }

  public static void registerCompilableNode(Class<? extends Node> nodeClass)
  {
    _register("compilable", nodeClass);
  }

  /** The registered node classes by kind: include, non-executable, compilable. */
  public static synchronized Map<String, Set<Class<? extends Node>>> getRegisteredNodeClasses()
  {
    return _nodeClasses;
  }

  private static synchronized void _register(String kind, Class<? extends Node> nodeClass)
  {
    if (!_nodeClasses.containsKey(kind))
      _nodeClasses.put(kind, new LinkedHashSet<Class<? extends Node>>());
    _nodeClasses.get(kind).add(nodeClass);
  }
}
