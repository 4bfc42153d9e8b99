// Stand-in for the IDE's oracle.bali.xml.metadata.DerivedXmlKey, not the real one: keys derived from other keys.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.resolver.GrammarResolver;

public final class DerivedXmlKey
{
  private DerivedXmlKey()
  {
  }

  /** The key of an attribute (of no namespace) of the element the key names. */
  public static XmlKey createAttributeKey(GrammarResolver resolver, XmlKey elementKey, String attributeName)
  {
    return ImmutableXmlKey.createAttributeKey(elementKey.getElementQName(), attributeName);
  }
}
