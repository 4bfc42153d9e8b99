// Stand-in for the IDE's oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries, not the real one: the tag
// libraries recorded in a project's properties (its .jpr), under this class's name in the list "tag-libraries",
// each a structure with "name", "URI", "version" and the URL of its TLD, "tldURL".
package oracle.jdevimpl.webapp.jsp.libraries.model;

import java.net.URL;
import java.util.Iterator;
import java.util.Objects;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

public class ProjectTagLibraries
{
  private final ListStructure _list;

  private ProjectTagLibraries(ListStructure list)
  {
    _list = list;
  }

  public static ProjectTagLibraries getInstance(Project project)
  {
    return new ProjectTagLibraries(project.getProperties().getOrCreateHashStructure(ProjectTagLibraries.class.getName())
                                   .getOrCreateListStructure("tag-libraries"));
  }

  /** The recorded library whose TLD is at the URL, or null. */
  public JspLibrary findLibrary(URL tldURL, Project project)
  {
    for (Object o : _list)
    {
      HashStructure h = (HashStructure) o;
      if (tldURL.toExternalForm().equals(h.getString("tldURL")))
        return new JspLibrary(h.getString("name"), h.getString("URI"), h.getString("version"));
    }
    return null;
  }

  public void removeLibrary(JspLibrary library, Project project)
  {
    for (Iterator<Object> it = _list.iterator(); it.hasNext(); )
    {
      HashStructure h = (HashStructure) it.next();
      if (library.getURI().equals(h.getString("URI")) && Objects.equals(library.getVersion(), h.getString("version")))
        it.remove();
    }
  }
}
