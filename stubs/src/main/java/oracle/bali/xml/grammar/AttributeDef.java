// Stand-in for the IDE's oracle.bali.xml.grammar.AttributeDef, not the real one: an attribute an element may have.
package oracle.bali.xml.grammar;

public final class AttributeDef
{
  private final String _name;

  public AttributeDef(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public QualifiedName getQualifiedName()
  {
    return QualifiedName.getQualifiedName(null, _name);
  }
}
