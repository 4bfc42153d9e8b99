// Stand-in for the IDE's oracle.jdeveloper.deploy.common.FileGroup, not the real one: a group of a profile's
// files, with its id and its folder in the archive.
package oracle.jdeveloper.deploy.common;

public class FileGroup
{
  private final String _id;
  private final String _target;

  public FileGroup(String id, String targetWithinJar)
  {
    _id = id;
    _target = targetWithinJar;
  }

  public String getId()
  {
    return _id;
  }

  public String getTargetWithinJar()
  {
    return _target;
  }
}
