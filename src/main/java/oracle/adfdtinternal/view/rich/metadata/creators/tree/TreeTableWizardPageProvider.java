/*
 * Supplies the pages, image and table model that the treeTable wizard uses, on top of the generic
 * table wizard provider. A welcome page exists only when a new component is being created. The
 * finish page and four numbered pages are built every time. createTable makes the shared Table a
 * TreeTable, so TreeTable's node stamp is loaded, and createPage hands that table to each page.
 * The decorator turns off column sorting, and the wizard image is cached in a static field that
 * all providers share.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableCollectionPanelDecorator;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableWizardPageProvider;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.wizard.TitledWizardPage;
import oracle.bali.ewt.wizard.WelcomeWizardPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.wizard.WizardWelcomePage;

import org.w3c.dom.Node;

/**
 * WizardPageProvider for the treeTable wizard.
 */
public class TreeTableWizardPageProvider extends TableWizardPageProvider
{
    /**
     * Return the wizard welcome page.
     */
    public WelcomeWizardPage getWelcomePage()
    {
        // When an existing component is being edited, there is no welcome page and null is
        // returned.
        if (isCreation())
        {
            Image image = getWizardImage();
            String title = 
                MetadataResources.getTranslatedString("TREETABLE_WIZARD_WELCOME_TITLE");
            String desc = 
                MetadataResources.getTranslatedString("TREETABLE_WIZARD_WELCOME_DESC");
            // The page's identifier is the provider class's toString value.
            WizardWelcomePage welcome = 
                new WizardWelcomePage(getClass().toString());
            welcome.setImage(image);
            welcome.setTitle(title);
            welcome.setDescription(desc);
            // The cast expects the welcome page content to be a JComponent so that a help topic
            // can be attached to it.
            HelpUtils.setHelpID((JComponent)welcome.getContent(), 
                                "f1_adffaces_treetable_welcome_html");
    
            return welcome;
        }
        else
            return null;
    }

    /** Return a finish page. */
    protected WizardPage getFinishPage()
    {
        Image image = getWizardImage();
        String title = MetadataResources.getTranslatedString("TREETABLE_WIZARD_FINISH_TITLE");
        String desc = MetadataResources.getTranslatedString("TREETABLE_WIZARD_FINISH_DESC");
        MultiLineLabel mll = 
            new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
        // An EmptyBorder adds a 5-pixel gap above the wrapped description and no margin on the
        // other sides.
        mll.setBorder(new EmptyBorder(5, 0, 0, 0));
        WizardPage page =
            new TitledWizardPage(mll, image, 
                                 MetadataResources.getTranslatedString("TREETABLE_WIZARD_FINISH_LABEL"), 
                                 title);
        HelpUtils.setHelpID((JComponent)page.getContent(), 
                            "f1_adffaces_treetable_finish_html");
        return page;
    }

    /** Return the number of pages in the Table wizard. */
    protected int getPageCount()
    {
        // This count must match the cases in createPage. Indexes 0 through 3 return pages, and any
        // other index returns null.
        return 4;
    }
    /** Return the Wizard page at a given index.
    */
    protected WizardPage createPage(int index, Table table)
    {
        // Pages come in this order: binding (index 0), columns summary (1), columns (2) and format
        // (3).
        switch(index)
        {
            case 0:
                return new TreeTableBindingPanel(this, table);
            case 1:
                return new TreeColumnsSummaryPanel(this, table);
            case 2:
                return new TreeColumnsPanel(this, table);
            case 3:
                // This cast holds only because createTable builds a TreeTable. Any other Table
                // subclass would throw a ClassCastException here.
                return new TreeFormatPanel(this,(TreeTable)table);
            default:
                return null;
        }
    }

    /**
     * Create a Table subclass.
     */
    protected Table createTable(JDevXmlContext context, Node node, 
                                boolean creation)
    {
        // Using TreeTable means its init finds an existing nodeStamp facet or makes a new node
        // stamp column for the wizard pages.
        return new TreeTable(context, node, creation);
    }

    /** Subclasses of this class need to override this method to create a
     * subclass of TableCollectionPanelDecorator. */
    protected TableCollectionPanelDecorator createDecorator()
    {
        return new TableCollectionPanelDecorator((JDevXmlContext)getContext())
        {
            // Every item reports that sorting is unsupported, whatever the item is.
            public boolean isSortingSupported(Item item)
            {
                //don't support sorting on treeTables
                return false;
            }
        };
    }

    /**
     * Return the wizard image.
     */
    protected Image getWizardImage()
    {
        // The image is loaded on the first call and kept for all instances. If loading gives null,
        // the next call tries again.
        if (_sImage == null)
            _sImage = 
                    ImageUtils.getImageResource(TreeTableWizardPageProvider.class, 
                                                _IMAGE);
        return _sImage;
    }

    private static Image _sImage;
    private static final String _IMAGE = "images/wizard_image.gif";
}
