// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesMetadataUtils, not the real one.
package oracle.jdevimpl.webapp.faces.metadata;

import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.taglib.jsf.metadata.ExtendedFacesJspTagMapper;

public final class FacesMetadataUtils
{
  private FacesMetadataUtils()
  {
  }

  public static ExtendedFacesJspTagMapper getFacesJspTagMapper(Project project)
  {
    return new FacesJspTagMapper();
  }

  /** The faces-config property an attribute sets on its element's component, or null. */
  public static oracle.jdeveloper.faces.model.property.Property getProperty(
    oracle.bali.xml.gui.jdev.JDevXmlContext context, oracle.bali.xml.metadata.XmlKey attribute) throws java.io.IOException
  {
    String type = new FacesJspTagMapper().getComponentType(
      oracle.bali.xml.metadata.ImmutableXmlKey.createElementKey(attribute.getElementQName()));
    oracle.jdeveloper.faces.model.component.Component component = type == null ? null :
      oracle.jdeveloper.webapp.faces.config.FacesConfigManager.getMergedFacesConfig(context.createContext())
        .getComponentByType(type);
    if (component != null)
      for (oracle.jdeveloper.faces.model.property.Property p : component.getProperties())
        if (attribute.getLocalName().equals(p.getPropertyName()))
          return p;
    return null;
  }
}
