// Stand-in for the IDE's oracle.ide.model.Node, not the real one: a document of the IDE, at a URL.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

public class Node implements Element
{
  private URL _url;

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  /** Writes the node's XML model, if one was opened, back to its file. */
  public void save() throws IOException
  {
    JDevXmlContext.save(this);
  }

  public String toString()
  {
    return String.valueOf(_url);
  }

  private final java.util.Map<Object, Object> _transientProperties = new java.util.HashMap<Object, Object>();

  /** Values kept with the node while the IDE runs, never saved. */
  public java.util.Map<Object, Object> getTransientProperties()
  {
    return _transientProperties;
  }

  public boolean isReadOnly()
  {
    return oracle.ide.net.URLFileSystem.isReadOnly(_url);
  }

  /** The node's file name. */
  public String getShortLabel()
  {
    return oracle.ide.net.URLFileSystem.getFileName(_url);
  }

  /** The stand-in reads a node's file when its XML model is first asked for: a node is always open. */
  public boolean isOpen()
  {
    return true;
  }

  public void open() throws IOException
  {
  }
}
