/*
 * Column summary wizard page for the tree table. It reuses ColumnsSummaryPanel and supplies only
 * its own help topic and its translated description.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import oracle.adfdtinternal.view.rich.metadata.creators.table.ColumnsSummaryPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableWizardPageProvider;

public class TreeColumnsSummaryPanel extends ColumnsSummaryPanel {

  public TreeColumnsSummaryPanel(TableWizardPageProvider provider, Table table) {
    super(provider, table);
  }

  protected String getHelpTopic() {
    return "f1_adffaces_treetable_summary_column_html";
  }

  protected String getDescription() {
    return getTranslatedString("TREETABLE_WIZARD_COLUMN_SUMMARY_DESC");
  }
}
