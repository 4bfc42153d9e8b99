// Stand-in for the IDE's oracle.jdeveloper.webapp.runtime.WebAppDesignContext, not the real one: the design-time
// view of a web application's tag libraries and faces-config.
package oracle.jdeveloper.webapp.runtime;

import oracle.jdevimpl.webapp.faces.metadata.FacesJspTagMapper;

public class WebAppDesignContext
{
  private final FacesJspTagMapper _tagMapper;

  WebAppDesignContext(FacesJspTagMapper tagMapper)
  {
    _tagMapper = tagMapper;
  }

  public FacesJspTagMapper getTagMapper()
  {
    return _tagMapper;
  }
}
