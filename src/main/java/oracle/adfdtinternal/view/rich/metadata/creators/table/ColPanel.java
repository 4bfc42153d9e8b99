package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.adfdt.view.ui.collection.ItemPanel;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELTextFieldPanel;
import oracle.jdeveloper.el.ELType;

import org.w3c.dom.Node;

/**
 * The ColPanel is an ItemPanel used to create and edit the columns
 * of a Table.
 */
public class ColPanel extends ItemPanel 
{
  /**
   * Constructs a ColPanel associating it with the given column, parent, decorator, and JDeveloper
   * XML context. 
   * @param column The Column the ColPanel is associated with.
   * @param parent The parent ItemHolder of the table column.
   * @param decorator The decorator used to add and remove columns.
   * @param context The JDeveloper XML Context used create the ColPanel with.
   */
  public ColPanel(Column column, ItemHolder parent, CollectionPanelDecorator decorator,
                  JDevXmlContext context)
  {   
    // If the superclass constructor calls initContent, _context is still null at that point, so
    // the override skips it. The explicit call below then builds the content.
    super(column, parent, decorator);

    _context = context;
    _listener = new Listener();
    
    // Only Column and Table parents provide a node. Any other parent gives null.
    Node parentNode = parent instanceof Column ? ((Column)parent).getNode() :
                      parent instanceof Table ? ((Table)parent).getNode() :
                      null;
    
    // An existing column uses its own node. A new column uses its parent's node, and a null parent
    // gives a null location.
    _location = (column == null) ? (parent == null ? null : parentNode) : column.getNode();
    
    // The content must exist before updateItem, since the update methods fill the created
    // components.
    initContent();
    updateItem(column);
  }

  /**
   * Returns the JDeveloper Context associated with the ColPanel.
   * @return The Context used to associate with the ColPanel.
   * @see #getContext
   */
  public Context getIDEContext()
  {
    // The IDE context is created once, on first use, and cached.
    if (_ideContext == null)
    {
      _ideContext = getContext().createContext();
    }
    
    return _ideContext;
  }

  /**
   * Returns the node location associated with the ColPanel.
   * @return The Node location associated with the ColPanel.
   */
  public Node getNodeLocation()
  {
    return _location;
  }

  /**
   * Validates the column associated with this ColPanel.
   */
  public void validateColumn() 
  {
    // Nothing to do here
  }

  /**
   * Returns the component used to display the value of a JSF Component Id.
   * @param label The label associated with the component.
   * @return The Component use to display the value of a JSF Component Id.
   * @see #updateValueComponent
   */
  protected Component createValueComponent(JLabel label) 
  {
    ELTextFieldPanel componentPanel = new ELTextFieldPanel(getIDEContext(), getNodeLocation(), 
                                                           ELType.JSF);
    
    componentPanel.setBindingButtonText(MetadataResources.getTranslatedString("BIND_I_MNEMONIC"));
    componentPanel.getTextField().setColumns(20);
    componentPanel.addPropertyChangeListener(_listener);
    componentPanel.getTextField().getDocument().addDocumentListener(_listener);
    label.setLabelFor(componentPanel.getTextField());

    _componentPanel = componentPanel;
    
    return componentPanel;
  }

  /**
   * Returns the component used to display the value of a JSF Component Label.
   * @param label The label associated with the component.
   * @return The Component use to display the value of a JSF Component Label.
   * @see #updateItemDisplayValueComponent
   */
  protected Component createItemDisplayValueComponent(JLabel label) 
  {
    ELTextFieldPanel headerPanel = new ELTextFieldPanel(getIDEContext(), 
                                                        getNodeLocation(), ELType.JSF);
    
    headerPanel.getTextField().setColumns(20);

    headerPanel.addPropertyChangeListener(_listener);
    headerPanel.getTextField().getDocument().addDocumentListener(_listener);
    label.setLabelFor(headerPanel.getTextField());

    _headerPanel = headerPanel;
    return headerPanel;
  }

