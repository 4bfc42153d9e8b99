package oracle.adfdtinternal.view.rich.metadata;

import java.util.Map;

import oracle.adfdtinternal.view.rich.ADFFacesConstants;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.jdevimpl.webapp.faces.metadata.FacesMetadataMapper;
import oracle.jdevimpl.webapp.faces.metadata.LegacyFacesMetadataMapper;

/**
 * Class for mapping JavaBean introspector metadata keys to keys that the insight framework understands
 *
 *
 */
public final class ADFFacesMetadataMapper  extends FacesMetadataMapper
{

  /**
   * @return single mapper instance
   */
  public static  final ADFFacesMetadataMapper getInstance()
  {
    return _INSTANCE;
  }

  /**
   * Try to process the metadata item and add it using one of the keys defined in this class, thereby integrating it into insight.
   * Returns false if the process does not process this metadata item so that processing can be
   * deferred to other mappers.
   */
  public boolean processMetadataItem(Map metadataMap,
                                     QualifiedName metadataItemName,
                                     String metadataItemValue)
  {
    // Only items in the legacy namespace are considered. A matching local name in any other
    // namespace returns false. Values are stored as the raw strings.
    String namespace = metadataItemName.getNamespace();
    if (LegacyFacesMetadataMapper.isLegacyNamespace(namespace))
    {
      String localName = metadataItemName.getName();
      if (_EVENT_TYPES.equals(localName))
      {
        metadataMap.put(ADFFacesConstants.AFMD_EVENTTYPES, metadataItemValue);
        return true;
      }
      else if (_TRIGGER_TYPES.equals(localName))
      {
        metadataMap.put(ADFFacesConstants.AFMD_TRIGGERTYPES, metadataItemValue);
        return true;
      }
      else if (_SCOPED_ID_HOLDER.equals(localName))
      {
        metadataMap.put(ADFFacesConstants.AFMD_ISSCOPEDIDHOLDER, metadataItemValue);
        return true;
      }
      else if (_MULTI_SCOPED_ID_HOLDER.equals(localName))
      {
        metadataMap.put(ADFFacesConstants.AFMD_ISMULTISCOPEDIDHOLDER, metadataItemValue);
        return true;
      }
    }

    return false;
  }

  /**
   * Declaring the instance before the name constants is harmless. Those constants are compile-time
   * constants, inlined rather than read from uninitialised fields. Local names match exactly and
   * are case-sensitive.
   */
  private static final ADFFacesMetadataMapper _INSTANCE = new ADFFacesMetadataMapper();
  private static final String _SCOPED_ID_HOLDER = "scoped-id-holder";
  private static final String _MULTI_SCOPED_ID_HOLDER = "multi-scoped-id-holder";
  private static final String _EVENT_TYPES = "client-event-types";
  private static final String _TRIGGER_TYPES = "trigger-event-types";

}
