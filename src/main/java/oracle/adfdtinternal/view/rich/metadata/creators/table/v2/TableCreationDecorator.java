/*
 * Reuses the table collection decorator unchanged except for the summary description, which it
 * reads from the translated resource key for the version-two table creator.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import oracle.adfdtinternal.view.rich.metadata.creators.table.TableCollectionPanelDecorator;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

public class TableCreationDecorator extends TableCollectionPanelDecorator 
{
  public TableCreationDecorator(JDevXmlContext context)
  {
    super(context);
  }

  public String getSummaryDescription()
  {
    return MetadataResources.getTranslatedString("TABLE_CREATOR_V2_SUMMARY_DESC");
  }
}
