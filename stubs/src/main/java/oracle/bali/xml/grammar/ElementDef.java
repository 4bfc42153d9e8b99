// Stand-in for the IDE's oracle.bali.xml.grammar.ElementDef, not the real one: an element and its attributes.
package oracle.bali.xml.grammar;

import java.util.Set;

public final class ElementDef implements GrammarComponent
{
  private final QualifiedName _name;
  private final Set<String> _attributes;

  public ElementDef(QualifiedName name, Set<String> attributes)
  {
    _name = name;
    _attributes = attributes;
  }

  public QualifiedName getQualifiedName()
  {
    return _name;
  }

  /** The name of the attribute if the element has it, else null. */
  public String getAttributeDefByName(String name)
  {
    return _attributes.contains(name) ? name : null;
  }

  public String getAttributeDefByName(String namespace, String name)
  {
    return namespace == null ? getAttributeDefByName(name) : null;
  }

  public java.util.Collection<AttributeDef> getAttributeDefs()
  {
    java.util.List<AttributeDef> defs = new java.util.ArrayList<AttributeDef>();
    for (String name : _attributes)
      defs.add(new AttributeDef(name));
    return defs;
  }

  public String getName()
  {
    return _name.getName();
  }
}
