package oracle.adfdtinternal.view.rich.metadata.creators.table;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.xml.gui.swing.wizard.AbstractNodeWizard;
import oracle.bali.xml.gui.swing.wizard.NodeWizardPageProvider;

/**
 * A node wizard that shows the TableWizard.
 */
public class TableCreator
  extends AbstractNodeWizard

{
  /**
   * Creates a new TableCreator.
  **/
  public TableCreator()
  {
  }

  /**
   * Provides the pages of the table wizard.
   * 
   * @return the page provider for the table wizard
   **/
  public NodeWizardPageProvider getWizardPageProvider()
  {
    // Created lazily; one provider serves every wizard this creator builds.
    if (_provider == null)
    {
      _provider = new TableWizardPageProvider();
    }
    
    return _provider;
  }
  
  protected BaseWizard createWizard(boolean create)
  {
    BaseWizard wizard = super.createWizard(create);
    // Tells a table page when it becomes the selected page; pages of other types are ignored.
    wizard.addWizardListener
      (new WizardAdapter()
       {
         public void wizardSelectionChanged(WizardEvent e)
         {
           if (e.getPage() instanceof AbstractTablePanel)
           {
             ((AbstractTablePanel) e.getPage()).pageSelected();
           }
         }
       });
    
    return wizard;
  }
  
  private TableWizardPageProvider _provider;
}
