// Stand-in for the IDE's oracle.bali.xml.metadata.MetadataSchemaRegistry, not the real one. A metadata schema is
// an XML Schema whose xs:annotation/xs:appinfo children are metadata items (their qualified name and text):
// on xs:schema for its target namespace, on a global xs:element for that element, on an xs:attribute inside it
// (or in an xs:attributeGroup it refers to) for that attribute, and on a global xs:attribute for that attribute of
// every element of the namespace. An item with type="list" holds a whitespace-separated list (and so do the values
// mappers give for it); an item with method="package.Class.name" is answered by calling that static method with the
// context, key and node it takes.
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
  // the xs:attributeGroups of the schema being registered, by name
  private final Map<String, Element> _groups = new HashMap<String, Element>();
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
      if ("attributeGroup".equals(child.getLocalName()))
        _groups.put(child.getAttribute("name"), child);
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
      else if (child.hasAttribute("ref"))
        _addAttributes(element, _groups.get(child.getAttribute("ref").replaceFirst(".*:", "")));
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
          QualifiedName name = QualifiedName.getQualifiedName(item.getNamespaceURI(), item.getLocalName());
          if ("list".equals(item.getAttribute("type")))
            _listItems.add(name);
          String method = item.getAttribute("method");
          items.put(name, method.length() > 0 ? new Call(method) : convert(name, item.getTextContent().trim()));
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

  /** The attributes with metadata for an element: those declared for it and the global ones of its namespace. */
  public synchronized java.util.Set<String> getPropertyNames(QualifiedName element)
  {
    java.util.Set<String> names = new java.util.TreeSet<String>();
    for (String owner : _items.keySet())
      if (owner.startsWith("{" + element.getNamespace() + "}*@"))
        names.add(owner.substring(owner.indexOf('@') + 1));
    if (_attributes.containsKey(element.toString()))
      names.addAll(_attributes.get(element.toString()));
    return names;
  }

  private final java.util.Set<QualifiedName> _listItems = new java.util.HashSet<QualifiedName>();

  /** The value of an item's text: "true" and "false" as a Boolean, a list item's words as an ArrayList. */
  synchronized Object convert(QualifiedName item, String text)
  {
    if (text == null || _listItems.contains(item))
      return text == null ? null : new java.util.ArrayList<String>(java.util.Arrays.asList(text.trim().split("\\s+")));
    return "true".equals(text) ? Boolean.TRUE : "false".equals(text) ? Boolean.FALSE : text;
  }

  /** All items of an element, attribute (with those of the global attribute) or namespace. */
  synchronized Map<QualifiedName, Object> getMetadataItems(XmlKey key)
  {
    Map<QualifiedName, Object> items = new HashMap<QualifiedName, Object>();
    if (key.getNodeType() == Node.ATTRIBUTE_NODE)
      _putAll(items, "{" + key.getElementQName().getNamespace() + "}*@" + key.getLocalName());
    _putAll(items, key.getNodeType() == Node.DOCUMENT_NODE ? key.getNamespace() : key.getNodeType() == Node.ELEMENT_NODE ?
      key.getElementQName().toString() : key.getElementQName() + "@" + key.getLocalName());
    return items;
  }

  private void _putAll(Map<QualifiedName, Object> items, String owner)
  {
    if (_items.containsKey(owner))
      items.putAll(_items.get(owner));
  }

  /** The local names of the elements the registered schemas declare in a namespace. */
  public synchronized java.util.Set<String> getElementNames(String namespace)
  {
    java.util.Set<String> names = new java.util.TreeSet<String>();
    for (String owner : _items.keySet())
      if (owner.startsWith("{" + namespace + "}") && !owner.contains("@"))
        names.add(owner.substring(namespace.length() + 2));
    for (String owner : _attributes.keySet())
      if (owner.startsWith("{" + namespace + "}"))
        names.add(owner.substring(namespace.length() + 2));
    return names;
  }

  /** A static method an item names. */
  static final class Call
  {
    private final String _method;

    Call(String method)
    {
      _method = method;
    }

    Object invoke(oracle.bali.xml.model.XmlContext context, XmlKey key, Node node)
    {
      int dot = _method.lastIndexOf('.');
      try
      {
        for (java.lang.reflect.Method m : Class.forName(_method.substring(0, dot)).getMethods())
        {
          if (!m.getName().equals(_method.substring(dot + 1)))
            continue;
          Class<?>[] types = m.getParameterTypes();
          Object[] args = new Object[types.length];
          for (int i = 0; i < types.length; i++)
            args[i] = types[i].isInstance(context) ? context : types[i].isInstance(key) ? key :
                      types[i].isInstance(node) ? node : null;
          return m.invoke(null, args);
        }
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(_method, e);
      }
      throw new IllegalStateException("No method " + _method);
    }
  }
}
