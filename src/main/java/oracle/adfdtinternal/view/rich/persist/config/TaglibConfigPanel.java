/*
 * Swing editor panel for taglib persistence settings: the user picks a taglib namespace URI, sees
 * that namespace's configured tags in one table and the selected tag's attributes in a second,
 * indented table, and can add or remove tags. Choosing a URI sets _currentTaglibNS and rebuilds
 * the tags table model. A row selection then rebuilds the attribute table and pushes the matching
 * DOM node into the XmlView selection. Tag additions and removals run as named transactions on the
 * base model, bracketed by setUpdating(true/false) on the view. The _handlingModelEvent flag is
 * shared by the model-driven refresh methods and the listeners, so that updates coming from the
 * model are not echoed back into it.
 */
package oracle.adfdtinternal.view.rich.persist.config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.MutableComboBoxModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TaglibConfigPanel
    extends TransparentPanel
    implements ActionListener, TableModelListener
{
    /**
     * Namespace given to every tag, attribute and persist-changes element that _addTagToModel
     * creates.
     */
    private final static String ADF_FACES_CONFIG_NS = "http://xmlns.oracle.com/adf/faces/config";
    
    /**
     * The view must be stored before _initPanel runs, because building the URI list and both table
     * models reads it.
     */
    public TaglibConfigPanel(XmlView xmlView)
    {
      _xmlView = xmlView;
      _initPanel();
    }

    /**
     * Fired by the taglib URI combo box. Nothing happens when the same URI is picked again.
     * Otherwise the tags table is rebuilt for the new namespace and row 0 is selected, which
     * through the selection listener also rebuilds the attribute table. The buttons are then
     * re-evaluated because the set of unused tags differs per namespace.
     */
    public void actionPerformed(ActionEvent e)
    {
      JComboBox cb = (JComboBox)e.getSource();
      String taglibNS = (String)cb.getSelectedItem();
      if (!_currentTaglibNS.equals(taglibNS))
      {
        _currentTaglibNS = taglibNS;
        _updateTagsTableModel();
        _tagsTable.requestFocusInWindow();
        _tagsTable.changeSelection(0, 0, false, false);
        _updateAddDeleteButtons();
      }
    }

    /**
     * Registered on each tags table model. Only UPDATE events, such as a tag renamed through the
     * combo box editor, trigger a refresh. Insert and delete events are ignored here because the
     * add and delete actions refresh the table themselves.
     */
    public void tableChanged(TableModelEvent e)
    {
      // Don't update table model if we are currently updating model.
      if (isHandlingModelEvent())
        return;
      
      if (e.getType() == TableModelEvent.UPDATE)
      {
        // Use SwingUtilities.invokeLater() to allow table cell edit finishes
        // before table model update
        final int row = _tagsTable.getSelectedRow();
        SwingUtilities.invokeLater(new Runnable() {
          public void run()
          {
            _updateTagsTableModel();
            _tagsTable.requestFocusInWindow();
            _tagsTable.changeSelection(row, 0, false, false);
          }});
      }
    }
    
    /**
     * Mirrors the model's selection into the tags table. The flag is raised first so that the
     * table selection change it causes does not run _updateSelectionOnView and write back into the
     * model. The table is touched only when exactly one node is selected. With several or no
     * selected nodes, the current row stays as it is.
     */
    public void updateSelectionFromModel()
    {
      try
      {
        setHandlingModelEvent(true);
        _xmlView.acquireReadLock();
        
        if (_xmlView.getSelection().size() == 1)
        {
          Node node = _xmlView.getSelection().getFirstSelectedNode();
          if (node != null)
          {
            // getPosition yields -1 when the selected node does not correspond to any row, in
            // which case the table selection is cleared.
            int position = _tagsTableModel.getPosition(node);

            if (position != -1)
              _tagsTable.changeSelection(position, 0, false, false);
            
            else
              _tagsTable.clearSelection();
          }
          else
            _tagsTable.clearSelection();
        }
        
      }
      finally
      {
        // The read lock and the flag are both reset in finally, so an exception while reading the
        // selection cannot leave the view locked or the panel muted.
        _xmlView.releaseReadLock();
        setHandlingModelEvent(false);
      }
    }
    
    /**
     * Rebuilds the tags table after an external model change and keeps the previous row index,
     * clamped to the new size. Example: row 4 was selected and the model now has 3 rows, so 4 >= 3
     * and row 2 is selected. When nothing was selected, nothing is reselected.
     */
    public void updateTableFromModel()
    {
      setHandlingModelEvent(true);
      
      int row = _tagsTable.getSelectedRow();
      
      _updateTagsTableModel();

      if (row != -1)
        {
          if (row >= _tagsTable.getRowCount())
            row = _tagsTable.getRowCount() - 1;
          
          _tagsTable.changeSelection(row, 0, false, false);
          
        }
      
      setHandlingModelEvent(false);
    }
    
    /**
     * While true, tableChanged and _updateSelectionOnView return immediately.
     */
    public void setHandlingModelEvent(boolean b)
    {
      _handlingModelEvent = b;
    }

    public boolean isHandlingModelEvent()
    {
      return _handlingModelEvent;
    }
    
    /**
     * Builds the panel top to bottom: bold header, URI row, tags section with add and delete
     * buttons, and an indented attribute section. The order matters. _getAllTaglibUrls sets
     * _currentTaglibNS before the combo box selects it. _tagsTable must exist before its model is
     * built. Both buttons must exist before _updateAddDeleteButtons. _attrTableHeader must be
     * assigned before _updateAttrTableModel sets its text.
     */
    private void _initPanel()
    {
      // Set layout for this panel
      setLayout(new VerticalFlowLayout());
      
      // Add panel header
      JLabel headerText = new JLabel(ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_PAGE_HEADER"));
      Font f = headerText.getFont();
      // XOR flips the bold bit of the current style: a plain label font becomes bold, an already
      // bold one would become plain.
      headerText.setFont(f.deriveFont(f.getStyle() ^ Font.BOLD));
      this.add(headerText);
      
      this.add(Box.createVerticalStrut(10));
      
      // Add taglib urls combo box panel
      JPanel topPanel = new JPanel(new BorderLayout());
      topPanel.add(new JLabel(ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_TAGLIB_URI") + ":  "),
                   BorderLayout.WEST);

      // Add combo box for all taglib URLs
      _taglibUrlComboBox =
          new JComboBox<String>(_getAllTaglibUrls().toArray(new String[0]));
      // The listener is attached only after the initial selection, so setting the starting URI
      // does not run actionPerformed.
      _taglibUrlComboBox.setSelectedItem(_currentTaglibNS);
      _taglibUrlComboBox.addActionListener(this);
      
      topPanel.add(_taglibUrlComboBox, BorderLayout.CENTER);
      
      this.add(topPanel);
       
      // Add tags selection panel
      JPanel tagsPanel = new JPanel(new BorderLayout());
      
      // Add tags table
      _tagsTable = new TagsTable();
      // Also creates _tagCombobox, which the selection listener below relies on through
      // _updateTagCombobox.
      _updateTagsTableModel();
      
      _tagsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _tagsTable.setShowGrid(true);
      _tagsTable.setGridColor(Color.LIGHT_GRAY);
      _tagsTable.setIntercellSpacing(new java.awt.Dimension(1, 1));
      // The editor combo box is refilled on every selection event. The attribute table and the
      // view selection are updated only once the selection stops adjusting, so a drag across rows
      // rebuilds them once.
      _tagsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent event)
          {
            // Update tag combo box its selected item
            _updateTagCombobox(_getSelectedTagFromTable());

            // Update tag attrbutes if selection has been changed.
            if (!event.getValueIsAdjusting())
            {
              _updateAttrTableModel();
              _updateSelectionOnView();
            }
          }
          });
      
      JScrollPane tagsSP = new JScrollPane(_tagsTable);
      tagsPanel.add(tagsSP, BorderLayout.CENTER);
      
      HeaderPanel midPanel = new HeaderPanel(tagsPanel);
      midPanel.getHeader().setLevel(Header.Level.SUB);
      midPanel.getHeader().setText(ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_TAGS_HEADER"));
      midPanel.getHeader().setExpandable(false);
      this.add(midPanel);
      
      // Add ADD and DELETE buttons to panel header
      _addButton = new MenuToolButton(_createAddAction());
      // Each time the add button's menu opens, this listener fills it with the namespace's unused
      // tags.
      _addButton.addPopupMenuListener(new TagNamesPopupMenuListener());
      _deleteButton = new JButton(_createDeleteAction());
      
      midPanel.getHeader().addActionControl(_addButton);
      midPanel.getHeader().addActionControl(_deleteButton);
      
      // Enable add/delete tag buttons based on content
      _updateAddDeleteButtons();
      
      // Add attribute table panel
      JPanel tagAttrPanel = new JPanel(new BorderLayout());
      
      // Add attribute table
      _attrTable = new AttrTable();
      _attrTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Cells can still be edited, but whole rows are not highlighted in the attribute table.
      _attrTable.setRowSelectionAllowed(false);
      _attrTable.setShowGrid(true);
      _attrTable.setGridColor(Color.LIGHT_GRAY);
      _attrTable.setIntercellSpacing(new java.awt.Dimension(1, 1));
      JScrollPane tagsAttrSP = new JScrollPane(_attrTable);
      tagAttrPanel.add(tagsAttrSP, BorderLayout.CENTER);

      HeaderPanel bottomPanel = new HeaderPanel(tagAttrPanel);
      _attrTableHeader = bottomPanel.getHeader();
      _attrTableHeader.setLevel(Header.Level.SUB);
      _attrTableHeader.setExpandable(false);
      _updateAttrTableModel();
      
      // Add extra horizontal space to indent the attribute panel
      JPanel recessPanel = new JPanel(new BorderLayout());
      recessPanel.add(Box.createHorizontalStrut(16), BorderLayout.WEST);
      recessPanel.add(bottomPanel);
      this.add(recessPanel);
    }
    
    /**
     * Merges the supported URIs with those found in the model. Model URIs are appended only when
     * absent, so the order is kept and no URI appears twice. The first model URI becomes the
     * current namespace if none is set yet; otherwise the first supported URI does. Example:
     * supported [A, B] and model [C, A] give [A, B, C] with C current. If both lists are empty,
     * iterator().next() throws NoSuchElementException.
     */
    private List<String> _getAllTaglibUrls()
    {
      List<String> taglibUrls = TaglibConfigUtils.getSupportedTaglibUrls();
      List<String> otherTaglibs = TaglibConfigUtils.getTaglibUrlsFromModel(_xmlView);
      
      for (String otl : otherTaglibs)
      {
        if (_currentTaglibNS == null)
          _currentTaglibNS = otl;
        
        if (!taglibUrls.contains(otl))
          taglibUrls.add(otl);
      }
      
      if (_currentTaglibNS == null)
        _currentTaglibNS = taglibUrls.iterator().next();
      
      return taglibUrls;
      
    }
    
    /**
     * Creates a fresh model for the current namespace's taglib node and a new combo box editor for
     * column 0, then registers this panel as the model's listener. _tagCombobox is replaced on
     * each call, so it always refers to the editor that the current table uses.
     */
    private void _updateTagsTableModel()
    {
      _tagsTableModel =
          new TagsTableModel(_xmlView,
                             TaglibConfigUtils.findTaglibNode(_xmlView,
                                                              _currentTaglibNS));
      _tagsTable.setModel(_tagsTableModel);
      
      _tagCombobox = new JComboBox<String>();
      _tagCombobox.setModel(new TagComboboxModel());
      
      TableColumn tc = _tagsTable.getColumnModel().getColumn(0);
      tc.setCellEditor(new DefaultCellEditor(_tagCombobox));

      _tagsTableModel.addTableModelListener(this);
    }
    
    /**
     * Pushes the selected table row into the model's selection inside a transaction that does not
     * mutate the DOM. It is skipped during model-driven updates to avoid a feedback loop.
     */
    private void _updateSelectionOnView()
    {
      // Skip while the selection is being updated from the model
      if (isHandlingModelEvent())
        return;
      
      final int row = _tagsTable.getSelectedRow();
      // Mark update as in progress while the model is changed
      ((TaglibConfigXmlView)_xmlView).setUpdating(true);
      new NonDomMutationTransactionTask() {
          protected void performTask(AbstractModel model)
          {
              Node node = _tagsTableModel.getSelectedNode(row);
              if (node != null)
              {
                  Selection s = model.getSelection();
                  Node domSelectedNode = s.getFirstSelectedNode();
                  
                  // If dom node in the model selection does not match the node
                  // from the model, then synchronize it
                  if (!DomUtils.isNodeOrDescendant(domSelectedNode, node))
                  {
                      s.set(node);
                      // The cursor is placed at offset 0 of the newly selected tag node.
                      s.setCursorLocation(DomPositionFactory.createDomPosition(node, 0));
                  }
              }
          }

      }.run(_xmlView.getBaseModel());
    
      ((TaglibConfigXmlView)_xmlView).setUpdating(false);
    }
    
    /**
     * Fills the editor with the row's current tag first and then every unused tag of the
     * namespace, so a row can only be changed to itself or to a tag not yet configured. A null
     * name, meaning no row is selected, leaves the editor unchanged.
     */
    private void _updateTagCombobox(String tagName)
    {
      if (tagName == null)
        return;
      
      _tagCombobox.removeAllItems();
      _tagCombobox.addItem(tagName);
      
      // Add unused tags to combobox
      List<String> tagList = _getAvailableTags();

      for (String tag : tagList)
      {
        _tagCombobox.addItem(tag);
      }

      // Set newly selected tag from tags table  
      _tagCombobox.setSelectedItem(tagName);
    }
    
    /**
     * Returns the column 0 value of the selected row, or null when no row is selected.
     */
    private String _getSelectedTagFromTable()
    {
      String tagName = null;
      int selectedRow = _tagsTable.getSelectedRow();
      
      if (selectedRow != -1)
        tagName = (String)_tagsTableModel.getValueAt(selectedRow, 0);
      
      return tagName;
    }
    
    /**
     * Rebuilds the attribute table for the selected tag, which may be null when no row is
     * selected, and uses a centered checkbox as the editor for column 1. The section header shows
     * the tag name after the translated label.
     */
    private void _updateAttrTableModel() 
    {
      String tagName = _getSelectedTagFromTable();
      
      _attrTableModel =
          new AttrTableModel(_xmlView,
                             TaglibConfigUtils.findTagNode(_xmlView,
                                                           _currentTaglibNS,
                                                           tagName));
      _attrTable.setModel(_attrTableModel);
      
      TableColumn atc = _attrTable.getColumnModel().getColumn(1);
      JCheckBox cb = new JCheckBox();
      cb.setHorizontalAlignment(SwingConstants.CENTER);
      atc.setCellEditor(new DefaultCellEditor(cb));
      
      _attrTableHeader.setText(
              ADFFacesResources.getTranslatedString("TAGLIB_CONFIG_EDITOR_TAG_ATTRS_HEADER") +
              ": " +
              tagName);
    }

    /**
     * The read lock is held only while reading isReadOnly. In a writable view, add is enabled
     * while some namespace tag is still unused and delete while the table has rows.
     */
    private void _updateAddDeleteButtons()
    {
      _xmlView.acquireReadLock();
      boolean isReadOnly = _xmlView.isReadOnly();
      _xmlView.releaseReadLock();
      if (isReadOnly)
      {
        _addButton.setEnabled(false);
        _deleteButton.setEnabled(false);
      }
      else
      {
        _addButton.setEnabled(_getAvailableTags().size() > 0);
        _deleteButton.setEnabled(_tagsTableModel.getRowCount() > 0);
      }
    }
    
    /**
     * The action body is empty; adding happens through the menu items that
     * TagNamesPopupMenuListener places in the button's popup.
     */
    private ToggleAction _createAddAction()
    {
      return new ToggleAction("", OracleIcons.getIcon("add.png"))
      {
          public void actionPerformed(ActionEvent e)
          {}
      };
    }

    
    /**
     * Removes the selected row's node from the taglib node in a named transaction. The table and
     * buttons are then refreshed, and the same index is reselected, or the last row if the index
     * is now past the end. Example: deleting row 2 of 3 leaves 2 rows, so 2 >= 2 and row 1 is
     * selected. A commit failure rolls back the transaction, and setUpdating is reset on every
     * path.
     */
    private Action _createDeleteAction()
    {
      return new AbstractAction("", OracleIcons.getIcon("delete.png"))
      {
          public void actionPerformed(ActionEvent e)
          {
              final int row = _tagsTable.getSelectedRow();
              if (row != -1)
              {
                  try
                  {
                      // Mark update as in progress while the model is changed
                      ((TaglibConfigXmlView)_xmlView).setUpdating(true);
                      new FixedNameTransactionTask("Tag removal")
                      {
                          protected void performTask(AbstractModel model)
                          {
                              Node selectedNode = _tagsTableModel.getSelectedNode(row);
                              if (selectedNode != null)
                              {
                                  Node el = _tagsTableModel.getTaglibNode();
                                  el.removeChild(selectedNode);
                              }
                          }

                      }.runThrowingXCE(_xmlView.getBaseModel());
                      
                      _updateTagsTableModel();
                      _updateAddDeleteButtons();
                      if (row >= _tagsTable.getRowCount())
                          _tagsTable.changeSelection(_tagsTable.getRowCount() - 1, 0, false, false);
                      else
                          _tagsTable.changeSelection(row, 0, false, false);
                  } 
                  catch (XmlCommitException xce)
                  {
                      // In case we didn't manage to remove everything that we wanted to,
                      // roll back any changes that were made
                      _xmlView.rollbackTransaction();
                  } 
                  finally 
                  {
                      ((TaglibConfigXmlView)_xmlView).setUpdating(false);
                  }

              }
          }
      };
    }

    /**
     * All tags of the namespace minus those already in the model. Example: namespace tags [a, b,
     * c] with [b] used gives [a, c]. remove(Object) drops only the first matching entry.
     */
    private List<String> _getAvailableTags()
    {
      List<String> tagList = TaglibConfigUtils.getTagListFromNamespace(_currentTaglibNS);
      
      List<String> usedTags =
          TaglibConfigUtils.getTagListFromModel(_xmlView, _currentTaglibNS);
          
      for (String tag : usedTags)
      {
        if (tagList.contains(tag))
          tagList.remove(tag);
      }
      
      return tagList;
    }
    
    /**
     * List-backed model for the tag editor combo box. The constructor preloads every tag of the
     * current namespace, but _updateTagCombobox clears and refills it through the mutable methods
     * before the editor is used for a row.
     */
    private class TagComboboxModel
        extends AbstractListModel
        implements MutableComboBoxModel
    {
      private List _tagList = new ArrayList<String>();
      private String _selectedItem;
      
      TagComboboxModel()
      {
        super();
        _tagList.addAll(TaglibConfigUtils.getTagListFromNamespace(_currentTaglibNS));
      }
      
      @Override
      public Object getElementAt(int index)
      {
        return _tagList.get(index);
      }

      @Override
      public int getSize()
      {
        return _tagList.size();
      }

      @Override
      public Object getSelectedItem()
      {
        return _selectedItem;
      }

      @Override
      public void setSelectedItem(Object item)
      {
        _selectedItem = (String)item;
        // Passing -1 for both indexes signals that only the selection changed, not any range of
        // elements.
        fireContentsChanged(this, -1, -1);
      }

      // MutableComboBoxModel methods

      @Override
      public void addElement(final Object obj)
      {
          _tagList.add(obj);
          fireIntervalAdded(this, _tagList.size() - 1, _tagList.size() - 1);
      }

      @Override
      public void removeElement(final Object obj)
      {
          // The index is read before removal because the list no longer holds the element
          // afterwards. The event fires only when an element was actually removed.
          int index = _tagList.indexOf(obj);
          if (_tagList.remove(obj))
            fireIntervalRemoved(this, index, index);
      }

      @Override
      public void insertElementAt(final Object obj, final int index)
      {
          _tagList.add(index, obj);
          fireIntervalAdded(this, index, index);
      }

      @Override
      public void removeElementAt(final int index)
      {
          _tagList.remove(index);
          fireIntervalRemoved(this, index, index);
      }
    }

    /**
     * Builds the add menu when it opens and empties it when it closes, so each opening reflects
     * the tags used at that moment.
     */
    private class TagNamesPopupMenuListener implements PopupMenuListener
    {
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
        final JPopupMenu popupMenu = _addButton.getPopupMenu();
        // The same filter as _getAvailableTags: only namespace tags absent from the model get a
        // menu item.
        List<String> tagList = TaglibConfigUtils.getTagListFromNamespace(_currentTaglibNS);
        List<String> usedTags =
            TaglibConfigUtils.getTagListFromModel(_xmlView, _currentTaglibNS);

        for (String tag : tagList)
        {
          if (!usedTags.contains(tag))
          {
            JMenuItem menuItem = new JMenuItem(tag);
            menuItem.addActionListener(new ActionListener()
            {
              @Override
              public void actionPerformed(final ActionEvent e)
              {
                final JMenuItem item = (JMenuItem)e.getSource();

                _addTagToModel(item.getText());
              }
            });
            popupMenu.add(menuItem);
          }
        }

      }

      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        final JPopupMenu popupMenu = _addButton.getPopupMenu();
        
        popupMenu.removeAll();
      }

      @Override
      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
      
      /**
       * Builds a tag element named newTag holding one attribute element per known attribute of
       * that tag. Each attribute carries a persist-changes child set to true. The tag is appended
       * to the namespace's taglib element, which is created if missing. After the commit the table
       * is rebuilt and its last row selected. A commit failure rolls back, and setUpdating is
       * always reset.
       */
      private void _addTagToModel(final String newTag)
      {
        try
          {
              // Mark update as in progress while the model is changed
              ((TaglibConfigXmlView)_xmlView).setUpdating(true);
              new FixedNameTransactionTask("New tag creation")
              {
                  protected void performTask(AbstractModel model)
                  {
                      List<String> attrList =
                          TaglibConfigUtils.getAttrListFromTagName(_currentTaglibNS, newTag);
                      
                      Element el =
                          TaglibConfigUtils.findOrCreateTaglibNode(_xmlView, _currentTaglibNS);
                      Document doc = _xmlView.getDocument();
                      
                      
                      Element tagNode = doc.createElementNS(ADF_FACES_CONFIG_NS, "tag");
                      tagNode.setAttribute("name", newTag);
                      
                      for (String attr : attrList)
                      {
                          Element attrNode = doc.createElementNS(ADF_FACES_CONFIG_NS, "attribute");
                          attrNode.setAttribute("name", attr);
                          
                          Element persistNode = doc.createElementNS(ADF_FACES_CONFIG_NS, "persist-changes");
                          persistNode.setTextContent("true");
                          attrNode.appendChild(persistNode);
                          
                          tagNode.appendChild(attrNode);
                      }
                      
                      el.appendChild(tagNode);
                  }

              }.runThrowingXCE(_xmlView.getBaseModel());
              
              _updateTagsTableModel();
              _updateAddDeleteButtons();
              _tagsTable.changeSelection(_tagsTable.getRowCount() - 1, 0, false, false);
          } 
          catch (XmlCommitException xce)
          {
              // If the commit failed, roll back any changes that were made
              _xmlView.rollbackTransaction();
          } 
          finally 
          {
              ((TaglibConfigXmlView)_xmlView).setUpdating(false);
          }
      }  
    }
    
    /**
     * Cast to TaglibConfigXmlView whenever a transaction runs, to toggle its updating state.
     */
    private XmlView _xmlView;
    private JComboBox _taglibUrlComboBox;
    /**
     * Editor for the tags table's column 0, replaced on each rebuild of the tags model.
     */
    private JComboBox _tagCombobox;
    /**
     * Namespace shown in the tables. It is first set as a side effect of _getAllTaglibUrls during
     * construction and later changed only by actionPerformed.
     */
    private String _currentTaglibNS;
    
    private TagsTable _tagsTable;
    private TagsTableModel _tagsTableModel;
    
    private AttrTable _attrTable;
    private AttrTableModel _attrTableModel;
    
    private Header _attrTableHeader;
    
    private MenuToolButton _addButton;
    private JButton _deleteButton;
    
    /**
     * True while the panel applies changes that originate from the model.
     */
    private boolean _handlingModelEvent = false;
}
