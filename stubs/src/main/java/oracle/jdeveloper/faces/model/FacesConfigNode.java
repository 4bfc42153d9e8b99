// Stand-in for the IDE's faces-config.xml node, not the real one: WEB-INF/faces-config.xml of a project.
package oracle.jdeveloper.faces.model;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class FacesConfigNode extends XMLSourceNode
{
  public FacesConfigNode(URL url)
  {
    super(url);
  }

  /** The project's faces-config.xml node, creating an empty JSF 1.2 one when the project has none. */
  public static FacesConfigNode findOrCreateIn(Project project) throws IOException
  {
    URL url = new URL(project.getWebContentRoot(), "WEB-INF/faces-config.xml");
    URLFileSystem.writeIfMissing(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"1.2\"/>\n");
    try
    {
      return (FacesConfigNode) NodeFactory.findOrCreate(url);
    }
    catch (Exception e)
    {
      throw new IOException("Cannot open " + url, e);
    }
  }

  public FacesConfig getFacesConfig()
  {
    return new FacesConfig(getXmlContext(new Context(this)).getModel());
  }
}
