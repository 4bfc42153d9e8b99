// Stand-in for the IDE's view node helpers, not the real one. Inline CSS is the node's style attribute; a
// property not set there reads as "".
package oracle.jdevimpl.webapp.model.content.dom.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdevimpl.webapp.model.content.dom.ONode;

import org.w3c.dom.Node;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static String getNodeInlineCSSProperty(ONode node, String property)
  {
    if (node == null)
      return null;
    String value = _style(node).get(property);
    return value == null ? "" : value;
  }

  public static void setNodeInlineCSSProperty(ONode node, String property, String value)
  {
    Map<String, String> style = _style(node);
    style.put(property, value);
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> e : style.entrySet())
      text.append(e.getKey()).append(':').append(e.getValue()).append(';');
    node.setAttribute("style", text.toString());
  }

  /** The nearest ancestor of the node with the key's element name. */
  public static ONode getAncestor(ONode node, XmlKey key)
  {
    for (ONode n = node.getParent(); n != null; n = n.getParent())
      if (n.getName().equalsIgnoreCase(key.getLocalName()))
        return n;
    return null;
  }

  /** The farthest ancestor of the node with the key's element name, up to and including top. */
  public static ONode getLastAncestor(ONode node, XmlKey key, ONode top)
  {
    ONode last = null;
    for (ONode n = node.getParent(); n != null; n = n == top ? null : n.getParent())
      if (n.getName().equalsIgnoreCase(key.getLocalName()))
        last = n;
    return last;
  }

  /** The view nodes below the node that other page nodes produced. */
  public static List<ONode> findNodesFromOtherSources(ONode node)
  {
    List<ONode> found = new ArrayList<ONode>();
    _findOthers(node, node.getSourceNode(), found);
    return found;
  }

  private static void _findOthers(ONode node, Node source, List<ONode> found)
  {
    for (Iterator<ONode> it = node.getChildren(); it.hasNext();)
    {
      ONode child = it.next();
      if (child.getSourceNode() != null && child.getSourceNode() != source)
        found.add(child);
      _findOthers(child, source, found);
    }
  }

  private static Map<String, String> _style(ONode node)
  {
    Map<String, String> style = new LinkedHashMap<String, String>();
    String text = node.getAttributeValue("style");
    for (String decl : text == null ? new String[0] : text.split(";"))
      if (decl.indexOf(':') > 0)
        style.put(decl.substring(0, decl.indexOf(':')).trim(), decl.substring(decl.indexOf(':') + 1).trim());
    return style;
  }
}
