package oracle.adfdtinternal.view.rich.addin.plugin;

import java.util.Collections;
import java.util.Map;

import javax.swing.Action;

/**
 * Defines the specifics of Facelets page creation. 
 * In contrast to ADFFacesJsfWizardExtension, this extension doesn't return any header description text.
 */  
public class ADFFacesFaceletsWizardExtension extends ADFFacesJsfWizardExtension 
{

  @Override
  public String getHeaderDescription()
  {
    // Returns null instead of the parent's header description.
    return null;
  }
  /**
   * No header hint text actions.
   */
  @Override
  public Map<String, Action> getHeaderHintTextActions()
  {
    return Collections.emptyMap();
  }

  @Override
  public boolean supportsWizardID(String wizardID)
  {
    // Serves only the "facelets" wizard; wizardID must not be null.
    return wizardID.equals("facelets");
  }
   

}
