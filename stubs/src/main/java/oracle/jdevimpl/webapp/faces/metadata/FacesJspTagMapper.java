// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper, not the real one: maps faces
// components and JSP tags. Plain rule: a tag library of a JSF tag namespace is a faces one, and its tags, but for the
// JSF core ones, are UI components whose component type is their qualified name.
package oracle.jdevimpl.webapp.faces.metadata;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

public class FacesJspTagMapper implements ExtendedFacesJspTagMapper
{
  public boolean isFacesTagLib(String namespace)
  {
    return JspMetadataResolver.isFacesTagNamespace(namespace);
  }

  /** The component type of a tag, or null if it makes no UI component. */
  public String getComponentType(XmlKey tag)
  {
    return isFacesTagLib(tag.getNamespace()) && !tag.getNamespace().endsWith("/jsf/core") ? tag.getElementQName().toString()
                                                                                          : null;
  }

  /** The tag (its library's URI and its name) that makes the component, or null. */
  public QualifiedName getJspTagName(String componentType, String rendererType)
  {
    int end = componentType == null ? -1 : componentType.indexOf('}');
    return componentType != null && componentType.startsWith("{") && end > 0 ?
           QualifiedName.getQualifiedName(componentType.substring(1, end), componentType.substring(end + 1)) : null;
  }
}
