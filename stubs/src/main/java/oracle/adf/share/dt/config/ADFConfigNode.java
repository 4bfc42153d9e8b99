// Stand-in for ADF's oracle.adf.share.dt.config.ADFConfigNode, not the real one: the node of an application's
// adf-config.xml.
package oracle.adf.share.dt.config;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class ADFConfigNode extends XMLSourceNode
{
  public ADFConfigNode(URL url)
  {
    super(url);
  }
}
