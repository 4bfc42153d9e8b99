package oracle.adfdt.view.rich.util;

import java.util.Set;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.adfdtinternal.view.rich.persist.PersistenceUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * Utility class to perform common operations related to ADF Faces Customizations
 * 
 * @see oracle.adfdtinternal.view.rich.ADFFacesUtils
 */
@Deprecated
public final class CustomizationUtils
{
  
  /**
   * @param model
   * @return set of ADF Faces customization ids
   */
  public static Set<String> gatherCustomizationIds(final AbstractModel model)
  {
    // Passes null as the second argument of ADFFacesUtils.gatherCustomizationIds.
    return ADFFacesUtils.gatherCustomizationIds(model, null);
  }
  
  /**
   * takenADFIds holds ids already in use, for example from gatherCustomizationIds, so the
   * generated id avoids them.
   */
  public static String generateCustomizationId(Set<String> takenADFIds, Node node)
  {
    return ADFFacesUtils.generateName(takenADFIds, node);
  }
  
  /**
   * Checks whether the given element is customizable
   * @param context
   * @param elementKey
   * @return true if customizable
   */
  public static boolean isCustomizable(final XmlContext context, final XmlKey elementKey)
  {
    // Unlike MetadataSupport.isCustomizable, this does not return a fixed value.
    return PersistenceUtils.isCustomizable(context, elementKey);
  }
  
}
