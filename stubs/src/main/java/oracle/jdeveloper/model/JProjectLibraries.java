// Stand-in for the IDE's oracle.jdeveloper.model.JProjectLibraries, not the real one: a project's libraries.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;

public class JProjectLibraries
{
  private static final Map<Project, JProjectLibraries> _instances = new WeakHashMap<Project, JProjectLibraries>();
  private final List<JLibrary> _libraries = new ArrayList<JLibrary>();

  public static synchronized JProjectLibraries getInstance(Project project)
  {
    JProjectLibraries libs = _instances.get(project);
    if (libs == null)
      _instances.put(project, libs = new JProjectLibraries());
    return libs;
  }

  public JLibrary[] getLibraries()
  {
    return _libraries.toArray(new JLibrary[_libraries.size()]);
  }

  public void addLibrary(JLibrary library)
  {
    _libraries.add(library);
  }

  public boolean hasLibrary(String name)
  {
    for (JLibrary library : _libraries)
      if (library.getName().equals(name))
        return true;
    return false;
  }

  /** Adds the IDE's library of that name (the stand-in's has no class path), unless the project has it. */
  public void addLibrary(String name)
  {
    if (!hasLibrary(name))
      _libraries.add(new JLibrary(name));
  }
}
