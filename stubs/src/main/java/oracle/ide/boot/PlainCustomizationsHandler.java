// The example host's plain customization support, standing in for the one the IDE's MDS support hands to ADF Faces:
// no page supports customization and configuring a project for customizations adds nothing.
package oracle.ide.boot;

import oracle.adfdt.view.rich.util.CustomizationsHandler;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;

public class PlainCustomizationsHandler implements CustomizationsHandler
{
  public boolean supportsCustomization(XmlContext context)
  {
    return false;
  }

  public void configureProjectForCustomizations(Project project)
  {
  }

  public void setCustomizationMode(XmlContext context, boolean mode)
  {
  }
}
