/*
 * Builds the page that creates a rich table. It has an instruction label and a bind-now checkbox
 * that reveals a data-expression field, a browse button and an element-type picker, with a column
 * editor over a fresh table element below them. New data flows through _handleNewData, which
 * stores the raw value, clears state, shows the value's EL expression and rebuilds the column
 * panel. A delegate from the static provider, when present, takes over binding, expression text,
 * panel creation, state and commit; without one the value is a plain EL string. The
 * _inMiddleOfRebind flag mutes the text and class-name listeners while the panel rewrites those
 * fields itself.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table.v2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdtinternal.view.rich.metadata.creators.table.ADFDTUIUtils;
import oracle.adfdtinternal.view.rich.metadata.creators.table.Table;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.controls.ClassPickerPanel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JComboCardPanel;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdeveloper.el.Property;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TableCreationPanel extends JPanel
{
  
  public TableCreationPanel(JDevXmlContext context, Document document) 
  {
    this(context, document, null, null);
  }
     
  public TableCreationPanel(JDevXmlContext context, Document document, 
                            TableCreatorGui gui,
                            Map<String, ? extends Object> properties) 
  {
    _context = context;
    _document = document;
    _ideContext = JDevXmlContext.createContext(_context);
    _gui =gui;
    _properties = properties;
   
    // The provider is static and is read only here, so it must be registered before construction
    // to affect this panel.
    if (_provider != null && _provider.canProvideDelegation(_ideContext))
    {
      _delegate = _provider.createTableCreationDelegate(this, properties);
    }
    
    // _populate must run first because _handleNewData and _setEnabledBindDataNowComponents use the
    // fields it creates.
    _populate();
    
    // An initial value must pass the delegate's validateValue, or be a String when there is no
    // delegate; otherwise the constructor throws IllegalArgumentException.
    Object initialValue = getProperty("initialValue");
    
    if ( initialValue != null)
    {
      boolean valid = false;
      
      if (_delegate != null)
      {
        if (_delegate.validateValue(initialValue))
        {
          valid = true;
        }
      }
      else if (initialValue instanceof String)
      {
        valid = true;
      }
      
      if (!valid)
      {
        throw new IllegalArgumentException("Initial value not acceptable value.");
      }
      
      // The flag keeps the listeners from treating the writes made by _handleNewData as user
      // edits; ticking the checkbox then fires _handleBindDataNow(true), which only enables the
      // data controls.
      _inMiddleOfRebind = true;
      try
      {
        _handleNewData(initialValue);
        _bindToData.setSelected(true);
      }
      finally
      {
        _inMiddleOfRebind = false;
      }
    }
    else
    {
      // With no initial value, the data field, browse button and element-type controls start
      // disabled until the checkbox is ticked.
      _setEnabledBindDataNowComponents(false);
    }
  }

  public JTextField getTableDataField() 
  {
    return _tableData;
  }

  public JPanel getTableColumnPanel() 
  {
    return _tableColumnPanel;
  }
    
  public ClassPickerPanel getElementType() 
  {
    return _elementType;
  }
   
  /**
   * Notifies the owning GUI on every call; PropertyChangeSupport drops the event when old and new
   * are equal and non-null.
   */
  public void setRawDataValue(Object rawDataValue) 
  {
    Object oldValue = _rawDataValue;
    _rawDataValue = rawDataValue;
    _fireValueChanged(oldValue, _rawDataValue);
  }
    
  public Object getRawDataValue() 
  {
    return _rawDataValue;
  }
    
  public Element getTableElement() 
  {
    return _tableElement;
  }
  
  public void commit() throws Exception
  {
    if (_delegate != null)
    {
      _delegate.commit();
    }
    else
    {
      commitImpl();
    }
  }
  
  /**
   * Commits the Table last built by _createBasicTablePanel; _clearState nulls it, so nothing is
   * written if no table was built afterwards.
   */
  public void commitImpl() throws Exception
  {
    if ( _table != null )
    {
      _table.commit();
    }
  }
  
  public Context getIdeContext()
  {
    return _ideContext;
  }
  
  public XmlContext getXmlContext()
  {
    return _context;
  }    
  
  public static void 
    setTableCreationDelegateProvider(TableCreationDelegateProvider provider)
  {
    _provider = provider;
  }
  
  public String getELExpressionForValue(Object newBinding)
  {
    if (_delegate != null)
    {
      return _delegate.getELExpressionForValue(newBinding);
    }
    
    return getELExpressionForValueImpl(newBinding);
  }
  
  /**
   * Without a delegate the value is taken as the expression string itself, so a non-String value
   * causes a ClassCastException.
   */
  public String getELExpressionForValueImpl(Object newBinding)
  {
    return (String)newBinding; 
  }
  
  /**
   * A new table element replaces _tableElement before the delegate is consulted, so
   * getTableElement returns this element whether or not the delegate uses it.
   */
  public JComponent createNewTablePanel(Object newBinding)
  {
    Element newTableElem = _recreateTableElement();
    
    if (_delegate != null)
    {
      return _delegate.createNewTablePanel(newBinding, newTableElem);
    }
    
    return createNewTablePanelImpl(newBinding, newTableElem);
  }
  
  /**
   * When the expression yields no class hint, the picker and its label are blanked; a count of 0
   * means no column count is set on the table.
   */
  public JPanel createNewTablePanelImpl(Object newBinding,
                                        Element newTableElem)
  {
    String expression = (String)newBinding;
    String classHint = _getClassHintFromExpression(expression);
    
    if ( classHint == null )
    {
      getElementType().setClassName("");
      _elementTypeLabel.setText("");
    }
    
    return _createBasicTablePanel(expression, _TABLE_VAR, 
                                  classHint, 0, newTableElem);
  }
  
  /**
   * The controls are enabled again by any later _setEnabledBindDataNowComponents(true), such as
   * the call in _clearState.
   */
  public void disableElementTypeEditor()
  {
    _elementTypeLabel.setEnabled(false);
    _elementTypeButton.setEnabled(false);
    _elementType.setClassName("");
    _elementTypeLabel.setText("");
  }
  
  public Object getProperty(String key)
  {
    return _properties != null ? _properties.get(key) : null;
  }
  
  /**
   * Makes the bind-to-data checkbox opaque before painting.
   */
  public void paint(Graphics g) 
  {
    if ( _bindToData != null )
    {
      _bindToData.setOpaque(true);
    }
    
    super.paint(g);
  }
  
  /**
   * Gets a value from the delegate's editor, or from the EL builder seeded with the current field
   * text, where a null result becomes the empty string. The value is applied only when it is
   * non-null and differs from the raw value, so re-choosing the same expression keeps the existing
   * columns.
   */
  private void _handleExpressionFromBindingEditor() 
  {
    Context ideContext = JDevXmlContext.createContext(_context);
    Object newValue = null;
    
    if ( _delegate != null )
    {
      newValue = _delegate.launchBindingEditor();
    }
    else
    {
      String expr = ELUtils.getELExpression(ideContext, _tableElement, ELType.JSF, 
                                            new TablePropertyFilter(ideContext), 
                                            getTableDataField().getText());
      if ( expr == null ) 
      {
        expr = "";
      }

      newValue = expr.trim();
    }
    
    if (newValue != null && !newValue.equals(getRawDataValue())) 
    {
      // Clear out any previous state.
      _handleNewData(newValue);
    } 
    else 
    {
      // Selected same value, or didn't select anything.
      return;
    }
  }

  /**
   * The raw value is stored before state is cleared, so the GUI is notified first; the field then
   * shows the value's EL form, and the column panel is replaced with one built over a new table
   * element.
   */
  private void _handleNewData(Object newValue) 
  {
    setRawDataValue(newValue);
    _clearState();
    getTableDataField().setText(getELExpressionForValue(newValue));
    _setNewColumnPanelComponent(createNewTablePanel(newValue));
  }
  
  /**
   * Resetting the edited flag means the next focus loss asks for no confirmation until the user
   * types again.
   */
  private void _clearState() 
  {
    _table = null;
    
    if (_delegate != null )
    {
      _delegate.clearState();
    }
    
    _tableDataTextChangedSinceLastReset = false;
    _setEnabledBindDataNowComponents(true);
  }
  
  /**
   * Each call makes a new element in the rich faces namespace, not yet inserted into the document,
   * and keeps it as the element that commit returns.
   */
  private Element _recreateTableElement() 
  {
    _tableElement = 
     _document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "table");
    return _tableElement;
  } 
  
  /**
   * validate lays out the swapped-in component; without it the new panel may not appear until the
   * next layout pass.
   */
  private void _setNewColumnPanelComponent(JComponent component) 
  {
    getTableColumnPanel().removeAll();
    getTableColumnPanel().add(component);
    getTableColumnPanel().validate();
  }
  
  /**
   * With useDelegateExpressionsOnly set, the field stays read-only either way; the test is by
   * identity, so only the Boolean.TRUE instance counts.
   */
  private void _setEnabledBindDataNowComponents( boolean enabled ) 
  {
    _tableData.setEnabled(enabled);
    _tableDataButton.setEnabled(enabled);
    // Edit of this text field is turned off when delegate-provided 
    // expressions are required.
    if (getProperty("useDelegateExpressionsOnly") != Boolean.TRUE)
    {
      _tableData.setEditable(enabled);
    }
    
    _elementTypeLabel.setEnabled(enabled);
    _elementTypeButton.setEnabled(enabled);
  }
    
  /**
   * On unticking with delegate state or a raw value, a declined confirmation re-ticks the box and
   * returns; re-ticking re-enters this method with true, which only enables controls. Otherwise
   * the value, field and type are cleared and a default five-column table is shown.
   */
  private void _handleBindDataNow( boolean enabled ) 
  {
    if (!enabled) 
    {       
     // Unbinding. We will clear state if they say to.
     if (  ((_delegate != null && _delegate.hasState()) ||
              getRawDataValue() != null ) &&
              !_confirmChangeBinding() )
      {
        _bindToData.setSelected(true);
        return;
      }

      // At this point, either the user said to clear out our state,
      // or there was no state to clear out to begin with, so go
      // and clear.
      setRawDataValue(null);
    
      getTableDataField().setText("");
      getElementType().setClassName("");
      _elementTypeLabel.setText("");
  
      _setDefaultTableColumnEditor();
    }
    
    
    
    _setEnabledBindDataNowComponents(enabled);
  }
  
  /**
   * Restores the unbound layout: state cleared, then a fresh element with var row, five columns,
   * and no value or hint.
   */
  private void _setDefaultTableColumnEditor() 
  {
    _clearState();
    getTableColumnPanel().removeAll();
    getTableColumnPanel().add(_createBasicTablePanel(null, 
                                                     _TABLE_VAR, null, 5, 
                                                     _recreateTableElement()));
    getTableColumnPanel().validate();
  }

  /**
   * Stores the new Table in _table for commitImpl. A null value, var or hint, or a count of zero
   * or less, skips that setter. Columns are edited through EditColumnPanel.
   */
  private JPanel _createBasicTablePanel(String value, String var, 
                                        String dataTypeHint, int columnCount,
                                        Element newTableElement) 
  {
    _table = new Table(_context, newTableElement, true);
    if (value != null) 
    {
      _table.setValue(value);
    }
    if (var != null) 
    {
      _table.setVar(var);
    }
    if (dataTypeHint != null) 
    {
      _table.setClassHint(dataTypeHint, true);
    }
    if (columnCount > 0)
    {
      _table.setColumnCount(columnCount, true);
    }
    return new EditColumnPanel(_table,
                               new TableCreationDecorator(_context),
                               _context);
  }
     
  /**
   * Prefers the EL property's component type and falls back to its type; for example, a null
   * component type with type String gives String. The chosen name is also pushed into the picker,
   * and null is returned when the property or both types are missing.
   */
  private String _getClassHintFromExpression(String expression) 
  {
    String classHint = null;
    Property prop = ELUtils.getPropertyFromExpression(_ideContext, null, 
                                                      ELType.JSF, expression);
    if ( prop != null ) 
    {
      String dataHintType = prop.getComponentType();
      
      if (dataHintType == null) 
      {
        dataHintType = prop.getType();
      }
      
      if (dataHintType != null) 
      {
        // Any className event this causes is ignored by ElementTypeListener, because the
        // _handleNewData paths in this class run with _inMiddleOfRebind set.
        getElementType().setClassName(dataHintType);
        classHint = dataHintType;
      }
    }
    return classHint;
  }
  
  /**
   * Writes made while _inMiddleOfRebind is set are ignored; any other text change, including
   * programmatic setText, updates the raw value and marks the field edited.
   */
  private void _tableDataTextChanged() 
  {
    if (!_inMiddleOfRebind) 
    {
      setRawDataValue(_tableData.getText());
      _tableDataTextChangedSinceLastReset = true;
    }
  }
        
  /**
   * Lays out, from top to bottom, the instruction text, the bind-now card holding the data and
   * element-type rows, and the column panel with a default five-column table, padded by struts on
   * the north, west and east.
   */
  private void _populate() 
  {
    Box topPane = Box.createVerticalBox();
    JLabel l = new JLabel();
    
    l.setText("<html>" + 
                MetadataResources.getTranslatedString("TABLE_CREATOR_V2_PANEL_TOP_INST")
                + "</html>");
                
    JPanel p = new JPanel(new BorderLayout());
    p.add(l, BorderLayout.CENTER);
    topPane.add(p);
    topPane.add(Box.createVerticalStrut(5));
    
    String bindToDataString = MetadataResources.getTranslatedString("TABLE_CREATOR_V2_BIND_NOW_CB");
    
    _bindToData = new JCheckBox(StringUtils.stripMnemonic(bindToDataString));
    _bindToData.setMnemonic(StringUtils.getMnemonicKeyCode(bindToDataString));
    _bindToData.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(bindToDataString));
    _bindToData.addItemListener( new ItemListener() 
    {
      public void itemStateChanged(ItemEvent e) 
      {
        boolean enabled = e.getStateChange() == ItemEvent.SELECTED;
        _handleBindDataNow(enabled);
      }
    } );

    JComboCardPanel ccp = new JComboCardPanel(null, _bindToData);
    
    JPanel bindToDataContents = ADFDTUIUtils.createLabelFieldButtonPanel();
    ccp.showSubPanel(bindToDataContents);
    JPanel northContainer = new JPanel(new BorderLayout());
    northContainer.add(ccp, BorderLayout.CENTER);
    
    topPane.add(northContainer);
    
    String text = MetadataResources.getTranslatedString("TABLE_CREATOR_V2_TABLE_DATA_LABEL");
    JLabel tableDataLabel = new JLabel( StringUtils.stripMnemonic(text) );
    tableDataLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    bindToDataContents.add(ADFDTUIUtils.indentComponent(tableDataLabel, true));
    
    _tableData = new JTextField();
    // All three document events go to one handler, so every change to the text reaches
    // _tableDataTextChanged.
    _tableData.getDocument().addDocumentListener(new DocumentListener() 
    {
      public void changedUpdate(DocumentEvent e) 
      {
        _tableDataTextChanged();
      }
      
      public void removeUpdate(DocumentEvent e) 
      {
        _tableDataTextChanged();
      }
      
      public void insertUpdate(DocumentEvent e) 
      {
        _tableDataTextChanged();
      }
    });

    // When a delegate holds state from a previous binding, ask the
    // user before applying an edited binding expression.
    _tableData.addFocusListener(new FocusListener() 
    {
        public void focusGained(FocusEvent e) 
        {    
         
        }
                    
        public void focusLost(FocusEvent e) {

          // Temporary focus loss and a disabled panel skip the check.
          if ( !e.isTemporary() && isEnabled() ) 
          {
            // Without a delegate holding state, typed text only updates the raw value and the
            // column panel is not rebuilt here.
            if ( _tableDataTextChangedSinceLastReset && 
                 _delegate != null && _delegate.hasState()) 
            {              
              if (!_confirmChangeBinding()) 
              {
                // Need to put in the last known good value.
                _tableData.setText( _delegate.getLastKnownExpression() );
                // Reset after setText, since that write went through the document listener and set
                // the flag again.
                _tableDataTextChangedSinceLastReset = false;
                // Focus is requested later on the event thread, after the current focus change
                // finishes.
                SwingUtilities.invokeLater(new FocusGrabber(_tableData));
              } 
              else 
              {
                // Rebinds to the typed text under the flag, so the field rewrite in _handleNewData
                // is not counted as typing.
                _inMiddleOfRebind = true;
                try
                {
                  _handleNewData(_tableData.getText());
                }
                finally
                {
                  _inMiddleOfRebind = false;
                }
              }
            }
          }
      }
    });
    tableDataLabel.setLabelFor(_tableData);

    // We can't allow manual edit of table data text if the 
    // delegate is providing the expressions.
    if (getProperty("useDelegateExpressionsOnly") == Boolean.TRUE )
    {
      _tableData.setEditable(false);
    }
    
    text =  MetadataResources.getTranslatedString("TABLE_CREATOR_V2_TABLE_BROWSE");
    _tableDataButton = new JButton( StringUtils.stripMnemonic(text) );
    _tableDataButton.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    _tableDataButton.addActionListener(new TableDataButtonListener());

    bindToDataContents.add(_tableData);
    bindToDataContents.add(ADFDTUIUtils.indentComponent(_tableDataButton, false));      

    text = MetadataResources.getTranslatedString("TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL");
    JLabel elementTypeLabel = new JLabel(StringUtils.stripMnemonic(text));
    elementTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));

    Context ideContext = JDevXmlContext.createContext(_context);
    _elementType = new ClassPickerPanel(ideContext.getProject(), null);
    _elementType.addPropertyChangeListener(new ElementTypeListener());
    elementTypeLabel.setLabelFor(_elementType);

    _elementTypeButton = _elementType.getButtonComponent();
    // The label component is cast to JTextField and made read-only, so the type changes only
    // through the picker button or code.
    _elementTypeLabel = (JTextField)_elementType.getLabelComponent();
    _elementTypeLabel.setEditable(false);
    
    // If the element type editor is not useful, we shouldn't show it.
    if (getProperty("useDelegateExpressionsOnly") != Boolean.TRUE)
    {
      bindToDataContents.add(ADFDTUIUtils.indentComponent(elementTypeLabel, true));
      bindToDataContents.add(_elementTypeLabel);
      bindToDataContents.add(ADFDTUIUtils.indentComponent(_elementTypeButton, false));      
    }
    // Otherwise, we need to add a spaceholder so that the UI doesn't
    // look broken.
    else
    {
      bindToDataContents.add(Box.createVerticalStrut(10));
    }

    topPane.add(Box.createVerticalStrut(20));    
    _tableColumnPanel = new JPanel(new BorderLayout());
    _tableColumnPanel.add(_createBasicTablePanel(null, 
                                                 _TABLE_VAR, null, 5, _recreateTableElement()), 
                                                 BorderLayout.CENTER);
    _tableColumnPanel.setPreferredSize(new Dimension(600, 540));
    
    topPane.add(_tableColumnPanel);

    setLayout(new BorderLayout());
    add(topPane, BorderLayout.CENTER);
    add(Box.createVerticalStrut(10), BorderLayout.NORTH);
    add(Box.createHorizontalStrut(10), BorderLayout.WEST);
    add(Box.createHorizontalStrut(10), BorderLayout.EAST);
  }
     
  /**
   * Prefixes the delegate's state description when there is a delegate; callers treat false as
   * keeping the current binding.
   */
  private boolean _confirmChangeBinding() 
  {
    return MessageDialog.confirm(Ide.getMainWindow(), 
                                   (_delegate != null ? _delegate.describeState() : "") + 
                                   MetadataResources.getTranslatedString("TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT"),
                                 MetadataResources.getTranslatedString("TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE"),
                                 null, true);
  }
      
  private void _fireValueChanged(Object oldValue, Object newValue)
  {
    if (_gui != null)
    {
      _gui.__fireValueChanged(oldValue, newValue);
    }
  }
    
  /**
   * Runs the binding editor under the rebind flag, and the finally block clears the flag even if
   * the editor throws.
   */
  public class TableDataButtonListener implements ActionListener 
  {
    public void actionPerformed(ActionEvent e) 
    {
      _inMiddleOfRebind = true;
      try
      {
        _handleExpressionFromBindingEditor();
      }
      finally
      {
        _inMiddleOfRebind = false;
      }
    }
  }
  
  /**
   * A non-empty class name picked by hand rebuilds the columns from the current raw value with
   * that class as hint and no preset count; empty or non-String values and changes during a rebind
   * are ignored.
   */
  public class ElementTypeListener implements PropertyChangeListener 
  {
    public void propertyChange(PropertyChangeEvent pce) 
    {
      if ( "className".equals(pce.getPropertyName()) ) 
      {
        if ( _inMiddleOfRebind )
        {
          return;
        }          
        
        Object newValue = pce.getNewValue();
        
        if ( newValue != null && 
             newValue instanceof String && 
             ((String)newValue).length() > 0 ) 
        {
          _setNewColumnPanelComponent(_createBasicTablePanel((String)getRawDataValue(),
                                                             _TABLE_VAR, (String)newValue, 0,
                                                             _recreateTableElement()));
        }
      }
    }
  }
  private class FocusGrabber implements Runnable 
  {
    private JComponent _component;
            
    public FocusGrabber(JComponent component) 
    {
      _component = component;
    }
            
    public void run() 
    {
      _component.grabFocus();
    }
  }
 
  private final JDevXmlContext _context;
  private final Document _document;
  private final Context _ideContext;
  
  private final TableCreatorGui _gui;
  /**
   * Set by text changes made outside a rebind and cleared by _clearState or a declined rebind; it
   * gates the focus-loss confirmation.
   */
  private boolean _tableDataTextChangedSinceLastReset = false;

  private boolean _inMiddleOfRebind;    
  private final Map<String, ? extends Object> _properties;
  private JTextField _tableData;
  private ClassPickerPanel _elementType;
  private JTextField _elementTypeLabel;
  private Component _elementTypeButton;
  private JButton _tableDataButton;
  private JCheckBox _bindToData;
  private JPanel _tableColumnPanel;
  private static final String _TABLE_VAR = "row";
  private static TableCreationDelegateProvider _provider;
  
  /**
   * Latest element from _recreateTableElement; commit callers get it through getTableElement.
   */
  private Element _tableElement;
  /**
   * Without a delegate this is an EL string; with one, whatever validateValue accepted or the
   * delegate's editor returned. It is null when unbound.
   */
  private Object _rawDataValue;
  private Table _table;
  /**
   * Null when no provider was set or the provider declined this context.
   */
  private TableCreationDelegate _delegate;
}
