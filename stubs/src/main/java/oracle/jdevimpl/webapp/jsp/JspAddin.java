// Stand-in for the IDE's JSP addin, not the real one: keeps the node classes that are JSP source nodes.
package oracle.jdevimpl.webapp.jsp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.ide.model.Node;

public final class JspAddin
{
  private static final Set<Class<? extends Node>> _jspSourceNodeClasses = new CopyOnWriteArraySet<Class<? extends Node>>();

  private JspAddin()
  {
  }

  public static void addJspSourceNodeClass(Class<? extends Node> nodeClass)
  {
    _jspSourceNodeClasses.add(nodeClass);
  }

  public static Set<Class<? extends Node>> getJspSourceNodeClasses()
  {
    return _jspSourceNodeClasses;
  }
}
