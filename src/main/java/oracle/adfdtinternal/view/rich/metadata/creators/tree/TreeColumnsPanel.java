/*
 * Column details wizard page for the tree table. It reuses ColumnsDetailsPanel and supplies only
 * its own help topic and its translated description.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import oracle.adfdtinternal.view.rich.metadata.creators.table.ColumnsDetailsPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableWizardPageProvider;

public class TreeColumnsPanel extends ColumnsDetailsPanel {

  public TreeColumnsPanel(TableWizardPageProvider provider, Table table) {
    super(provider, table);
  }

  protected String getHelpTopic() {
    return "f1_adffaces_treetable_column_html";
  }
  
  protected String getDescription() {
    return getTranslatedString("TREETABLE_WIZARD_COLUMN_DESC");
  }
  
}
