// Stand-in for the IDE's oracle.jdeveloper.model.ApplicationContent, not the real one: an application's folders.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

public class ApplicationContent
{
  private final Workspace _workspace;

  private ApplicationContent(Workspace workspace)
  {
    _workspace = workspace;
  }

  public static ApplicationContent getInstance(Workspace workspace)
  {
    return new ApplicationContent(workspace);
  }

  /** The application's .adf/META-INF/ folder, beside its workspace file. */
  public URL getADFMetaInfURL()
  {
    return URLFactory.newURL(_workspace.getURL(), ".adf/META-INF/");
  }
}
