// Stand-in for ADF's oracle.adf.share.dt.config.ADFConfigFactory, not the real one: an application's adf-config.xml
// is .adf/META-INF/adf-config.xml in the application's folder.
package oracle.adf.share.dt.config;

import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

public final class ADFConfigFactory
{
  static
  {
    Recognizer.mapExtensionToClass("adf-config.xml", ADFConfigNode.class);
  }

  private ADFConfigFactory()
  {
  }

  /** The application's adf-config.xml node, or null when it has none. */
  public static ADFConfigNode findADFConfigXml(Workspace workspace) throws Exception
  {
    URL url = new URL(workspace.getURL(), ".adf/META-INF/adf-config.xml");
    return URLFileSystem.exists(url) ? (ADFConfigNode) NodeFactory.findOrCreate(url) : null;
  }

  /** The application's adf-config.xml node, created with an empty adf-config when it has none. */
  public static ADFConfigNode createADFConfigXml(Workspace workspace) throws Exception
  {
    URL url = new URL(workspace.getURL(), ".adf/META-INF/adf-config.xml");
    URLFileSystem.writeIfMissing(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\"/>\n");
    return (ADFConfigNode) NodeFactory.findOrCreate(url);
  }
}
