// Stand-in for the IDE's oracle.ide.marshal.xml.HashStructureIO, not the real one: reads a HashStructure from an XML
// file (a project's .jpr) with the given root element, in which <hash n="k"> holds a nested structure, <list n="k">
// a list of <hash> and <value v="..."/> items, and <value n="k" v="..."/> a string.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HashStructureIO
{
  private final String _namespace;
  private final String _rootName;

  public HashStructureIO(String namespace, String rootQName)
  {
    _namespace = namespace;
    _rootName = rootQName.substring(rootQName.indexOf(':') + 1);
  }

  /** The file's structure, with only the top-level entries named in keys (all of them if keys is null). */
  public Object load(URL url, String[] keys) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = url.openStream();
    Element root;
    try
    {
      root = factory.newDocumentBuilder().parse(in).getDocumentElement();
    }
    finally
    {
      in.close();
    }
    if (!_namespace.equals(root.getNamespaceURI()) || !_rootName.equals(root.getLocalName()))
      throw new IOException(url + " has no " + _rootName + " root element in " + _namespace);
    HashStructure hash = HashStructure.newInstance();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (keys == null || Arrays.asList(keys).contains(((Element) n).getAttribute("n"))))
        _put(hash, (Element) n);
    return hash;
  }

  private static void _put(HashStructure hash, Element e)
  {
    String name = e.getAttribute("n");
    if ("hash".equals(e.getLocalName()))
      _read(hash.getOrCreateHashStructure(name), e);
    else if ("list".equals(e.getLocalName()))
    {
      ListStructure list = hash.getOrCreateListStructure(name);
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element)
          _add(list, (Element) n);
    }
    else if ("value".equals(e.getLocalName()))
      hash.putString(name, e.getAttribute("v"));
  }

  private static void _read(HashStructure hash, Element e)
  {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        _put(hash, (Element) n);
  }

  private static void _add(ListStructure list, Element e)
  {
    if ("hash".equals(e.getLocalName()))
    {
      HashStructure item = HashStructure.newInstance();
      _read(item, e);
      list.add(item);
    }
    else
      list.add(e.getAttribute("v"));
  }
}
