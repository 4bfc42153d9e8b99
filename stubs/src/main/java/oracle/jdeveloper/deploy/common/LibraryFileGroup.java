// Stand-in for the IDE's oracle.jdeveloper.deploy.common.LibraryFileGroup, not the real one: the project libraries
// selected for packaging in a folder of the archive, and the filters on their jars.
package oracle.jdeveloper.deploy.common;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.JarUtil;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeploymentModule;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

public class LibraryFileGroup extends FileGroup
{
  private final List<String> _selected = new ArrayList<String>();
  private final SelectionRules _filters = new SelectionRules();

  public LibraryFileGroup(String id, String targetWithinJar)
  {
    super(id, targetWithinJar);
  }

  public Object[] getSelectedLibraries()
  {
    return _selected.toArray();
  }

  public void addSelectedLibrary(String libraryName)
  {
    _selected.add(libraryName);
  }

  public SelectionRules getFilters()
  {
    return _filters;
  }

  /** Adds the jars of the selected libraries of the project that the filters let through. */
  public void copyInto(JProjectLibraries libraries, DeploymentModule module)
  {
    for (JLibrary library : libraries.getLibraries())
    {
      if (!_selected.contains(library.getName()))
        continue;
      for (URL url : library.getClassPath())
      {
        URL jar = JarUtil.isJarURL(url) ? JarUtil.getJarFileURL(url) : url;
        String name = jar.getPath().substring(jar.getPath().lastIndexOf('/') + 1);
        if (!_filters.isExcluded(name))
          module.addContents(new ArchiveEntry(getTargetWithinJar() + "/" + name, jar));
      }
    }
  }
}
