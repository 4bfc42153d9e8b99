// Stand-in for the IDE's oracle.jdeveloper.deploy.ear.EarProfile, not the real one.
package oracle.jdeveloper.deploy.ear;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.dt.Profile;

public class EarProfile extends Profile
{
  public EarProfile(DataContainer dataContainer)
  {
    super(dataContainer);
  }
}
