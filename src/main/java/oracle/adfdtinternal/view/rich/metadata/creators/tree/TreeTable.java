package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import java.util.List;

import oracle.adfdtinternal.view.rich.metadata.creators.table.Column;
import oracle.adfdtinternal.view.rich.metadata.creators.table.ItemHolderHelper;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableUtils;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;

import org.w3c.dom.Node;

/**
 * The Table subclass for creating treeTable components.
 */
public class TreeTable extends Table
{
    /**
     * The creation flag is handed to Table, and init reads it back through isCreation() to decide
     * how existing columns are loaded.
     */
    public TreeTable(JDevXmlContext context, Node node, boolean creation)
    {
        super(context, node, creation);
    }

    /**
     * Add member variable initialization to the init method.
     * Subclasses which extend this class should override this method to
     * perform any custom member variable initialization.
     */
    protected void init(Node node)
    {
        super.init(node);
        //set the nodeStamp
        Node facet = TableUtils.getFacet(node, NODE_STAMP_FACET_NAME);
        if (facet != null)
        {
            List<Column> ncols =
                TableUtils.getColumns(getContext(), facet, isCreation(), null);
            if (ncols != null && ncols.size() != 0)
                _nodeStamp = ncols.get(0);
        }
        // Reached when there is no nodeStamp facet or the facet holds no column, so a treeTable
        // always ends up with a stamp.
        if (_nodeStamp == null)
        {
            _nodeStamp = (Column)createItem();
            //set the default label
            _nodeStamp.setItemLabelValue(
                    MetadataResources.getTranslatedString(NODE_STAMP_LABEL));
            // The stamp is taken out of a copy of the item list so that it is not kept as one of
            // the ordinary columns.
            List currentCols = ItemHolderHelper.clone(getItems());
            currentCols.remove(_nodeStamp);
            setItems(currentCols);
            // Tells commit that the stamp node still has to be placed into a nodeStamp facet.
            _newNodeStamp = true;
        }
    }

    /**
     * The new node stamp's value names the var, as the columns' values do.
     */
    @Override
    public boolean setClassHint(String name, boolean create)
    {
        // Only a leading "#{word." prefix is rewritten. With var "node", "#{row.name}" becomes
        // "#{node.name}"; with no var, "row" is used. Other values stay unchanged.
        if (_newNodeStamp && _nodeStamp.getValue() != null)
            _nodeStamp.setValue(_nodeStamp.getValue().replaceFirst("^#\\{\\w*\\.", "#{" + ((getVar() == null) ? "row" : getVar()) + "."));
        return super.setClassHint(name, create);
    }

    @Override
    public void commit() throws XmlCommitException
    {
        // The table is committed before the stamp. Only a new stamp needs moving into the facet,
        // because an existing one already lives there.
        super.commit();
        //commit the node stamp changes
        _nodeStamp.commit();
        if (_newNodeStamp)
        {
            Node treeTable = getNode();
            Node nodeStampNode =
                TableUtils.getFacet(treeTable, NODE_STAMP_FACET_NAME);
            if (nodeStampNode == null)
            {
                //create it
                nodeStampNode =
                        TableUtils.createFacet(treeTable, NODE_STAMP_FACET_NAME);
                if (!isCreation())
                    getContext().getModel().fixPrefixes(treeTable, nodeStampNode);
                // A newly created facet becomes the first child, ahead of any columns.
                treeTable.insertBefore(nodeStampNode, treeTable.getFirstChild());
            }
            if (!isCreation())
                getContext().getModel().fixPrefixes(nodeStampNode, _nodeStamp.getNode());
            // The stamp is appended after anything already in the facet.
            nodeStampNode.appendChild(_nodeStamp.getNode());
        }
    }

    /**
     * Get the nodeStamp column.
     */
    public Column getNodeStamp()
    {
        return _nodeStamp;
    }

    private static final String NODE_STAMP_FACET_NAME = "nodeStamp";
    private static final String NODE_STAMP_LABEL = "NODE_STAMP_LABEL";
    private Column _nodeStamp;
    //whether the node stamp is new or not.
    private boolean _newNodeStamp;
}
