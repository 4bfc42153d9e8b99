// Stand-in for the IDE's oracle.ide.model.NodeFactory, not the real one: one node per URL, of the class the
// Recognizer gives for its file.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class NodeFactory
{
  private static final Map<String, Node> _nodes = new HashMap<String, Node>();

  private NodeFactory()
  {
  }

  public static synchronized Node find(URL url)
  {
    return url == null ? null : _nodes.get(url.toExternalForm());
  }

  public static synchronized Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    if (node == null)
    {
      Class<? extends Node> nodeClass = Recognizer.recognize(url);
      try
      {
        try
        {
          node = nodeClass.getConstructor(URL.class).newInstance(url);
        }
        catch (NoSuchMethodException e)
        {
          node = nodeClass.newInstance();
          node.setURL(url);
        }
      }
      catch (ReflectiveOperationException e)
      {
        throw (InstantiationException) new InstantiationException(url.toString()).initCause(e);
      }
      _nodes.put(url.toExternalForm(), node);
    }
    return node;
  }

  public static synchronized void remove(URL url)
  {
    _nodes.remove(url.toExternalForm());
  }
}
