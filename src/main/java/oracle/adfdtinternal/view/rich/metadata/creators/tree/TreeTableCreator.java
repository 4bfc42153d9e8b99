/*
 * Supplies the page provider for the treeTable wizard and builds the wizard so that table pages
 * hear when they are shown. getWizardPageProvider creates one TreeTableWizardPageProvider on first
 * use, and createWizard adds a selection listener to the base wizard.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import oracle.adfdtinternal.view.rich.metadata.creators.table.AbstractTablePanel;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.gui.swing.wizard.AbstractNodeWizard;
import oracle.bali.xml.gui.swing.wizard.NodeWizardPageProvider;

/**
 * Creator for treeTables.  This will show a treeTable wizard used to
 * quickly generate a chunk of XML for a treeTable.
 */
public class TreeTableCreator extends AbstractNodeWizard
{
    public NodeWizardPageProvider getWizardPageProvider()
    {
        // The provider is made on the first call and reused afterwards, so every caller shares the
        // same provider and its state.
        if (_provider == null)
            _provider = new TreeTableWizardPageProvider();
        return _provider;
    }

    /**
     * Create a wizard.
     */
    protected BaseWizard createWizard(boolean creation)
    {
        BaseWizard wizard = super.createWizard(creation);
        wizard.addWizardListener(new WizardAdapter()
        {
            public void wizardSelectionChanged(WizardEvent e)
            {
                // Only AbstractTablePanel pages get pageSelected. Other pages are passed over with
                // no callback.
                if (e.getPage() instanceof AbstractTablePanel)
                    ((AbstractTablePanel)e.getPage()).pageSelected();
            }
        });
        return wizard;
    }
    private TreeTableWizardPageProvider _provider;
}
