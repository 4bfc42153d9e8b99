// Stand-in for the IDE's oracle.bali.xml.metadata.MetadataEvaluator, not the real one: answers a metadata item
// of an element, attribute or namespace from the registered metadata schemas.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class MetadataEvaluator
{
  private static final MetadataEvaluator _INSTANCE = new MetadataEvaluator();

  public static MetadataEvaluator getInstance()
  {
    return _INSTANCE;
  }

  /** The item's value ("true" and "false" as a Boolean, other text as a String), or null. */
  public Object getMetadataItem(XmlKey key, QualifiedName item, Node node)
  {
    return MetadataSchemaRegistry.getInstance().getMetadataItem(key, item);
  }
}
