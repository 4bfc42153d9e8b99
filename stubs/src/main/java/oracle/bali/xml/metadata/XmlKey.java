// Stand-in for the IDE's oracle.bali.xml.metadata.XmlKey, not the real one: names an element, an attribute
// of an element, or a namespace.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public interface XmlKey
{
  /** org.w3c.dom.Node.ELEMENT_NODE, ATTRIBUTE_NODE, or DOCUMENT_NODE for a namespace key. */
  short getNodeType();

  /** The namespace of the element, attribute or namespace named. */
  String getNamespace();

  /** The local name of the element or attribute named; null for a namespace key. */
  String getLocalName();

  /** The element named, or the element that owns the attribute named. */
  QualifiedName getElementQName();

  /** The attribute named, or null for an element or namespace key. */
  QualifiedName getAttributeQName();
}
