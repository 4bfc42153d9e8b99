package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableBindingPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableWizardPageProvider;
import oracle.ide.Context;
import oracle.jdeveloper.el.PropertyFilter;

/**
 * Subclass of TableBindingPanel which implements TreeTable-specific
 * customizations into the base binding panel.
 */
public class TreeTableBindingPanel extends TableBindingPanel
{
    public TreeTableBindingPanel(TableWizardPageProvider provider,
                                   Table table)
    {
        super(provider, table);
    }

    /**
     * Return the binding help topic.
     */
    protected String getHelpTopic()
    {
        // Help topic id for the binding page. It differs from the plain table wizard's topic.
        return "f1_adffaces_treetable_binding_html";
    }
    /**
     * Return the binding description.
     */
    protected String getDescription()
    {
        return getTranslatedString("TREETABLE_WIZARD_BINDING_DESC");
    }

    /** Return the tree specific property filter **/
    protected PropertyFilter createPropertyFilter(Context context)
    {
        // Replaces the table filter with TreePropertyFilter, so the binding choices follow tree
        // rules.
        return new TreePropertyFilter(context);
    }
}
