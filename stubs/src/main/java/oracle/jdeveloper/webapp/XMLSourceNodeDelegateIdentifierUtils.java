// Stand-in for the IDE's oracle.jdeveloper.webapp.XMLSourceNodeDelegateIdentifierUtils, not the real one: a node
// is of a delegate type when its file has that type's extension (FACELET: .xhtml).
package oracle.jdeveloper.webapp;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class XMLSourceNodeDelegateIdentifierUtils
{
  private XMLSourceNodeDelegateIdentifierUtils()
  {
  }

  public static boolean isNode(Node node, Context context, String[] types)
  {
    if (node == null || node.getURL() == null)
      return false;
    for (String type : types)
      if ("FACELET".equals(type) && node.getURL().getPath().endsWith(".xhtml"))
        return true;
    return false;
  }
}
