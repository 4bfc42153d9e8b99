// Stand-in for the IDE's oracle.ide.model.Node, not the real one: a document of the IDE, at a URL.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.gui.jdev.JDevXmlContext;

public class Node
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
}
