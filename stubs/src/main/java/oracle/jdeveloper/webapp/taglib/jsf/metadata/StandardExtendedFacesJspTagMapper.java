// Stand-in for the IDE's StandardExtendedFacesJspTagMapper, not the real one: a tag mapper made from tag libraries
// and the faces-config that declares their components.
package oracle.jdeveloper.webapp.taglib.jsf.metadata;

import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper;

public class StandardExtendedFacesJspTagMapper extends FacesJspTagMapper
{
  private final FacesConfig _facesConfig;
  private final Map<String, QualifiedName> _tags;

  /** tags: "componentType|rendererType" to the tag. */
  public StandardExtendedFacesJspTagMapper(FacesConfig facesConfig, Map<String, QualifiedName> tags)
  {
    _facesConfig = facesConfig;
    _tags = tags;
  }

  public FacesConfig getFacesConfig()
  {
    return _facesConfig;
  }

  public QualifiedName getJspTagName(String componentType, String rendererType)
  {
    return _tags.get(componentType + "|" + rendererType);
  }
}
