// Stand-in for the IDE's oracle.ide.ceditor.CodeEditor, not the real one: keeps the source type each node class
// is edited as.
package oracle.ide.ceditor;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Node;

public final class CodeEditor
{
  public static final String TYPE_JSP = "jsp";

  private static final Map<Class<? extends Node>, String> _nodeTypes = new LinkedHashMap<Class<? extends Node>, String>();

  private CodeEditor()
  {
  }

  public static void registerNodeType(Class<? extends Node> nodeClass, String type)
  {
    _nodeTypes.put(nodeClass, type);
  }

  public static Map<Class<? extends Node>, String> getNodeTypes()
  {
    return _nodeTypes;
  }
}
