// Stand-in for the IDE's XML grammar of a namespace, not the real one: a faces tag library's elements are UI
// components with an id.
package oracle.bali.xml.grammar;

import java.util.Collections;

import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

public final class Grammar
{
  private final String _namespace;

  public Grammar(String namespace)
  {
    _namespace = namespace;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public ElementDef getElementDef(String localName)
  {
    return new ElementDef(QualifiedName.getQualifiedName(_namespace, localName),
                          JspMetadataResolver.isFacesTagNamespace(_namespace) ? Collections.singleton("id")
                                                                               : Collections.<String>emptySet());
  }
}
