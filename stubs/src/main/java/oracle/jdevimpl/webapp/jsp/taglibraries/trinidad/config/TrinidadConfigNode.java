// Stand-in for the IDE's node of a project's WEB-INF/trinidad-config.xml, not the real one: reads and sets its
// skin-family.
package oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.config;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TrinidadConfigNode extends XMLSourceNode
{
  private static final String NS = "http://myfaces.apache.org/trinidad/config";

  static
  {
    Recognizer.mapExtensionToClass("trinidad-config.xml", TrinidadConfigNode.class);
  }

  public TrinidadConfigNode(URL url)
  {
    super(url);
  }

  public static boolean exists(Project project)
  {
    return URLFileSystem.exists(_url(project));
  }

  /** The skin-family of the project's trinidad-config.xml, or null. */
  public static String getSkinFamily(Project project)
  {
    if (!exists(project))
      return null;
    Element family = _family(_model(project), false);
    return family == null ? null : family.getTextContent().trim();
  }

  /** The project's trinidad-config.xml, created if missing, with the skin family set and written. */
  public static TrinidadConfigNode findOrCreate(Project project, String skinFamily)
  {
    try
    {
      URLFileSystem.writeIfMissing(_url(project), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<trinidad-config xmlns=\"" + NS + "\"/>\n");
      XmlModel model = _model(project);
      model.startTransaction("Set the skin family");
      _family(model, true).setTextContent(skinFamily);
      model.commitTransaction();
      TrinidadConfigNode node = (TrinidadConfigNode) NodeFactory.findOrCreate(_url(project));
      node.save();
      return node;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot write " + _url(project), e);
    }
  }

  private static URL _url(Project project)
  {
    return URLFactory.newURL(project.getWebContentRoot(), "WEB-INF/trinidad-config.xml");
  }

  private static XmlModel _model(Project project)
  {
    try
    {
      Context context = new Context(NodeFactory.findOrCreate(_url(project)));
      context.setProject(project);
      return getXmlContext(context).getModel();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + _url(project), e);
    }
  }

  private static Element _family(XmlModel model, boolean create)
  {
    Element root = model.getDocument().getDocumentElement();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && "skin-family".equals(n.getLocalName()))
        return (Element) n;
    if (!create)
      return null;
    Element family = model.getDocument().createElementNS(root.getNamespaceURI(), "skin-family");
    family.setPrefix(root.getPrefix());
    root.appendChild(family);
    return family;
  }
}
