package oracle.adfdt.view.rich.util;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;

/**
 * Interface to implement to provide customization support
 * for a web technology, like ADF Faces.
 */
public interface CustomizationsHandler
{
 
  /**
   * @param context the context 
   * @return true if handler supports customizations of specified context
   */
  public boolean supportsCustomization(XmlContext context);
  /**
   * Configures the project with facilities to support customization.
   * @param project the project
   */
  public void configureProjectForCustomizations(Project project);
  
  /**
   * Sets the customization mode for the given context.
   * 
   * @param context the context
   * @param mode true if customizations enabled, false otherwise
   */
  public void setCustomizationMode(XmlContext context, boolean mode);
}
