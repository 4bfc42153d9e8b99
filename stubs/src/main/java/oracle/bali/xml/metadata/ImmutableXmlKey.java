// Stand-in for the IDE's oracle.bali.xml.metadata.ImmutableXmlKey, not the real one: a value type.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public final class ImmutableXmlKey implements XmlKey
{
  private final short _nodeType;
  private final String _namespace;
  private final QualifiedName _element;
  private final QualifiedName _attribute;
  private String _ancestors = "";

  private ImmutableXmlKey(short nodeType, String namespace, QualifiedName element, QualifiedName attribute)
  {
    _nodeType = nodeType;
    _namespace = namespace;
    _element = element;
    _attribute = attribute;
  }

  public static XmlKey createElementKey(String namespace, String localName)
  {
    return new ImmutableXmlKey(Node.ELEMENT_NODE, namespace, QualifiedName.getQualifiedName(namespace, localName), null);
  }

  public static XmlKey createAttributeKey(QualifiedName element, QualifiedName attribute)
  {
    return new ImmutableXmlKey(Node.ATTRIBUTE_NODE, attribute.getNamespace(), element, attribute);
  }

  public static XmlKey createAttributeKey(QualifiedName element, String attributeLocalName)
  {
    return createAttributeKey(element, QualifiedName.getQualifiedName(null, attributeLocalName));
  }

  public static XmlKey createNamespaceKey(String namespace)
  {
    return new ImmutableXmlKey(Node.DOCUMENT_NODE, namespace, null, null);
  }

  public short getNodeType()
  {
    return _nodeType;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getLocalName()
  {
    return _attribute != null ? _attribute.getName() : _element != null ? _element.getName() : null;
  }

  public QualifiedName getElementQName()
  {
    return _element;
  }

  /** The attribute named, or null. */
  public QualifiedName getAttributeQName()
  {
    return _attribute;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ImmutableXmlKey))
      return false;
    ImmutableXmlKey k = (ImmutableXmlKey) o;
    return _nodeType == k._nodeType && String.valueOf(_namespace).equals(String.valueOf(k._namespace)) &&
      String.valueOf(_element).equals(String.valueOf(k._element)) &&
      String.valueOf(_attribute).equals(String.valueOf(k._attribute)) && _ancestors.equals(k._ancestors);
  }

  public int hashCode()
  {
    return _nodeType + 31 * String.valueOf(_namespace).hashCode() + 17 * String.valueOf(_element).hashCode() +
      String.valueOf(_attribute).hashCode() + _ancestors.hashCode();
  }

  public String toString()
  {
    return _ancestors + (_attribute != null ? _element + "@" + _attribute : _element != null ? _element.toString() : _namespace);
  }

  /** The key of the last element of the path, as a child of the ones before it. */
  public static XmlKey createElementKey(QualifiedName... path)
  {
    QualifiedName element = path[path.length - 1];
    ImmutableXmlKey key = new ImmutableXmlKey(Node.ELEMENT_NODE, element.getNamespace(), element, null);
    for (int i = 0; i < path.length - 1; i++)
      key._ancestors += path[i] + "/";
    return key;
  }

  public static XmlKey createElementKey(QualifiedName element)
  {
    return createElementKey(element.getNamespace(), element.getName());
  }
}
