// Stand-in for the IDE's JSF feature registry, not the real one: keeps the feature enablers it is given.
package oracle.jdeveloper.jsp.faces;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JsfFeatureManager
{
  private static final JsfFeatureManager _INSTANCE = new JsfFeatureManager();
  private final List<ADFManagesIDsFeatureEnabler> _enablers = new CopyOnWriteArrayList<ADFManagesIDsFeatureEnabler>();

  public static JsfFeatureManager getJsfFeatureManager()
  {
    return _INSTANCE;
  }

  public void registerADFManagesIDsFeatureEnabler(ADFManagesIDsFeatureEnabler enabler)
  {
    _enablers.add(enabler);
  }

  public List<ADFManagesIDsFeatureEnabler> getADFManagesIDsFeatureEnablers()
  {
    return _enablers;
  }
}
