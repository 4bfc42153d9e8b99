// Stand-in for the IDE's watcher of a project's web.xml, not the real one.
package oracle.jdevimpl.webapp.util;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public final class WebAppNodeObserver
{
  private final Project _project;

  private WebAppNodeObserver(Project project)
  {
    _project = project;
  }

  public static WebAppNodeObserver getObserver(Project project)
  {
    return new WebAppNodeObserver(project);
  }

  /** The project's web.xml node, or null when it has none. */
  public WebAppNode getWebAppNode()
  {
    return WebAppNode.findInElement(_project);
  }
}
