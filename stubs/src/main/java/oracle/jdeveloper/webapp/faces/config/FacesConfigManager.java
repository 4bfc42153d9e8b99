// Stand-in for the IDE's oracle.jdeveloper.webapp.faces.config.FacesConfigManager, not the real one: the merged
// faces configuration of a project is its WEB-INF/faces-config.xml.
package oracle.jdeveloper.webapp.faces.config;

import java.io.IOException;

import oracle.ide.Context;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigNode;

public final class FacesConfigManager
{
  private FacesConfigManager()
  {
  }

  public static FacesConfig getMergedFacesConfig(Context context)
  {
    try
    {
      return FacesConfigNode.findOrCreateIn(context.getProject()).getFacesConfig();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
