// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.war.WebAppNode, not the real one: the WEB-INF/web.xml node
// of a project's web content.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class WebAppNode extends XMLSourceNode
{
  private Project _project;

  public WebAppNode(URL url)
  {
    super(url);
  }

  /** The project's web.xml node, creating an empty Java EE 5 web.xml when the project has none. */
  public static WebAppNode findOrCreateIn(Project project) throws IOException
  {
    URL url = new URL(project.getWebContentRoot(), "WEB-INF/web.xml");
    URLFileSystem.writeIfMissing(url, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\"/>\n");
    try
    {
      WebAppNode node = (WebAppNode) NodeFactory.findOrCreate(url);
      node._project = project;
      return node;
    }
    catch (Exception e)
    {
      throw new IOException("Cannot open " + url, e);
    }
  }

  public XmlModel getModel()
  {
    Context context = new Context(this);
    context.setProject(_project);
    return getXmlContext(context).getModel();
  }

  public WebApp getWebApp() throws IOException
  {
    return new WebApp(getModel().getDocument().getDocumentElement());
  }

  /** Tells the model's listeners of the changes and writes web.xml. */
  public void commit() throws IOException
  {
    XmlModel model = getModel();
    model.startTransaction("Update web.xml");
    try
    {
      model.commitTransaction();
    }
    catch (oracle.bali.xml.model.XmlCommitException e)
    {
      throw new IOException(e);
    }
    save();
  }

  /** The project's web.xml node, or null when the project has none. */
  public static WebAppNode findInElement(Project project)
  {
    try
    {
      URL url = new URL(project.getWebContentRoot(), "WEB-INF/web.xml");
      return URLFileSystem.toFile(url).exists() ? findOrCreateIn(project) : null;
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
