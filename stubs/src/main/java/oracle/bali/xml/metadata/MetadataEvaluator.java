// Stand-in for the IDE's oracle.bali.xml.metadata.MetadataEvaluator, not the real one: answers a metadata item
// of an element, attribute or namespace from the registered metadata schemas, and from the items the registered
// faces metadata mappers make of the other items there.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlContext;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataMapper;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataProviderFactory;

import org.w3c.dom.Node;

public class MetadataEvaluator
{
  private static final MetadataEvaluator _INSTANCE = new MetadataEvaluator();

  public static MetadataEvaluator getInstance()
  {
    return _INSTANCE;
  }

  /** The item's value ("true" and "false" as a Boolean, a list item as an ArrayList, other text as a String), or null. */
  public Object getMetadataItem(XmlKey key, QualifiedName item, Node node)
  {
    return getMetadataItem(null, key, item, node);
  }

  /** The item's value, as above; an item that names a method is answered by calling it. */
  public Object getMetadataItem(XmlContext context, XmlKey key, QualifiedName item, Node node)
  {
    MetadataSchemaRegistry registry = MetadataSchemaRegistry.getInstance();
    Map<QualifiedName, Object> items = registry.getMetadataItems(key);
    Object value = items.get(item);
    if (value == null)
    {
      Map<Object, Object> mapped = new HashMap<Object, Object>();
      for (Map.Entry<QualifiedName, Object> e : items.entrySet())
        for (FacesMetadataMapper mapper : FacesMetadataProviderFactory.getMetadataMappers())
          if (mapper.processMetadataItem(mapped, e.getKey(), String.valueOf(e.getValue())))
            break;
      value = registry.convert(item, (String) mapped.get(item));
    }
    return value instanceof MetadataSchemaRegistry.Call ?
           ((MetadataSchemaRegistry.Call) value).invoke(context, key, node) : value;
  }
}
