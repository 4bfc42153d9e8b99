// Stand-in for the ADF Business Components design-time ProjectManager, not the real one: adds an empty
// src/META-INF/weblogic-application.xml to an application that has none.
package oracle.jbo.dt.common;

import java.io.IOException;
import java.net.URL;

import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;

public final class ProjectManager
{
  private ProjectManager()
  {
  }

  public static void addWeblogicApplicationXML(Workspace workspace) throws IOException
  {
    if (workspace == null)
      return;
    URLFileSystem.writeIfMissing(new URL(workspace.getURL(), "src/META-INF/weblogic-application.xml"),
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
      "<weblogic-application xmlns=\"http://www.bea.com/ns/weblogic/weblogic-application\"/>\n");
  }
}
