// Stand-in for the IDE's oracle.bali.xml.metadata.MetadataSchemaRegistry, not the real one. A metadata schema is
// an XML Schema whose xs:annotation/xs:appinfo children are metadata items (their qualified name and text):
// on xs:schema for its target namespace, on a global xs:element for that element, on an xs:attribute inside it
// for that attribute, and on a global xs:attribute for that attribute of every element of the namespace.
package oracle.bali.xml.metadata;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class MetadataSchemaRegistry
{
  private static final String XS = "http://www.w3.org/2001/XMLSchema";
  private static final MetadataSchemaRegistry _INSTANCE = new MetadataSchemaRegistry();

  // keys: namespace, "{ns}element", "{ns}element@attribute", "{ns}*@attribute"
  private final Map<String, Map<QualifiedName, Object>> _items = new HashMap<String, Map<QualifiedName, Object>>();
  // "{ns}element" -> the names of the attributes declared for it
  private final Map<String, java.util.Set<String>> _attributes = new HashMap<String, java.util.Set<String>>();

  public static MetadataSchemaRegistry getInstance()
  {
    return _INSTANCE;
  }

  public synchronized void registerSchema(URL schema)
  {
    Element root;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      InputStream in = schema.openStream();
      try
      {
        root = factory.newDocumentBuilder().parse(in).getDocumentElement();
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot read metadata schema " + schema, e);
    }
    String ns = root.getAttribute("targetNamespace");
    _addItems(ns, root);
    for (Element child : _children(root))
    {
      if ("element".equals(child.getLocalName()))
      {
        String element = "{" + ns + "}" + child.getAttribute("name");
        _addItems(element, child);
        _addAttributes(element, child);
      }
      else if ("attribute".equals(child.getLocalName()))
        _addItems("{" + ns + "}*@" + child.getAttribute("name"), child);
    }
  }

  synchronized Object getMetadataItem(XmlKey key, QualifiedName item)
  {
    Object value = null;
    if (key.getNodeType() == Node.DOCUMENT_NODE)
      value = _get(key.getNamespace(), item);
    else if (key.getNodeType() == Node.ELEMENT_NODE)
      value = _get(key.getElementQName().toString(), item);
    else if (key.getNodeType() == Node.ATTRIBUTE_NODE)
    {
      QualifiedName element = key.getElementQName();
      value = _get(element + "@" + key.getLocalName(), item);
      if (value == null)
        value = _get("{" + element.getNamespace() + "}*@" + key.getLocalName(), item);
    }
    return value;
  }

  private Object _get(String owner, QualifiedName item)
  {
    Map<QualifiedName, Object> items = _items.get(owner);
    return items == null ? null : items.get(item);
  }

  private void _addAttributes(String element, Element declaration)
  {
    for (Element child : _children(declaration))
    {
      if ("attribute".equals(child.getLocalName()))
      {
        _addItems(element + "@" + child.getAttribute("name"), child);
        if (!_attributes.containsKey(element))
          _attributes.put(element, new java.util.HashSet<String>());
        _attributes.get(element).add(child.getAttribute("name"));
      }
      else if (!"annotation".equals(child.getLocalName()))
        _addAttributes(element, child);
    }
  }

  private void _addItems(String owner, Element declaration)
  {
    for (Element annotation : _children(declaration))
    {
      if (!"annotation".equals(annotation.getLocalName()))
        continue;
      for (Element appinfo : _children(annotation))
      {
        if (!"appinfo".equals(appinfo.getLocalName()))
          continue;
        for (Element item : _children(appinfo))
        {
          Map<QualifiedName, Object> items = _items.get(owner);
          if (items == null)
            _items.put(owner, items = new HashMap<QualifiedName, Object>());
          String text = item.getTextContent().trim();
          Object value = "true".equals(text) ? Boolean.TRUE : "false".equals(text) ? Boolean.FALSE : text;
          items.put(QualifiedName.getQualifiedName(item.getNamespaceURI(), item.getLocalName()), value);
        }
      }
    }
  }

  private static java.util.List<Element> _children(Element parent)
  {
    java.util.List<Element> children = new java.util.ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && XS.equals(n.getNamespaceURI()) || n instanceof Element && "appinfo".equals(parent.getLocalName()))
        children.add((Element) n);
    return children;
  }

  /** The names of the attributes the registered schemas declare for an element, or null if none declares it. */
  public synchronized java.util.Set<String> getAttributeNames(QualifiedName element)
  {
    return _attributes.get(element.toString());
  }
}
