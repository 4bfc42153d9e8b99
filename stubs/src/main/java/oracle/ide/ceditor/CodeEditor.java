// Stand-in for the IDE's oracle.ide.ceditor.CodeEditor, not the real one: keeps the source type each node class
// is edited as; an instance is the code editor view of a context.
package oracle.ide.ceditor;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.Node;

public class CodeEditor extends oracle.ide.view.View
{
  public static final String TYPE_JSP = "jsp";

  private static final Map<Class<? extends Node>, String> _nodeTypes = new LinkedHashMap<Class<? extends Node>, String>();

  public CodeEditor()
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
