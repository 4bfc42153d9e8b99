/*
 * Shows the scoped ids of a JSP/XML document as a tree and lets the user pick one id, or several,
 * and report them relative to the scoped id of a given current element. Construction builds the
 * tree under the model's read lock: a ScopedIdVisitor walks the elements below the first JSF core
 * view element, and the resulting ScopedId hierarchy is turned into ScopedNode objects, some of
 * which are moved under a display parent further up. The tree selection listener keeps the id text
 * field, the list of pending nodes, the right shuttle button and the single chosen id in step with
 * the selection, and the shuttle buttons move nodes into and out of a list model that can also
 * hold unresolved id strings. Callers seed the panel with setSingleScopedId or updateScopedIds,
 * read results with getSingleScopedId or getScopedIds, and register it as a vetoable listener so
 * that a dialog "closed" change can be blocked in single-id mode.
 */
package oracle.adfdtinternal.view.rich.metadata.inspector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdtinternal.view.rich.XMLUtils;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedId;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdUtils;
import oracle.adfdtinternal.view.rich.metadata.util.ScopedIdVisitor;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jdevimpl.webapp.jsp.JspMetadataResolver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Panel that also acts as a VetoableChangeListener; all of its selection state lives in the fields
 * at the end of the class and is shared by the constructor's anonymous listeners and the inner
 * listener classes.
 */
@SuppressWarnings("serial")
public class IdSelectorPanel extends JPanel implements VetoableChangeListener
{
  /**
   * Delegates with no element to preselect, so _initialSelectedScopedNode stays null.
   */
  public IdSelectorPanel(XmlContext context, Element currentNode, boolean canSelectMultipleIds, String instructionText)
  {
    this(context, currentNode, null, canSelectMultipleIds, instructionText);
  }

  /**
   * currentNode is the element whose scoped id becomes the base for every relative path the panel
   * returns; nodeToSelect is only preselected in multiple-id mode. Checked exceptions thrown while
   * building are rethrown wrapped in a RuntimeException.
   */
  public IdSelectorPanel(XmlContext context, Element currentNode, Element nodeToSelect, boolean canSelectMultipleIds,
      String instructionText)
  {
    try
    {
      setLayout(new BorderLayout());
      _allowsMultipleIds = canSelectMultipleIds;
      JPanel main = new JPanel();
      main.setLayout(new BoxLayout(main, BoxLayout.X_AXIS));

      XmlModel model = context.getModel();
      // The cast requires the model's metadata resolver to be a JspMetadataResolver; any other
      // resolver type ends in a ClassCastException, which is rethrown unchanged.
      JspMetadataResolver resolver = (JspMetadataResolver) model.getXmlMetadataResolver();
      // -------------------------------------------------------------------
      // left section
      // -------------------------------------------------------------------
      JPanel leftSection = new JPanel(new BorderLayout());
      // Must run before the JTree is built, because it also sets _currentScopedId and
      // _initialSelectedScopedNode as side effects.
      ScopedNode root = _buildTree(model, resolver, currentNode, nodeToSelect);
      // Tooltips are per node: the node under the mouse supplies its text, and a point with no row
      // returns null, so no tooltip is shown.
      _tree = new JTree(root) {
        @Override
        public String getToolTipText(MouseEvent  e)
        {
          ScopedNode tip = null;
          TreePath path = getPathForLocation(e.getX(), e.getY());
          if (path != null)
          {
            tip = (ScopedNode) path.getLastPathComponent();
          }

          return (tip == null) ? null : tip.getToolTip();
        }
      };
      // JTree shows no tooltips until it is registered with the shared ToolTipManager.
      ToolTipManager.sharedInstance().registerComponent(_tree);
      _tree.setCellRenderer(new ScopedTreeNodeRenderer(resolver));
      _tree.addTreeSelectionListener(new ScopedTreeSelectionListener());
      // Large-model mode relies on a fixed row height, which is set just below from the look and
      // feel's Tree.rowHeight.
      _tree.setLargeModel(true);
      // In single-id mode the selection model allows only one path, so the listener's lead path is
      // the only selected node.
      if (!canSelectMultipleIds)
      {
        _tree.getSelectionModel().setSelectionMode(
                TreeSelectionModel.SINGLE_TREE_SELECTION);
      }
      _tree.setRowHeight(UIManager.getInt("Tree.rowHeight"));
      JScrollPane treeHolder = new JScrollPane(_tree);
      treeHolder.setMinimumSize(new Dimension(275, 300));
      treeHolder.setPreferredSize(new Dimension(275, 300));
      leftSection.add(treeHolder, BorderLayout.CENTER);
      
      String leftSelectiontext = MetadataResources.getTranslatedString("ID_SELECTION_AVAILABLE");
      
      // The translated text carries a mnemonic marker; it is stripped for display and turned into
      // a key code so the mnemonic focuses the tree.
      JLabel leftSectionLabel = new JLabel(StringUtils.stripMnemonic(leftSelectiontext));
      leftSectionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(leftSelectiontext));
      leftSectionLabel.setLabelFor(_tree);
      leftSection.add(_align(leftSectionLabel, true),
                   BorderLayout.NORTH);
      JPanel idSection = new JPanel(new BorderLayout());
      
      String idText = MetadataResources.getTranslatedString("ID_SELECTION_ID");
      JLabel idLabel = new JLabel(StringUtils.stripMnemonic(idText));
      idLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(idText));

