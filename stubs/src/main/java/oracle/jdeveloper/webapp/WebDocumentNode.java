// Stand-in for the IDE's oracle.jdeveloper.webapp.WebDocumentNode, not the real one: a web page node.
package oracle.jdeveloper.webapp;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class WebDocumentNode extends XMLSourceNode
{
  public WebDocumentNode()
  {
  }

  public WebDocumentNode(URL url)
  {
    super(url);
  }
}
