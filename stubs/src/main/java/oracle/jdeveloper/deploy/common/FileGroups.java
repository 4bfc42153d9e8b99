// Stand-in for the IDE's oracle.jdeveloper.deploy.common.FileGroups, not the real one: a profile's file groups.
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

public class FileGroups
{
  private final List<FileGroup> _groups = new ArrayList<FileGroup>();

  public void add(FileGroup group)
  {
    _groups.add(group);
  }

  public FileGroup[] getGroups()
  {
    return _groups.toArray(new FileGroup[_groups.size()]);
  }

  public LibraryFileGroup findLibraryFileGroup(String id)
  {
    for (FileGroup group : _groups)
      if (group instanceof LibraryFileGroup && id.equals(group.getId()))
        return (LibraryFileGroup) group;
    return null;
  }
}
