/*
 * Subclasses FragmentWizard, handing each constructor's FacesConfig and default URL straight to
 * the superclass, and reports ID as the wizard identifier.
 */
package oracle.adfdt.view.rich.wizard;

import java.net.URL;

import oracle.adfdtinternal.view.rich.fragment.FragmentWizard;
import oracle.jdeveloper.faces.model.FacesConfig;

public class ADFFragmentWizard extends FragmentWizard {
  public static final String ID = "ADFFragmentWizard.ID";

  public ADFFragmentWizard() {
  }

  public ADFFragmentWizard(URL defaultURL) {
    super(defaultURL);
  }

  public ADFFragmentWizard(FacesConfig facesConfig) {
    super(facesConfig);
  }

  public ADFFragmentWizard(FacesConfig facesConfig,
                           URL defaultUrl) {
    super(facesConfig, defaultUrl);
  }

  /**
   * Returns the class constant, so every instance reports the same identifier whichever
   * constructor built it.
   */
  protected String getWizardId() {
    return ID;
  }
}