  /**
   * Returns the initial Component used for the focus of the Component.
   */
  protected Component getInitialFocus(Component component) 
  {
    // This assumes createItemDisplayValueComponent has already run; otherwise _headerPanel is
    // null.
    return _headerPanel.getTextField();
  }

  /**
   * Updates the component with the current display value of the JSF Component Id.
   * @param c The Component used to display the value of a JSF Component Id.
   * @param label The label associated with the component.
   * @param item The Item with the JSF Component Id value.
   * @param value The JSF Component Id value to display.
   * @see #createValueComponent
   */
  protected void updateValueComponent(Component c, Item item, String value, JLabel label) 
  {
    if (_componentPanel != null)
    {
      // _updatingControls is set while typed text is being written into the item. Skipping
      // setExpression then keeps the item's echo from resetting the field being typed in.
      if (!_updatingControls)
      {
        _componentPanel.setExpression(value);
        // A value applies only to leaf columns. A column with child items is a group and gets no
        // value.
        boolean enabled = item != null && item.getItems().size() == 0;
        _componentPanel.setEnabled(enabled);
        label.setEnabled(enabled);
      }
    }

  }

  /**
   * Update the component with the current display value for the JSF Component Label.
   * @param c The Component used to display the value of a JSF Component Label.
   * @param label The label associated with the component.
   * @param item The Item with the JSF Component Label value.
   * @param value The JSF Component Label value to display.
   * @see #createItemDisplayValueComponent
   */
  protected void updateItemDisplayValueComponent(Component c, Item item, String value, JLabel label)
  {
    if (_headerPanel != null)
    {
      if (!_updatingControls)
      {
        _headerPanel.setExpression(value);
        boolean enabled = (item != null);
        _headerPanel.setEnabled(enabled);
        label.setEnabled(enabled);
      }   
    }
  }
  
  protected void updateSortPropertyComponent(Component c, Item item, String value, JLabel label) 
  {
    super.updateSortPropertyComponent(c, item, value, label);
    // The leaf-only rule is added to the superclass's enablement, so it can only disable, never
    // enable.
    boolean enabled = c.isEnabled() && item != null && item.getItems().size() == 0;
    c.setEnabled(enabled);
    label.setEnabled(enabled);
  }

  protected void updateSortCheckbox(JCheckBox box, Item item, boolean selected) 
  {
    super.updateSortCheckbox(box, item, selected);    
    boolean enabled = box.isEnabled() && item != null && item.getItems().size() == 0;
    box.setEnabled(enabled);
  }

  protected void updateComponentCombobox(JComboBox box, Item item, String component, JLabel label) 
  {
    if (item != null)
    {
      // For an existing item, the decorator's display value replaces the component string passed
      // in.
      String displayValue = (String)getDecorator().getComponentDisplayValue(item);
      super.updateComponentCombobox(box, item, displayValue, label);
    }
    else
      super.updateComponentCombobox(box, item, component, label);
      
    boolean enabled = box.isEnabled() && item != null && item.getItems().size() == 0;
    box.setEnabled(enabled);
    label.setEnabled(enabled);
    
    // Ensure value always chosen from list
    if (box.getSelectedItem() == null)
      box.setSelectedIndex(0);
  }


  /**
   * Returns the XmlContext used to store the data associated with Table node..
   * @return The XmlContext associated with a Table node.
   */
  protected JDevXmlContext getContext()
  {
    return _context;
  }

