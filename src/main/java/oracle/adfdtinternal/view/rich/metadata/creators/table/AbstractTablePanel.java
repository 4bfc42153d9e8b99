package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.dialogs.MessageDialog;

/**
 * Abstract class used to create the different wizard pages used
 * by the Table Wizard.
 */
public abstract class AbstractTablePanel extends ImageWizardPage
{
  /**
   * Constructs an AbstractTablePanel used by a wizard page to create
   * different wizard page panels, used in instantiating the different
   * wizard pages used by the Table Wizard.
   * @param provider The TableWizardPageProvider using this page panel.
   * @param table The Table used to hold the data associated with the page panel.
   * @see #getProvider
   */
  public AbstractTablePanel(TableWizardPageProvider provider, Table table)
  {    
    // The fields are set first because the abstract hooks called below run inside this constructor
    // and may reach them through getTable and getProvider.
    _table = table;
    _provider = provider;
    setImage(provider.getWizardImage());

    /*
     * To add additional margin
     */
    JPanel panel = new JPanel(new BorderLayout(0, 12));    
    setInteractiveArea(panel);

    // getHelpTopic is called during construction, before any field initializers in the subclass
    // have run.
    HelpUtils.setHelpID((JComponent) getContent(), getHelpTopic());

    // Create description if any
    String description = getDescription();
    // A null description adds no label, and the content alone fills the page.
    if (description != null)
    {
      MultiLineLabel mll = new MultiLineLabel();
      mll.setText(description);
      mll.setTextWrapper(WordWrapper.getTextWrapper());

      panel.add(BorderLayout.NORTH, mll);
    }   
    // createContent also runs inside this constructor, so it must not rely on subclass field
    // initializers.
    panel.add(BorderLayout.CENTER,createContent());
  }


  /**
   * Returns the context used for the Table Wizard.
   * @return The JDevXmlContext used by the Table Wizard used to create a table.
   */
  public JDevXmlContext getContext()
  {
    // The provider's context must be a JDevXmlContext, or this cast throws a ClassCastException.
    return (JDevXmlContext)getProvider().getContext();
  }
  

  /**
   * Returns the page provider associated with the table wizard.
   * @return The TableWizardPageProvider associated with the wizard.
   * @see #getContext
   */
  public TableWizardPageProvider getProvider()
  {
    return _provider;
  }

  
  /**
   * Returns the table used to store all pertinent information used by the
   * Table Wizard.
   * @return The Table used to hold all pertinent information used by the
   * Table Wizard used to create the ADF Table.
   */
  public Table getTable()
  {
    return _table;
  }


  /**
   * Returns whether the wizard is creating a new table or not.
   * @return A boolean whether the wizard is creating a new table or not.
   */
  public boolean isCreation()
  {
    return getProvider().isCreation();
  }
  
  /**
   * Creates the actual contents of the the page.
   * @return The Component created, that contains the contents of the page.
   */  
  protected abstract Component createContent();
  
  /**
   * Returns the descriptive text of the panel that appears at the top of
   * the panel.
   * @return The String representing the descriptive text of the panel that
   * should appear at the top of the panel.
   */  
  protected abstract String getDescription();
  
  /**
   * Returns the id used for the help topic when requesting
   * additional help for the panel.
   * @return The String representing the context id associated with
   * a particular subject or topic that has been defined.
   */  
  protected abstract String getHelpTopic();

  /**
   * Validates the contents of the panel.
   */
  protected abstract void validateContents()
    throws Exception;

  /**
   * Invoked when the wizard is finished.  This method does nothing.
   */  
  public void wizardFinished()
  {
  }  

  /**
   * Invoked when the page gets selected.  This method does nothing.
   */
  public void pageSelected()
  {
  }
  
  /**
   * Validates the contents of the page.
   */
  protected final boolean validatePage()
  {
    // Any exception from validateContents is shown in an error dialog with its localized message,
    // and the page reports false. No exception leaves this method.
    try
    {
      validateContents();
      return true;
    }
    catch (Exception e)
    {
      MessageDialog.error(getContent(),
                          e.getLocalizedMessage(),getTranslatedString("TABLE_WIZARD_ERROR"),
                          null);

    return false;
    }
  }

  /**
   * Returns the translated string of the KEY provided.
   * @param key String representing the key of the resource bundle.
   * @return String representing an internationalized String.
   */  
  protected String getTranslatedString(String key)
  {
    return MetadataResources.getTranslatedString(key);
  }
  
  private Table _table;
  private TableWizardPageProvider _provider;
}
