// Stand-in for the IDE's oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager, not the real one: the tag
// libraries a project uses.
package oracle.jdevimpl.webapp.jsp.libraries;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

public class LocalJspLibraryManager
{
  private static final Map<Project, LocalJspLibraryManager> _managers = new WeakHashMap<Project, LocalJspLibraryManager>();
  private final List<JspLibrary> _libraries = new ArrayList<JspLibrary>();

  public static synchronized LocalJspLibraryManager getManager(Project project)
  {
    LocalJspLibraryManager manager = _managers.get(project);
    if (manager == null)
      _managers.put(project, manager = new LocalJspLibraryManager());
    return manager;
  }

  public JspLibrary getLibraryFromURI(String uri)
  {
    for (JspLibrary library : _libraries)
      if (library.getURI().equals(uri))
        return library;
    return null;
  }

  public void addLibrary(JspLibrary library)
  {
    if (getLibraryFromURI(library.getURI()) == null)
      _libraries.add(library);
  }

  public Set<String> getURIs()
  {
    Set<String> uris = new LinkedHashSet<String>();
    for (JspLibrary library : _libraries)
      uris.add(library.getURI());
    return uris;
  }

  public void addNewLibrary(JspLibrary library)
  {
    addLibrary(library);
  }

  public void startLibrariesUpdate()
  {
  }

  public void finishLibrariesUpdate()
  {
  }
}
