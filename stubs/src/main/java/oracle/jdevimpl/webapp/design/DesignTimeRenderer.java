// Stand-in for the IDE's design-time renderer base, not the real one. A node's id in the design-time web
// application is its id attribute, or one made up for it.
package oracle.jdevimpl.webapp.design;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DesignTimeRenderer
{
  public static final DesignTimeRenderer INSTANCE = new DesignTimeRenderer();

  public String getNodeId(Node node)
  {
    String id = node instanceof Element ? ((Element) node).getAttribute("id") : "";
    return id.length() > 0 ? id : "_dt" + System.identityHashCode(node);
  }
}
