// Stand-in for the IDE's oracle.jdeveloper.model.J2eeSettings, not the real one: a project's web settings.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings
{
  private final Project _project;

  private J2eeSettings(Project project)
  {
    _project = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  /** The project's HTML root, its public_html folder. */
  public URL getHtmlRootDirectory()
  {
    return _project.getWebContentRoot();
  }
}
