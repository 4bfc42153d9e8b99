package oracle.adfdtinternal.view.rich.addin.plugin;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.jdeveloper.jsp.faces.ADFManagesIDsFeatureEnabler;
import oracle.jdevimpl.webapp.jsp.taglibraries.trinidad.XMLUtils;

/**
 * The ADFIdFeatureEnabler is a marker class that denotes that the ADF Faces
 * library supports generating automatic <code>id</code> attributes to components
 * on the page. This tells JDeveloper that it should not gather data from the
 * panels new component wizard for component IDs, since JDev can assume these
 * will be generated for ADF Faces pages.
 * <p>
 * This enabler should interrogate the XMLContext passed to it to determine
 * whether the ADF Faces libraries have been imported into the page.
 * </p>
 */
public class ADFIdFeatureEnabler implements ADFManagesIDsFeatureEnabler
{
  public boolean isFeatureEnabled(JDevXmlContext xmlContext)
  {
    // Only the rich namespace counts. A page without a grammar for it is reported as not enabled,
    // even if it uses other ADF libraries.
    return XMLUtils.containsGrammarForNamespace(xmlContext, "http://xmlns.oracle.com/adf/faces/rich");
  }

  public ADFIdFeatureEnabler()
  {
    super();
  }
}
