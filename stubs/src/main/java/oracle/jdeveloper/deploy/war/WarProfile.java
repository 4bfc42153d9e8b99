// Stand-in for the IDE's oracle.jdeveloper.deploy.war.WarProfile, not the real one: a WAR profile of a project,
// with the library group of WEB-INF/lib (id "libraries").
package oracle.jdeveloper.deploy.war;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;

public class WarProfile extends Profile
{
  private final FileGroups _fileGroups = new FileGroups();

  public WarProfile(DataContainer dataContainer)
  {
    super(dataContainer);
    _fileGroups.add(new LibraryFileGroup("libraries", "WEB-INF/lib"));
  }

  public FileGroups getFileGroups()
  {
    return _fileGroups;
  }
}
