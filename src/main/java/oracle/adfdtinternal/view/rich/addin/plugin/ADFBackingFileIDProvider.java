package oracle.adfdtinternal.view.rich.addin.plugin;

import java.util.Set;

import oracle.adfdtinternal.view.rich.ADFFacesUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jdeveloper.webapp.faces.backingfile.BackingFileIDProvider;
import oracle.jdeveloper.webapp.faces.backingfile.GetUniquePropertyNameCache;

import org.w3c.dom.Element;

/**
 * Provides a way to calculate the id of a new class dropped onto an ADF Faces markup file.
 * 
 */
public class ADFBackingFileIDProvider implements BackingFileIDProvider {

  public ADFBackingFileIDProvider() 
  {
  }
  
  /**
   * Used to calculate a backing file id for a class dropped onto the document.
   */
  public String getBackingFileID(JDevXmlContext document, Element element, GetUniquePropertyNameCache uniquePropertyNameCache)
  {

    if (!ADFFacesUtils.isAdfFacesPage(document))
    {
      // Pages that are not ADF Faces pages get no id from this provider.
      return null;
    }
    // Gather all existing id values of the document
    XmlModel xmlModel = document.getModel();

    // Every id already in the document counts as taken before the first candidate is generated.
    Set<String> ids = ADFFacesUtils.gatherIds(xmlModel, true);
    String prefix = ADFFacesUtils.generateIdPrefix(xmlModel);
        
    String id = null;
    // Keep generating until the cache reports the id as available
    
    do
    {
      // generates a new id and adds it to set of existing ids
      id = ADFFacesUtils.generateName(ids, prefix, element);
      // Each candidate is added to the set, so a candidate the cache rejects counts as used on the
      // next pass.
      ids.add(id);    
    } while (!uniquePropertyNameCache.isIDAvailable(id, element));
    return id;
  }
  
}
