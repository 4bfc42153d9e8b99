/*
 * Provides the table wizard page that edits columns one at a time. createContent builds a
 * CollectionDetailsPanel over the table, using the provider's decorator, and shows each column in
 * a ColPanel. Page selection and wizard finish are passed on to that panel, and the page has no
 * checks of its own.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.Component;

import oracle.adfdt.view.ui.collection.CollectionDetailsPanel;
import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdt.view.ui.collection.ItemPanel;

public class ColumnsDetailsPanel
  extends AbstractTablePanel
{
  public ColumnsDetailsPanel(TableWizardPageProvider provider,
                             Table collection)
  {
    super(provider, collection);
    setLabel(getTranslatedString("TABLE_WIZARD_COLUMN_DETAILS_LABEL"));
  }

  /**
   * _panel is assigned by createContent, so that method must run before the page is selected or
   * the wizard finishes.
   */
  public void pageSelected()
  {
    _panel.panelVisible();
  }

  public void wizardFinished()
  {
    super.wizardFinished();
    _panel.dialogClosing();
  }

  protected String getHelpTopic()
  {
    return "f1_adffaces_table_column_html";
  }

  protected String getDescription()
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_DESC");
  }

  protected void validateContents()
    throws Exception
  {}

  protected Component createContent()
  {
    _panel = new DetailsPanel();
    setInitialFocus(_panel.getInitialFocus());
    return _panel;
  }

  /**
   * The details panel builds a ColPanel for whichever column is chosen, using the outer page's
   * context.
   */
  private class DetailsPanel
    extends CollectionDetailsPanel
  {
    public DetailsPanel()
    {
      super(ColumnsDetailsPanel.this.getTable(),
            ColumnsDetailsPanel.this.getProvider().getDecorator());
    }

    protected ItemPanel createItemPanel(Item obj, ItemHolder holder,
                                        CollectionPanelDecorator panelDecorator)
    {
      return new ColPanel((Column)obj, holder, panelDecorator,
                          ColumnsDetailsPanel.this.getContext());
    }
  }

  private CollectionDetailsPanel _panel;
}
