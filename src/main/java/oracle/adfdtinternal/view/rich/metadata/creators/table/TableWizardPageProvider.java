/*
 * Supplies the pages of the table wizard. initializePages builds one Table model for the node and
 * creates the panels, which all share it. When the node is being created, those panels are placed
 * between a welcome page and a finish page. initializePages must run before pages are counted or
 * fetched, and dispose clears the page array. On finish, the table is committed first and then
 * every AbstractTablePanel page is notified.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.TitledWizardPage;
import oracle.bali.ewt.wizard.WelcomeWizardPage;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.wizard.NodeWizardPageAdapter;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.wizard.WizardWelcomePage;

import org.w3c.dom.Node;

public class TableWizardPageProvider
  extends NodeWizardPageAdapter
{
  public int getWizardPageCount()
  {
    // Valid only after initializePages and before dispose, which sets the array to null.
    return _pages.length;
  }

  public WizardPage getWizardPage(int i)
  {
    return _pages[i];
  }
  
  public void dispose(boolean finished)
  {
    super.dispose(finished);
    _pages = null;
  }

  /**
   * A commit failure is swallowed, and the panels are still notified afterwards.
   */
  public void wizardFinished(WizardEvent e)
  {
    try
    {
      _table.commit();
    }
    catch (XmlCommitException x)
    {
     
    }
    for(int i = 0; i < _pages.length ; i++)
    {
      if(_pages[i] instanceof AbstractTablePanel)
      {
        ((AbstractTablePanel)_pages[i]).wizardFinished();
      }
    }
  }

  /**
   * Gives null when an existing node is being edited, because the welcome page appears only on
   * creation.
   */
  public WelcomeWizardPage getWelcomePage()
  {
    if (isCreation())
    {
      Image image = getWizardImage();
      String title = MetadataResources.getTranslatedString("TABLE_WIZARD_WELCOME_TITLE");
      String desc  = MetadataResources.getTranslatedString("TABLE_WIZARD_WELCOME_DESC");
      WizardWelcomePage welcome = new WizardWelcomePage(this.getClass().toString());
      welcome.setImage(image);
      welcome.setTitle(title);
      welcome.setDescription(desc);
      HelpUtils.setHelpID((JComponent)welcome.getContent(), "f1_adffaces_table_welcome_html");
      return welcome;
    }
    return null;
  }

  public boolean isFinishPageIncluded()
  {
    return isCreation();
  }

  protected WizardPage getFinishPage()
  {
    Image image = getWizardImage();
    String title = MetadataResources.getTranslatedString("TABLE_WIZARD_FINISH_TITLE");
    String desc = MetadataResources.getTranslatedString("TABLE_WIZARD_FINISH_DESC");
    MultiLineLabel mll = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
    mll.setBorder(new EmptyBorder(5, 0, 0, 0));
    WizardPage page = new TitledWizardPage(
      mll, image, MetadataResources.getTranslatedString("TABLE_WIZARD_FINISH_LABEL"),
    title);
    HelpUtils.setHelpID((JComponent)page.getContent(), "f1_adffaces_table_finish_html");
    return page;
  }

  public XmlContext getContext()
  {
    return super.getContext();
  }

  public boolean isCreation()
  {
    return super.isCreation();
  }
  
  public void setCanFinish(boolean canFinish)
  {
    super.setCanFinish(canFinish);
  }

  /**
   * Created lazily on first use, then reused for the rest of this provider's life.
   */
  public TableCollectionPanelDecorator getDecorator()
  {
    if (_decorator == null)
      _decorator = createDecorator();
    return _decorator;
  }

  protected void initializePages()
  {
    JDevXmlContext context = (JDevXmlContext) getContext();
    boolean creation = isCreation();

    Table table = createTable(context, getNode(), creation);

    int pageCount = getPageCount();
    // Creation adds two slots. For example, with four panels there are 6 slots: welcome at 0,
    // panels at 1 to 4, finish at 5. When editing, the four panels fill slots 0 to 3.
    final int count = isCreation() ? pageCount + 2 : pageCount;
    _pages = new WizardPage[count];

    int start = 0;
    if (isCreation())
    {
      _pages[start++] = getWelcomePage();
      _pages[count - 1] = getFinishPage();
    }

    for (int i = 0; i < pageCount; i++)
      _pages[start + i] = createPage(i, table);

    // The table is stored only after every page has been built around it, so wizardFinished
    // commits that same instance.
    _table = table;
  }

  protected int getPageCount()
  {
    return 4;
  }

  /**
   * An index above 3 gives null, so a subclass that raises getPageCount must also override this
   * method.
   */
  protected WizardPage createPage(
    int i,
    Table table
    )
  {
    switch (i)
    {
      case 0:
        return new TableBindingPanel(this, table);
      case 1:
        return new ColumnsSummaryPanel(this, table);
      case 2:
        return new ColumnsDetailsPanel(this, table);
      case 3:
        return new FormatPanel(this, table);
    }
    return null;
  }

  protected Table createTable(
    JDevXmlContext context,
    Node node,
    boolean creation
    )
  {
    return new Table(context, node, creation);
  }

  protected TableCollectionPanelDecorator createDecorator()
  {
    return new TableCollectionPanelDecorator((JDevXmlContext) getContext());
  }

  /**
   * The image is loaded once and cached in a static field shared by every provider instance.
   */
  protected Image getWizardImage()
  {
    if (_sImage == null)
      _sImage = ImageUtils.getImageResource(TableWizardPageProvider.class, _IMAGE);
    return _sImage;
  }

  private WizardPage[] _pages;
  private Table _table;
  private TableCollectionPanelDecorator _decorator;
  private static Image _sImage;
  private static final String _IMAGE = "images/wizard_image.gif"; // NOT L10N
}
