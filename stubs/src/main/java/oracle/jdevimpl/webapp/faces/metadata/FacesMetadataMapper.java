// Stand-in for the IDE's oracle.jdevimpl.webapp.faces.metadata.FacesMetadataMapper, not the real one: turns a
// metadata item of faces components into the items it stands for.
package oracle.jdevimpl.webapp.faces.metadata;

import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;

public abstract class FacesMetadataMapper
{
  /** Puts the items the item stands for into the map; false if this mapper does not map it. */
  public abstract boolean processMetadataItem(Map metadataMap, QualifiedName metadataItemName,
                                              String metadataItemValue);
}
