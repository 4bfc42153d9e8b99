/*
 * Provides the table wizard page that lists all the columns in a summary view. createContent
 * builds a CollectionSummaryPanel whose item panels are ColPanels with the column help topic
 * attached. Page selection, wizard finish and validation are all passed on to that panel, which
 * must be built by createContent before any of them run.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.Component;

import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.CollectionSummaryPanel;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdt.view.ui.collection.ItemPanel;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;

public class ColumnsSummaryPanel
  extends AbstractTablePanel
{
  public ColumnsSummaryPanel(TableWizardPageProvider provider,
                             Table collection)
  {
    super(provider, collection);
    setLabel(MetadataResources.getTranslatedString("TABLE_WIZARD_COLUMN_SUMMARY_LABEL"));
  }

  public void pageSelected()
  {
    // The base page runs first, and then the summary panel is told it is visible.
    super.pageSelected();
    _panel.panelVisible();
  }

  public void wizardFinished()
  {
    super.wizardFinished();
    _panel.dialogClosing();
  }

  protected Component createContent()
  {
    _panel =
      new CollectionSummaryPanel(getTable(), getProvider().getDecorator())
      {
        // Each column editor gets the same help topic as the standalone column page.
        protected ItemPanel createItemPanel(Item item, ItemHolder holder,
                                            CollectionPanelDecorator decorator)
        {
          ItemPanel p =
            new ColPanel((Column)item, holder, decorator,
                         ColumnsSummaryPanel.this.getContext());
          HelpUtils.setHelpID(p, "f1e_afcolumn_html");
          return p;
        }
      };
    setInitialFocus(_panel.getInitialFocus());
    return _panel;
  }

  protected String getHelpTopic()
  {
    return "f1_adffaces_table_summary_column_html";
  }

  protected String getDescription()
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_SUMMARY_DESC");
  }

  /**
   * Validation comes entirely from the summary panel, and any exception it throws passes through
   * unchanged.
   */
  protected void validateContents()
    throws Exception
  {
    _panel.validateContents();
  }

  private CollectionSummaryPanel _panel;
}
