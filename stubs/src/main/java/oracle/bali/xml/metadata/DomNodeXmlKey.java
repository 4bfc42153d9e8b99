// Stand-in for the IDE's oracle.bali.xml.metadata.DomNodeXmlKey, not the real one.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Node;

public final class DomNodeXmlKey
{
  private DomNodeXmlKey()
  {
  }

  /** The key of an element node. */
  public static XmlKey createImmutableXmlKey(GrammarResolver resolver, Node node)
  {
    return ImmutableXmlKey.createElementKey(node.getNamespaceURI(), node.getLocalName());
  }
}
