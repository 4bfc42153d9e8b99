package oracle.adfdt.view.rich.creator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

/**
 * This factory is used by any component metadata
 * creator to discover if it should populate additional parameters
 * before actually being added in the xml.
 * This extension allows different field/descriptor to be created for the
 * same component, as an example the metadata creator can consume them to
 * create different children.
 */
public final class CreatorGuiFactory
{
  /**
   * Check if an additional creator gui class exist for the component key
   * @param xmlContext
   * @param component
   * @return null if no creator gui found or an instance of the creator gui.
   */
  public static CreatorGui getCreatorGui(XmlContext xmlContext,
                                         XmlKey component)
  {
    MetadataEvaluator
    evaluator = xmlContext.getModel().getXmlMetadataResolver().getMetadataEvaluator();

    // The class name comes from the component's creator-gui metadata item. A new instance is built
    // on every call through the public no-argument constructor.
    String gui = 
      (String)evaluator.getMetadataItem(component, 
                                        ADFFacesConstants.AFMD_CREATORGUI, 
                                        null);

    // Stays null on any failure, whether loading, instantiation or the cast fails. Callers must
    // treat null as "no extra GUI".
    CreatorGui creatorgui = null;
    try
    {
      creatorgui = (CreatorGui)Class.forName(gui).newInstance();
    }
    catch (ClassCastException cce)
    {
      // Only this branch logs the cause with the message.
      _LOGGER.log(Level.SEVERE,"Class "+gui+" not of type CreatorGui",cce);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE,"Could not create instance of class "+gui);
    }
    
    return creatorgui;
  }
  
  private static final Logger
  _LOGGER = Logger.getLogger(CreatorGuiFactory.class.getName());
}
