// Stand-in for the IDE's oracle.ide.model.Recognizer, not the real one: maps file extensions to node classes
// and takes the document info of a node class.
package oracle.ide.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Recognizer
{
  private static final Map<String, Class<? extends Node>> _extensions = new LinkedHashMap<String, Class<? extends Node>>();

  private Recognizer()
  {
  }

  public static void mapExtensionToClass(String extension, Class<? extends Node> nodeClass)
  {
    _extensions.put(extension, nodeClass);
  }

  public static Map<String, Class<? extends Node>> getExtensionMappings()
  {
    return _extensions;
  }

  /** The node class for a file name: a mapped extension, else a node type the IDE knows, else Node. */
  static Class<? extends Node> recognize(String fileName)
  {
    for (Map.Entry<String, Class<? extends Node>> e : _extensions.entrySet())
      if (fileName.endsWith(e.getKey()))
        return e.getValue();
    if (fileName.equals("web.xml"))
      return oracle.jdeveloper.xml.j2ee.war.WebAppNode.class;
    if (fileName.equals("faces-config.xml"))
      return oracle.jdeveloper.faces.model.FacesConfigNode.class;
    if (fileName.endsWith(".jsp") || fileName.endsWith(".jspx"))
      return oracle.jdeveloper.model.JspSourceNode.class;
    if (fileName.endsWith(".xml") || fileName.endsWith(".xhtml"))
      return oracle.bali.xml.addin.XMLSourceNode.class;
    if (fileName.endsWith(".jpr"))
      return Project.class;
    return Node.class;
  }

  public static void registerDocumentInfo(Class<? extends Node> nodeClass, DocumentInfo info)
  {
  }

  /** The node class for a file: as for its name, but an XML file whose root element XMLRecognizer maps gets that class. */
  static Class<? extends Node> recognize(java.net.URL url)
  {
    String path = url.getPath();
    Class<? extends Node> nodeClass = recognize(path.substring(path.lastIndexOf('/') + 1));
    Class<? extends Node> byRoot = nodeClass == oracle.bali.xml.addin.XMLSourceNode.class ?
      oracle.ide.xml.XMLRecognizer.recognize(url) : null;
    return byRoot != null ? byRoot : nodeClass;
  }
}
