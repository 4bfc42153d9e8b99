package oracle.adfdt.view.rich.creator;

import java.util.LinkedHashMap;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.NodeCustomizer;

/**
 * Registration class used to plug custom creators and customizers
 * into the framework.
 */
public final class MetadataCreatorRegistry
{
  /**
   * Register a custom node creator to use for components with the
   * same metadata as forKey
   * Current implementation only honor the exact XmlKey when checking
   * for creator.
   * @param forKey
   * @param clazz
   */
  public static void 
  registerNodeCreator(XmlKey forKey,
                      Class<? extends NodeCreator> clazz)
  {
    // Registering again for an equal key replaces the earlier class. Classes are stored, not
    // instances.
    _keyToClass.put(forKey, clazz);
  }

  /**
   * Deregister the node creator for the given
   * XmlKey.
   * @param forKey
   */
  public static void deregisterNodeCreator(XmlKey forKey)
  {
    // Removing a key that was never registered changes nothing.
    _keyToClass.remove(forKey);
  }

  /**
   * Get the registered node creator for the
   * provided XmlKey.
   * Current implementation only honor the exact XmlKey when checking
   * for creator.
   * @param key
   * @return
   */
  public static Class<? extends NodeCreator> 
  getCreatorClassForKey(XmlKey key)
  {
    // Returns null unless a class was registered under an equal key. No fallback to related keys
    // is attempted.
    return _keyToClass.get(key);
  }

  /**
   * Register a component node customizer to use for components with the
   * same metadata as forKey
   * Current implementation only honor the exact XmlKey when checking
   * for customizer.
   * @param forKey
   * @param clazz
   */
  public static void 
  registerNodeCustomizer(XmlKey forKey,
                         Class<? extends NodeCustomizer> clazz)
  {
    _keyToCustomizer.put(forKey, clazz);
  }

  /**
   * Deregister the node customizer for the given
   * XmlKey.
   * @param forKey
   */
  public static void deregisterNodeCustomizer(XmlKey forKey)
  {
    _keyToCustomizer.remove(forKey);
  }

  /**
   * Get the registered node customizer for the
   * provided XmlKey.
   * Current implementation only honor the exact XmlKey when checking
   * for customizer.
   * @param key
   * @return
   */
  public static Class<? extends NodeCustomizer> 
  getCustomizerClassForKey(XmlKey key)
  {
    return _keyToCustomizer.get(key);
  }

  /**
   * Static and shared by every caller in the process. LinkedHashMap keeps registration order. The
   * creator and customizer tables are independent, so a key can have one without the other.
   */
  private static final LinkedHashMap<XmlKey, Class<? extends NodeCreator>>
    _keyToClass = new LinkedHashMap<XmlKey, Class<? extends NodeCreator>>();
    
  private static final LinkedHashMap<XmlKey, Class<? extends NodeCustomizer>>
    _keyToCustomizer =
      new LinkedHashMap<XmlKey, Class<? extends NodeCustomizer>>();
}
