// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesMetadataUtils, not the real one.
package oracle.jdevimpl.webapp.faces.metadata;

import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper;

public final class FacesMetadataUtils
{
  private FacesMetadataUtils()
  {
  }

  public static ExtendedFacesJspTagMapper getFacesJspTagMapper(Project project)
  {
    return new FacesJspTagMapper();
  }
}
