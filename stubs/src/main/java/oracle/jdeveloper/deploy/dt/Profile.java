// Stand-in for the IDE's oracle.jdeveloper.deploy.dt.Profile, not the real one: a deployment profile of a project
// or an application (an ADF library JAR profile is a plain one).
package oracle.jdeveloper.deploy.dt;

import oracle.ide.model.DataContainer;

public class Profile
{
  private final DataContainer _dataContainer;

  public Profile(DataContainer dataContainer)
  {
    _dataContainer = dataContainer;
  }

  public DataContainer getDataContainer()
  {
    return _dataContainer;
  }
}
