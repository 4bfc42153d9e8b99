// Stand-in for the IDE's oracle.ide.xml.XMLRecognizer, not the real one: maps the root element of an XML file
// (namespace and local name) to a node class.
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.model.Node;

public final class XMLRecognizer
{
  private static final Map<String, Class<? extends Node>> _rootElements = new LinkedHashMap<String, Class<? extends Node>>();

  private XMLRecognizer()
  {
  }

  public static void mapNamespaceElemToClass(String namespace, String localName, Class<? extends Node> nodeClass)
  {
    _rootElements.put("{" + namespace + "}" + localName, nodeClass);
  }

  public static Map<String, Class<? extends Node>> getRootElementMappings()
  {
    return _rootElements;
  }

  /** The node class mapped to the root element of the XML file, or null (none mapped, no file, not XML). */
  public static Class<? extends Node> recognize(URL url)
  {
    if (_rootElements.isEmpty())
      return null;
    try
    {
      InputStream in = url.openStream();
      try
      {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
        while (!reader.isStartElement())
          reader.next();
        return _rootElements.get("{" + reader.getNamespaceURI() + "}" + reader.getLocalName());
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
