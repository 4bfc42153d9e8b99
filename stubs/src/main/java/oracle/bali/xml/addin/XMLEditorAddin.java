// Stand-in for the IDE's oracle.bali.xml.addin.XMLEditorAddin, not the real one: keeps the node classes to open in
// the XML editors, with the file extension each was registered for.
package oracle.bali.xml.addin;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Node;

public final class XMLEditorAddin
{
  private static final Map<Class<? extends Node>, String> _nodeClasses = new LinkedHashMap<Class<? extends Node>, String>();

  private XMLEditorAddin()
  {
  }

  public static void register(Class<? extends Node> nodeClass, String extension, Object arg2, boolean arg3,
                              Object arg4, boolean arg5)
  {
    _nodeClasses.put(nodeClass, extension);
  }

  public static void register(Class<? extends Node> nodeClass, String extension, Object arg2, boolean arg3,
                              Object arg4, boolean arg5, DocumentInfo info, boolean arg7, boolean arg8, boolean arg9)
  {
    _nodeClasses.put(nodeClass, extension);
  }

  public static Map<Class<? extends Node>, String> getRegisteredNodeClasses()
  {
    return _nodeClasses;
  }
}
