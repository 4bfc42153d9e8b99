// Stand-in for the IDE's oracle.bali.xml.grammar.QualifiedName, not the real one: a namespace and a name.
package oracle.bali.xml.grammar;

public final class QualifiedName
{
  private final String _namespace;
  private final String _name;
  private String _predicate = "";

  private QualifiedName(String namespace, String name)
  {
    _namespace = namespace;
    _name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof QualifiedName))
      return false;
    QualifiedName q = (QualifiedName) o;
    return _name.equals(q._name) && (_namespace == null ? q._namespace == null : _namespace.equals(q._namespace)) &&
      _predicate.equals(q._predicate);
  }

  public int hashCode()
  {
    return _name.hashCode() * 31 + (_namespace == null ? 0 : _namespace.hashCode()) + _predicate.hashCode();
  }

  public String toString()
  {
    return (_namespace == null ? _name : "{" + _namespace + "}" + _name) + _predicate;
  }

  /** The name of an element that has the attribute with the value, e.g. the f:facet named "top". */
  public static QualifiedName getQualifiedName(String namespace, String name, String attributeNamespace,
                                               String attributeName, String attributeValue)
  {
    QualifiedName q = new QualifiedName(namespace, name);
    q._predicate = "[" + getQualifiedName(attributeNamespace, attributeName) + "='" + attributeValue + "']";
    return q;
  }
}