      // The id field stays read-only until the tree listener finds exactly one mutable UI
      // component that is not the current element.
      _id = new JTextField();
      _id.setEditable(false);
      idLabel.setLabelFor(_id);
      
      JPanel filler = new JPanel();
      filler.setLayout(new BoxLayout(filler, BoxLayout.Y_AXIS));
      JLabel hintLabel = new JLabel(MetadataResources.getTranslatedString("ID_SELECTION_NC_HINT"));
      
      filler.add(_align(hintLabel, true));
      filler.add(Box.createVerticalStrut(10));
      
      filler.add(idSection);

      idSection.add(idLabel, BorderLayout.WEST);
      idSection.add(_id, BorderLayout.CENTER);
      leftSection.add(filler, BorderLayout.SOUTH);
      // Pressing Enter in the id field renames the selected node's local id in the model, then
      // refreshes the tree and selection.
      _id.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt)
        {
          // Surrounding whitespace is dropped, so " a1 " is compared and stored as "a1".
          String newId = _id.getText().trim();
          
          // preserve tree selection
          TreePath lastSelectionPath = _tree.getSelectionPath();
          
          // The field is only editable while exactly one node is selected, so a selection path is
          // expected to be present here.
          final ScopedNode node =
            (ScopedNode) lastSelectionPath.getLastPathComponent();
          final ScopedId scopedId = node.getScopedId();

          // An unchanged id starts no transaction and leaves the tree alone.
          if (!newId.equals(scopedId.getLocalId()))
          {
            // The rename runs inside a named FixedNameTransactionTask against the model rather
            // than changing the DOM directly.
            new FixedNameTransactionTask(MetadataResources.getTranslatedString("ID_SELECTION_SET_ID_TRANS")) {
              @Override
              protected void performTask(AbstractModel model)
                throws XmlCommitException
              {
                scopedId.setLocalId(newId);
              }
            }.run(model);

            // Hiding and showing the tree forces it to repaint, so the node label built by
            // toString shows the new id.
            _tree.setVisible(false);
            _tree.setVisible(true);
            // Selecting a path that is already selected fires no selection event, so the selection
            // is cleared first to make the listener run again.
            _tree.clearSelection(); // necessary to re-enable 'Add' button
            // The listener runs again on this path, reloading the new local id into the field and
            // recomputing whether the right shuttle is enabled.
            _tree.setSelectionPath(lastSelectionPath); // re-activate
          }
        }
      });

      // -------------------------------------------------------------------
      // shuttle buttons
      // -------------------------------------------------------------------
      JPanel middleButtons = new JPanel();
      middleButtons.setLayout(new BoxLayout(middleButtons, BoxLayout.X_AXIS));

      // Both shuttle buttons start disabled; the list and tree listeners enable them.
      _left = _createIconButton(MetadataResources.getTranslatedString("ID_SELECTION_LEFT_SHUTTLE"), OracleIcons.getIcon("shuttle_left.png"));
      _right = _createIconButton(MetadataResources.getTranslatedString("ID_SELECTION_RIGHT_SHUTTLE"), OracleIcons.getIcon("shuttle_right.png"));

      JPanel buttonHolder = new JPanel();
      buttonHolder.setLayout(new BoxLayout(buttonHolder, BoxLayout.Y_AXIS));

      buttonHolder.add(_right);
      buttonHolder.add(Box.createVerticalStrut(5));
      buttonHolder.add(_left);
      middleButtons.add(buttonHolder);
      
      // Fixed 22-pixel width keeps the shuttle column narrow between the tree and the list.
      middleButtons.setPreferredSize(new Dimension(22, 335));
      middleButtons.setMaximumSize(new Dimension(22, 335));
      // Appends every node the tree listener collected; that listener only enables this button
      // when none of them is already listed, has an empty local id, or lacks a relative path from
      // the current id.
      _right.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          for (ScopedNode node : _selectedNodes)
          {
            _listModel.addElement(node);
          }
          // Clearing the selection runs the tree listener, which empties _selectedNodes and clears
          // the id field.
          _tree.clearSelection();
          _right.setEnabled(false);
          _id.setEditable(false);
        }
      });

      // -------------------------------------------------------------------
      // right section
      // -------------------------------------------------------------------
      JPanel rightSection = new JPanel(new BorderLayout());
      // Holds ScopedNode entries for resolved ids and plain String entries for ids that
      // updateScopedIds could not resolve.
      _listModel = new DefaultListModel<ScopedNode>();
      _selectedNodesList = new JList<Object>(_listModel);
      _selectedNodesList.setCellRenderer(new ScopedListNodeRenderer(resolver));
      _selectedNodesList.addListSelectionListener(new ScopedListSelectionListener());
      JScrollPane selectedHolder = new JScrollPane(_selectedNodesList);
      selectedHolder.setPreferredSize(new Dimension(275, 300));
      rightSection.add(selectedHolder, BorderLayout.CENTER);
      
      // A fixed strut at the bottom reserves space below the list.
      rightSection.add(Box.createVerticalStrut(45), BorderLayout.SOUTH);
      
      String rightSelectiontext = MetadataResources.getTranslatedString("ID_SELECTION_SELECTED");
      JLabel rightSectionLabel = new JLabel(StringUtils.stripMnemonic(rightSelectiontext));
      rightSectionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rightSelectiontext));
      rightSectionLabel.setLabelFor(_selectedNodesList);
      rightSection.add(_align(rightSectionLabel,true),
                       BorderLayout.NORTH);
      // The left shuttle removes every selected list entry, then refreshes the tree selection
      // state.
      _left.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Entries are gathered first and removed by value afterwards, because removing by index
          // would shift later indices; e.g. removing indices 1 and 2 one by one would drop the
          // wrong second entry.
          int[] indices = _selectedNodesList.getSelectedIndices();
          Object[] toRemove = new Object[indices.length];
          int j = 0;
          for (int i : indices)
          {
            Object obj = _listModel.getElementAt(i);
            toRemove[j++] = obj;
          }
          for (Object o : toRemove)
          {
            _listModel.removeElement(o);
          }

          // refresh tree paths
          TreePath[] paths = _tree.getSelectionPaths();
          // Clearing and reapplying the same paths makes the tree listener recompute the right
          // button, since removed nodes may now be added again.
          _tree.clearSelection();
          if (paths != null && paths.length > 0)
          {
            _tree.setSelectionPaths(paths);
          }

          _selectedNodesList.clearSelection();
          // The list listener only ever enables this button, so it is disabled here after the
          // removal.
          _left.setEnabled(false);
        }
      });

      // add all the sections
      main.setPreferredSize(new Dimension(575, 300));
      main.add(leftSection);
      // In single-id mode only the tree and id field are shown; the shuttle and list are not
      // added.
      if (canSelectMultipleIds)
      {
        // add shuttle buttons and selected nodes list
        main.add(middleButtons);
        main.add(rightSection);
      }

      // --------------------------------------------------------------
      // header
      // --------------------------------------------------------------
      JPanel header = new JPanel();
      header.setLayout(new BoxLayout(header, BoxLayout.Y_AXIS));

      RichHintLabel instrText = new RichHintLabel();
      instrText.setHtmlText(instructionText);
      instrText.setForeground(Colors.HINT_TEXT);
      header.add(instrText);
      header.add(Box.createVerticalStrut(15));

      // add the final sections to me
      setPreferredSize(new Dimension(575, 350));
      add(header, BorderLayout.NORTH);
      add(main, BorderLayout.CENTER);

      // see if we should pre-select a node
      if (_initialSelectedScopedNode != null && canSelectMultipleIds)
      {
        // Set by _buildNodeTree when a node's owner element equals nodeToSelect; selecting it runs
        // the tree listener like a user click.
        TreePath path = _getPath(_initialSelectedScopedNode);
        _tree.setSelectionPath(path);
      }
    }
    catch (Exception e)
    {
      // Runtime exceptions pass through unchanged; checked ones are wrapped.
      if (e instanceof RuntimeException)
        throw (RuntimeException)e;
      throw new RuntimeException(e);
    }
  }
  
  /**
   * If this panel was constructed not to allow selection of multiple ids, return
   * the single selected scoped id, as relative to the "current" id.
   * @return the selected scoped id, or null
   */
  public String getSingleScopedId()
  {
    // _singleScopedId is set by the tree listener only after a selection passes its checks, so
    // null means no valid selection.
    if (_singleScopedId != null)
    {
      return ScopedIdUtils.calculateRelativePath(_currentScopedId,
                                                 _singleScopedId);
    }
    return null;
  }

  /**
   * Set the single scoped id for this panel. The id will be seen as relative
   * to the current id on this panel.
   * @param scopedId the id to set. 
   */
  public void setSingleScopedId(String scopedId)
  {
    // A null id leaves the current tree selection as it is.
    if (scopedId == null)
    {
      return;
    }

    // The id is resolved against the current element's scoped id; when it cannot be resolved
    // nothing is selected.
    ScopedId scopedIdToEnable = ScopedIdUtils.resolveScopedId(_currentScopedId, scopedId);

    if (scopedIdToEnable != null)
    {
      // Searches depth-first from the root; the resulting selection event lets the tree listener
      // set _singleScopedId if the node passes its checks.
      _setScopedIdNodeAsSelected(scopedIdToEnable, (ScopedNode) _tree.getModel().getRoot());
    }
  }

  /**
   * Update the list of ids on this panel. The ids here are relative to the 
   * "current" id, and are processed accordingly. Ids that cannot be
   * resolved are kept as plain strings.
   * @param previousValues a List<String> of the ids to add
   */
  public void updateScopedIds(List<String> previousValues)
  {
    // Null leaves the list untouched, while an empty list clears it.
    if (previousValues == null)
    {
      return;
    }

    _listModel.removeAllElements();
    
    // Unresolved strings are added in input order, duplicates included, during the loop, while
    // resolved ids are deduplicated and added afterwards in tree order; e.g. ["b", "missing", "a"]
    // lists "missing" first, then a and b as they occur in the tree.
    Set<ScopedId> previousIds = new LinkedHashSet<ScopedId>();

    for (String prevValue : previousValues)
    {
      ScopedId prevId = ScopedIdUtils.resolveScopedId(_currentScopedId, 
                                                      prevValue);

      if (prevId != null)
      {
        previousIds.add(prevId);
      }
      else
      {
        _listModel.addElement(prevValue);
      }
    }

    // set scoped id elements appropriately
    if (!previousIds.isEmpty())
    {
      // A preorder walk over the whole tree adds each node whose scoped id is in the set.
      _addScopedNodesToFoundList(previousIds, 
                                 (ScopedNode) _tree.getModel().getRoot());
    }
  }

  /**
   * Get the full list of ids from the panel. Ids of resolved nodes are
   * relative to the "current id" on this panel; unresolved ids are
   * returned as they were given.
   * @return a List<String> in the order displayed on this panel
   */
  public List<String> getScopedIds()
  {
    // Resolved nodes are turned back into paths relative to the current id; string entries are
    // returned verbatim, and the list order is kept.
    List<String> ret = new ArrayList<String>();
    for (int i = 0; i < _listModel.getSize(); i++)
    {
      Object obj = _listModel.get(i);
      if (obj instanceof ScopedNode)
      {
        ScopedNode node = (ScopedNode) obj;
        ret.add(ScopedIdUtils.calculateRelativePath(_currentScopedId, 
                                                    node.getScopedId()));
      }
      else if (obj instanceof String)
      {
        ret.add((String) obj);
      }
    }
    return ret;
  }

  /**
   * Only the "closed" property is handled; other property changes are ignored.
   */
  public void vetoableChange(PropertyChangeEvent evt)
  throws PropertyVetoException
  {
    if ("closed".equals(evt.getPropertyName()))
    {
      // if we're just selecting a single id and no items are selected,
      // disallow dialog
      if (!_allowsMultipleIds && _singleScopedId == null && Boolean.TRUE.equals(evt.getNewValue()))
      {
        if (Boolean.TRUE.equals(evt.getNewValue()))
        {
          MessageDialog.error(this, MetadataResources.getTranslatedString("ID_SELECTION_SINGLE_VETO_MESSAGE"),
                              MetadataResources.getTranslatedString("ID_SELECTION_SINGLE_VETO_TITLE"), null);
        }
        throw new PropertyVetoException("error in component selection", evt);
      }
      else
      {
        // Passes the change on to vetoable listeners registered on this panel; a veto from any of
        // them propagates to the caller.
        fireVetoableChange(evt.getPropertyName(),
                           evt.getOldValue(), evt.getNewValue());
      }
    }
  }

  // -------------------------------------------------------------------------
  // private implementation
  // -------------------------------------------------------------------------
  private void _addScopedNodesToFoundList(Set<ScopedId> scopedNodes, 
                                          ScopedNode node)
  {
    // Preorder: a matching parent is added before any matching descendants.
    if (scopedNodes.contains(node.getScopedId()))
    {
      _listModel.addElement(node);
    }

    for (int i = 0; i < node.getChildCount(); i++)
    {
      ScopedNode child = (ScopedNode) node.getChildAt(i);
      _addScopedNodesToFoundList(scopedNodes, child);
    }
  }

  /**
   * Depth-first search that selects the first node whose scoped id equals the given one and
   * returns true; returns false when no node in the subtree matches.
   */
  private boolean _setScopedIdNodeAsSelected(ScopedId scopedId, ScopedNode node)
  {
    if (scopedId.equals(node.getScopedId()))
    {
      TreePath path = _getPath(node);
      _tree.setSelectionPath(path);
      return true;
    }
    else
    {
      for (int i = 0; i < node.getChildCount(); i++)
      {
        ScopedNode child = (ScopedNode) node.getChildAt(i);
        if (_setScopedIdNodeAsSelected(scopedId, child))
        {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * The read lock is held for the whole walk and released in finally, even if building throws.
   */
  private ScopedNode _buildTree(XmlModel model, 
                                JspMetadataResolver resolver,
                                Element currentNode,
                                Element nodeToSelect)
  {
    model.acquireReadLock();

    try
    {
      // find an f:view element and use that as the base
      Element root = model.getDocument()
        .getDocumentElement();
      // The walk starts at the first JSF core view element found through the model's traversal; a
      // document without one is walked from its document element.
      root = XMLUtils.findFirstElement(model.getTreeTraversal(), 
                              root,
                              QualifiedName.getQualifiedName("http://java.sun.com/jsf/core", 
                                                             "view"));

      if (root == null)
      {
        root = model.getDocument()
          .getDocumentElement();
      }

      ScopedIdVisitor visitor = ScopedIdVisitor.getVisitor(model.getContext(), 
                                                           resolver);
      // Walking the DOM also records the current element's scoped id; if currentNode lies outside
      // the walked subtree, _currentScopedId stays null.
      ScopedId rootId = _buildTreeVisitor(visitor, currentNode, root);
 
      // turn my scoped ids into the node tree
      // and return it
      return _buildNodeTree(nodeToSelect, rootId, null);
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /**
   * Feeds elements to the visitor with enterElement before the children and exitElement after
   * them, and returns the ScopedId that exitElement gives for this element. Non-element children
   * such as text and comments are skipped.
   */
  private ScopedId _buildTreeVisitor(ScopedIdVisitor visitor, 
                                     Element currentNode, 
                                     Element element)
  {
    visitor.enterElement(element);

    for (Node child = element.getFirstChild();
         child != null; child = child.getNextSibling())
    {
      if (Node.ELEMENT_NODE == child.getNodeType())
      {
        Element elem = (Element) child;
        _buildTreeVisitor(visitor, currentNode, elem);
      }
    }

    ScopedId scopedId = visitor.exitElement(element);

    // Matching against currentNode here is how _currentScopedId is set; the last match wins if
    // equals holds for several elements.
    if (element.equals(currentNode))
    {
      _currentScopedId = scopedId;
    }

    return scopedId;
  }

  /**
   * Populates one fully-assembled node, recursively processing children
   *
   * @param nodeToSelect -- the element whose node is to be selected initially
   *
   * @param scopedId -- the scoped ID that has the data for the current node
   *
   * @param parent -- the parent that data and children will hang from
   */
  private ScopedNode _buildNodeTree(Element nodeToSelect,
                            ScopedId scopedId,
                            ScopedNode parent)
  {
    // The node gets its structural parent first, so the ancestor search for display parents can
    // walk up from its children.
    ScopedNode node = new ScopedNode(scopedId, parent);

    // grab all children
    // The children will "hang" off of the tree at this point
    ArrayList<ScopedNode> children = new ArrayList<ScopedNode>();

    for (ScopedId child : scopedId.getChildren())
    {
      ScopedNode childNode = _buildNodeTree(nodeToSelect, child, node);

      // A child whose scoped id names a display parent is hung under that ancestor instead of
      // under this node, and its parent link is changed to match, so _getPath later follows the
      // displayed tree.
      ScopedId displayId = childNode.getScopedId().getDisplayParent();
      if (displayId != null)
      {
        // find that child as a parent up the chain and 
        // add this node there
        ScopedNode displayParent = _findNodeForId(childNode, displayId);
        // If the display parent is this node itself, the child is added at once, ahead of the
        // ordinary children added after the loop; e.g. children A then B, with B naming this node,
        // end up ordered B, A.
        if (displayParent != null)
        {
          displayParent.addChild(childNode);
          childNode.setParent(displayParent);
        }
        else
        {
          // A display parent that is not an ancestor is ignored, and the child stays under its
          // structural parent.
          children.add(childNode);
        }
      }
      else
      {
        children.add(childNode);
      }
    }

    // Remembers the node owned by nodeToSelect so the constructor can preselect it.
    if (nodeToSelect != null && nodeToSelect.equals(scopedId.getOwnerElement()))
    {
      _initialSelectedScopedNode = node;
    }

    // and now add them to the node tree
    for (ScopedNode child : children)
    {
      node.addChild(child);
    }

    return node;
  }

  /**
   * Walks parent links upward from the child's parent and returns the nearest ancestor with the
   * given id, or null once the root is passed.
   */
  private ScopedNode _findNodeForId(ScopedNode child, 
                                    ScopedId id)
  {
    ScopedNode ancestor = (ScopedNode) child.getParent();
    while (ancestor != null)
    {
      if (id.equals(ancestor.getScopedId()))
      {
        return ancestor;
      }
      ancestor = (ScopedNode) ancestor.getParent();
    }

    return null;
  }

  /**
   * Simple class encapsulating a single node in scoped ID hierarchy and 
   * provide appropriate methods for Swing tree manipulation. This uses 
   * scoped IDs under the covers.
   */
  protected class ScopedNode implements TreeNode
  {
    /**
     * The parent may be null for the root; children are added separately with addChild, and parent
     * and child links are not kept in step automatically, so a move must update both.
     */
    public ScopedNode(ScopedId scopedId, ScopedNode parent)
    {
      _scopedId = scopedId;
      _parent = parent;
    }

    /**
     * Enumerates the live child Vector in insertion order.
     */
    public Enumeration children()
    {
      return _children.elements();
    }

    public void addChild(ScopedNode child)
    {
      _children.add(child);
    }

    public boolean getAllowsChildren()
    {
      return true;
    }

    public TreeNode getChildAt(int childIndex)
    {
      return _children.get(childIndex);
    }

    public int getChildCount()
    {
      return _children.size();
    }

    /**
     * Returns -1 when the node is not a direct child.
     */
    public int getIndex(TreeNode node)
    {
      return _children.indexOf(node);
    }

    public TreeNode getParent()
    {
      return _parent;
    }
    
    public void setParent(ScopedNode parent)
    {
      _parent = parent;
    }

    /**
     * A node counts as a leaf when it has no children, even though getAllowsChildren is always
     * true.
     */
    public boolean isLeaf()
    {
      return _children.isEmpty();
    }

    @Override
    public String toString()
    {
      // Builds the label from the element's local name, with "*" appended for naming containers
      // other than the JSF core view; e.g. a naming-container element "form" with local id "f1"
      // shows "form* - f1".
      String localId = _scopedId.getLocalId();
      Element element = _scopedId.getOwnerElement();
      String elementName = element.getLocalName();

      if (getScopedId().isNamingContainer() && 
         !("http://java.sun.com/jsf/core".equals(element.getNamespaceURI()) && "view".equals(elementName)))
      {
        elementName = String.format("%s*", elementName);
      }

      // Null and empty local ids are treated alike and fall through to the facet or plain-name
      // cases.
      if (localId != null && !"".equals(localId))
      {
        return String.format("%s - %s", elementName, localId);
      }
      else if ("http://java.sun.com/jsf/core".equals(element.getNamespaceURI()) &&
               "facet".equals(elementName))
      {
        // A JSF core facet without an id shows its unprefixed name attribute, e.g. "facet
        // (header)"; if the name is not set, only the element name is shown.
        String facetName = element.getAttributeNS(null, "name");

        if (XMLUtils.isAttributeValueSet(facetName))
        {
          return String.format("%s (%s)", elementName, facetName);
        }
      }

      return elementName;
    }

    /**
     * The not-mutable message takes precedence over the naming-container message; only nodes that
     * are neither get their label as tooltip.
     */
    public String getToolTip()
    {
      if (!getScopedId().isMutable())
      {
        return MetadataResources.getTranslatedString("ID_SELECTION_TT_NOT_MUTABLE");
      }
      else if (getScopedId().isNamingContainer())
      {
        return MetadataResources.getTranslatedString("ID_SELECTION_TT_IS_NC");
      }

      return toString();
    }

    public ScopedId getScopedId()
    {
      return _scopedId;
    }

    private Vector<ScopedNode> _children = new Vector<ScopedNode>();
    private ScopedNode _parent;
    private final ScopedId _scopedId;
  }

  /**
   * Renderer for the selected nodes list, rendering based on node type and scoped id data.
   * This uses icons from the metadata resolver for display.
   */
  protected static class ScopedListNodeRenderer extends DefaultListCellRenderer
  {
    /**
     * Uses the resolver both for icons and for access to the model's read lock.
     */
    public ScopedListNodeRenderer(JspMetadataResolver resolver)
    {
      _resolver = resolver;
    }

    public Component getListCellRendererComponent(
             JList  list,
             Object value,
             int    index,
             boolean isSelected,
             boolean cellHasFocus)
    {
      // The superclass sets text from toString and applies selection colors first; icon and colour
      // are then overridden below.
      super.getListCellRendererComponent(list, 
                                         value, 
                                         index, 
                                         isSelected, 
                                         cellHasFocus);

      // Icon lookup reads the owner element, so it runs under the model's read lock, released in
      // finally.
      _resolver.getModel()
        .acquireReadLock();

      try
      {
        if (value instanceof ScopedNode)
        {
          ScopedNode node = (ScopedNode) value;
          Icon icon = _resolver.getSmallIcon(node.getScopedId()
                                             .getOwnerElement());
          setIcon(icon);
        }
        else if (value instanceof String)
        {
          // Unresolved id strings are drawn in red with the translated not-found text appended.
          setForeground(Color.RED);
          setText(String.format("%s " + MetadataResources.getTranslatedString("ID_SELECTION_NOT_FOUND"), (String) value));
        }
      }
      finally
      {
        _resolver.getModel()
          .releaseReadLock();
      }

      return this;
    }


    private final JspMetadataResolver _resolver;
  }

  /**
   * Renderer for ScopedNode trees, rendering based on node type and scoped id data.
   * This uses icons from the metadata resolver for display.
   */
  protected static class ScopedTreeNodeRenderer extends DefaultTreeCellRenderer
  {
    /**
     * Same lock and icon handling as the list renderer, applied to tree rows.
     */
    public ScopedTreeNodeRenderer(JspMetadataResolver resolver)
    {
      _resolver = resolver;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, 
                                                  Object value, 
                                                  boolean selected, 
                                                  boolean expanded, 
                                                  boolean leaf, 
                                                  int row, 
                                                  boolean hasFocus)
    {
      super.getTreeCellRendererComponent(tree, 
                                         value, 
                                         selected, 
                                         expanded, 
                                         leaf, 
                                         row, 
                                         hasFocus);

      _resolver.getModel()
        .acquireReadLock();

      try
      {
        // Every tree value is expected to be a ScopedNode, since the tree is built only from them.
        ScopedNode node = (ScopedNode) value;
        ScopedId id = node.getScopedId();
        Icon icon = _resolver.getSmallIcon(id.getOwnerElement());
        setIcon(icon);
      }
      finally
      {
        _resolver.getModel()
          .releaseReadLock();
      }

      return this;
    }


    private final JspMetadataResolver _resolver;
  }

  /**
   * Enables the left shuttle whenever a list entry is selected; disabling is left to the left
   * shuttle's own handler.
   */
  public class ScopedListSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      if (_selectedNodesList.getSelectedValue() != null)
        _left.setEnabled(true);
    }    
  }
  
  public class ScopedTreeSelectionListener implements TreeSelectionListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      // State from the previous selection is reset first, so later steps only need to set what is
      // valid now.
      _id.setText("");
      _id.setEditable(false);
      _selectedNodes.clear();
      _singleScopedId = null;

      // With nothing selected, it returns before the right button is touched, so that button keeps
      // its previous state; the right shuttle handler disables it itself.
      if (_tree.getSelectionCount() == 0)
      {
        return;
      }

      // set text label if selection is a single element
      if (_tree.getSelectionCount() == 1)
      {
        ScopedNode node = (ScopedNode)_tree.getSelectionPath()
        .getLastPathComponent();
        ScopedId id = node.getScopedId();
        String localId = id.getLocalId();
        // The id text is shown only for UI components that have a local id.
        if (localId != null && id.isUiComponent())
        {
          _id.setText(localId);

          // if the element is mutable, enable the id text box to allow a user to
          // update the id. We also don't allow updating of the "current element"
          // -- meaning that this inspector panel is dealing with the scoped id of 
          // this element to determine things. If the user chooses to change its id,
          // it might have unexpected results on this panel (e.g. edit attribute left
          // "dangling")
          if (id.isMutable() && 
              !id.equals(_currentScopedId))
          {
            _id.setEditable(true);
          }
        }
      }

      // Not null here, because the selection count was checked above.
      TreePath[] paths = _tree.getSelectionPaths();
      for(TreePath path : paths)
      {
        ScopedNode node = (ScopedNode)path.getLastPathComponent();
        if (node != null)
        {
          _selectedNodes.add(node);
        }
      }

      // check for validity
      boolean enabled = !_selectedNodes.isEmpty();
      // Each selected node must have a non-empty local id, not already be listed, and have a
      // relative path from the current id; e.g. three nodes with one already listed leave the
      // button disabled and _singleScopedId null.
      for (ScopedNode node : _selectedNodes)
      {
        ScopedId id = node.getScopedId();
        if ("".equals(id.getLocalId()))
        {
          enabled = false;
          break;
        }
        if (_listModel.contains(node))
        {
          enabled = false;
          break;
        }
        if (ScopedIdUtils.calculateRelativePath(_currentScopedId, id) == null)
        {
          enabled = false;
          break;
        }
      }
      
      _right.setEnabled(enabled);

      // if just selecting a single id and we've fleshed out
      // a valid selection, then set the id to return on this panel
      if (enabled)
      {
        // The first selected path supplies the single id; in single-id mode it is the only node.
        _singleScopedId = 
          ((ScopedNode)_tree.getSelectionPath().getLastPathComponent()).getScopedId();
      }
    }
  }

  /**
   * Builds the path from root to node by following parent links and reversing them, so it reflects
   * any display-parent moves.
   */
  private TreePath _getPath(TreeNode current)
  {
    ArrayList<TreeNode> ret = new ArrayList<TreeNode>();
    while (current != null)
    {
      ret.add(current);
      current = current.getParent();
    }
    Collections.reverse(ret);
    return new TreePath(ret.toArray());
  }

  /**
   * Wraps the component in a BorderLayout panel so it hugs the left or right edge instead of
   * stretching.
   */
  private JComponent _align(JComponent component, boolean left)
  {
    JPanel ret = new JPanel(new BorderLayout());
    ret.add(component, left ? BorderLayout.WEST : BorderLayout.EAST);
    return ret;
  }
  
  /**
   * The one text serves as accessible name, description, tooltip and mnemonic source; buttons
   * start disabled.
   */
  private JButton _createIconButton(String text, Icon icon)
  {
    JButton button = new JButton();
    button.getAccessibleContext().setAccessibleName(text);
    button.getAccessibleContext().setAccessibleDescription(text);
    button.setToolTipText(text);
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.setEnabled(false);
    button.setIcon(icon);
    IconicButtonUI.install(button);
    return button;
  }
  
  /**
   * Reference for every relative path; set while walking the DOM in _buildTreeVisitor.
   */
  private ScopedId _currentScopedId;
  private ScopedNode _initialSelectedScopedNode;
  /**
   * Nodes in the current tree selection, rebuilt by the tree listener on every selection change
   * and read by the right shuttle.
   */
  private List<ScopedNode> _selectedNodes = new ArrayList<ScopedNode>();
  private JList _selectedNodesList;
  private DefaultListModel _listModel;
  private JButton _left;
  private JButton _right;
  private JTree _tree;
  private JTextField _id;
  
  // if this component is not launched to allow the selection of multiple ids,
  // this holds the single id to return if it is set
  private ScopedId _singleScopedId;
  /**
   * Fixed at construction; decides whether the "closed" veto check applies.
   */
  private final boolean _allowsMultipleIds;

  private static final Logger _LOGGER = Logger.getLogger(IdSelectorPanel.class.getName());

}
