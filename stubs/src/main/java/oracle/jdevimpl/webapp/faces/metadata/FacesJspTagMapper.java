// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper, not the real one. Plain rule: a tag
// library of a JSF tag namespace is a faces one, and its tags, but for the JSF core ones, are UI components whose
// component type is their qualified name.
package oracle.jdevimpl.webapp.faces.metadata;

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
}
