// Stand-in for the IDE's oracle.jdeveloper.model.JspSourceNode, not the real one: a JSP page node.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.jdeveloper.webapp.WebDocumentNode;

public class JspSourceNode extends WebDocumentNode
{
  public JspSourceNode()
  {
  }

  public JspSourceNode(URL url)
  {
    super(url);
  }
}
