// Stand-in for the IDE's oracle.jdeveloper.jsp.utils.JSPTagUtils, not the real one: the tag libraries the IDE
// ships, and adding one to a project.
package oracle.jdeveloper.jsp.utils;

import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

public final class JSPTagUtils
{
  private static final List<JspLibrary> _LIBRARIES = Arrays.asList(
    new JspLibrary("JSF Core", "http://java.sun.com/jsf/core", "1.2"),
    new JspLibrary("JSF HTML", "http://java.sun.com/jsf/html", "1.2"),
    new JspLibrary("ADF Faces Components", "http://xmlns.oracle.com/adf/faces/rich", "11"),
    new JspLibrary("Trinidad Components", "http://myfaces.apache.org/trinidad", "2.2"));

  private JSPTagUtils()
  {
  }

  public static JspLibrary getJspLibraryByURI(String uri)
  {
    for (JspLibrary library : _LIBRARIES)
      if (library.getURI().equals(uri))
        return library;
    return null;
  }

  public static void updateProjectWithTagLibrary(JspLibrary library, Project project)
  {
    LocalJspLibraryManager.getManager(project).addLibrary(library);
  }
}
