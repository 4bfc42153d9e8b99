// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper, not the real one: maps a faces
// component to the JSP tag that makes it.
package oracle.jdevimpl.webapp.faces.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public interface FacesJspTagMapper
{
  /** The tag (its library's URI and its name), or null. */
  QualifiedName getJspTagName(String componentType, String rendererType);
}
