// Stand-in for the IDE's XML grammar of a namespace, not the real one: a faces tag library's UI components have an
// id; an element has the attributes the registered metadata schemas declare for it.
package oracle.bali.xml.grammar;

import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

public final class Grammar
{
  private final String _namespace;

  public Grammar(String namespace)
  {
    _namespace = namespace;
  }

  public ElementDef getElementDef(String localName)
  {
    if (_elements != null && !_elements.contains(localName))
      return null;
    QualifiedName name = QualifiedName.getQualifiedName(_namespace, localName);
    Set<String> attributes = new HashSet<String>();
    if (JspMetadataResolver.isFacesUIComponent(_namespace, localName))
      attributes.add("id");
    Set<String> declared = MetadataSchemaRegistry.getInstance().getAttributeNames(name);
    if (declared != null)
      attributes.addAll(declared);
    return new ElementDef(name, attributes);
  }

  private Set<String> _elements;

  /** A schema's grammar: it has only the elements the schema declares. */
  public Grammar(String namespace, Set<String> elements)
  {
    this(namespace);
    _elements = elements;
  }

  /** The elements the registered metadata schemas declare in the namespace. */
  public java.util.Collection<ElementDef> getElementDefs()
  {
    java.util.List<ElementDef> defs = new java.util.ArrayList<ElementDef>();
    for (String name : MetadataSchemaRegistry.getInstance().getElementNames(_namespace))
      defs.add(getElementDef(name));
    return defs;
  }
}