  /**
   * Returns the Components associated with the Alignment combo box.
   * @return The Components associated with the Alignment combo box.
   */
  protected Component[] getExtraLabelFieldComponents()
  {
     String alignment = MetadataResources.getTranslatedString("TABLE_WIZARD_COLUMN_ALIGNMENT");
     JLabel alignLabel = ADFDTUIUtils.createLabel(alignment);
     // Alignment starts disabled and unselected until an item is shown.
     alignLabel.setEnabled(false);
     
     // The chosen string is stored unchanged as the column's alignment.
     String [] alignValues = {"start","end","center","left","right"};
     JComboBox alignComponent = new JComboBox(alignValues);
     alignComponent.setSelectedItem(null);
     alignLabel.setLabelFor(alignComponent);    
     alignComponent.setEnabled(false);

     // Store member variables     
     _alignment = alignComponent;
     _alignment.addItemListener(_listener);    
     _alignmentLabel = alignLabel;     
     
     return new Component[]{_alignmentLabel, _alignment};
  }
  
  /**
   * Updates the alignment components for the given item.
   * @param item The item to be associated with the components array.
   */
  protected void updateExtraLabelFieldComponents(Component[] extras, Item item)
  {
    boolean enabled = (item != null);
    boolean isGroupSelected = (item != null && item.getItems().size() > 0);

    // Groups and the no-item case show no alignment. Only a leaf column shows its own alignment,
    // which assumes the item is a Column.
    if (isGroupSelected)
       _alignment.setSelectedItem(null);
    else if (enabled)
        _alignment.setSelectedItem(((Column)item).getAlignment());
    else
        _alignment.setSelectedItem(null);

    boolean subColumn = enabled && !isGroupSelected;
    
    _alignment.setEnabled(subColumn);
    _alignmentLabel.setEnabled(subColumn);
  }
  
  /**
   * Initializes and creates the content panel of the ColPanel.
   */
  protected void initContent()
  {
    if (getContext() != null)
    {
      super.initContent();
    }
  }

  private class Listener
    implements PropertyChangeListener, ItemListener, DocumentListener
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      // Events fired while the panel loads an item, or while no item is selected, are ignored so
      // they are not written back.
      if (isChangingItem() || getItem() == null)
        return;

      String name = e.getPropertyName();

      // Only "elchange" events are handled. The trimmed expression goes to the label or the value,
      // depending on which panel fired.
      if ("elchange".equals(name))
      {
        if (_headerPanel == e.getSource())
          getItem().setItemLabelValue(_headerPanel.getExpression().trim());
        else
        if (_componentPanel == e.getSource())
          getItem().setValue(_componentPanel.getExpression().trim());

      }
    }


    public void itemStateChanged(ItemEvent e)
    {
      if (isChangingItem() || getItem() == null)
        return;

      // Only SELECTED is acted on. Clearing the selection to null fires only a deselection, so it
      // never clears the column's stored alignment.
      switch (e.getStateChange())
      {
      case ItemEvent.SELECTED:

        if (_alignment == e.getSource())
        {
            ((Column)getItem()).setAlignment(
                                     (String)_alignment.getSelectedItem());               
        }

      }
    }

    public void insertUpdate(DocumentEvent e)
    {
      _changePanel(e);
    }

    public void removeUpdate(DocumentEvent e)
    {
      _changePanel(e);
    }

    public void changedUpdate(DocumentEvent e)
    {
      _changePanel(e);
    }

    private void _changePanel(DocumentEvent e)
    {
      if (isChangingItem() || getItem() == null)
        return;

      // The flag is reset in finally, so a failing setter cannot leave later updates suppressed.
      _updatingControls = true;

      try
      {
        Document d = e.getDocument();
        // The changed document is matched by identity to tell the header field from the value
        // field.
        if ( _headerPanel.getTextField().getDocument() == d )
          getItem().setItemLabelValue(_headerPanel.getExpression().trim());
        else
        if ( _componentPanel.getTextField().getDocument() == d )
          getItem().setValue(_componentPanel.getExpression().trim());
      }
      finally
      {
        _updatingControls = false;
      }
    }
  }

  private Listener _listener;
  private ELTextFieldPanel _headerPanel;
  private ELTextFieldPanel _componentPanel;
  private JComboBox _alignment;
  private JLabel _alignmentLabel;
  private JDevXmlContext _context;
  private Node _location;
  private Context _ideContext;
  private boolean _updatingControls;
}
