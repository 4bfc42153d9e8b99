package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;
import java.beans.VetoableChangeListener;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.swing.AbstractTableCellEditor;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.binding.BaseDatabindingEditorGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

import org.w3c.dom.Node;

/**
* TableCellEditor for displaying a TextField and a button associated with a custom
* editor for display/editing database bindings
 */
public class BindingEditor extends AbstractTableCellEditor
{
  /**
   * Construct a TableCellEditor that allows editing with TextField and popup Dialog
   * for binding or text change
   * 
   * @param context the context in which binding is taking place
   * @param key the key of the attribute being edited
   */
  public BindingEditor(JDevXmlContext context, XmlKey key)
  {
    // The read lock covers creating a scratch element of the edited QName. createElementNS does
    // not insert it into the document; it only serves as the owner passed to the editor.
    BaseDatabindingEditorGui egui =
      (BaseDatabindingEditorGui)context.getGui(XmlUsage.DATABINDING_PROPERTY_EDITOR);
    QualifiedName qName = key.getElementQName();
    context.getModel().acquireReadLock();
    try
    {
      Node owner =
        context.getModel().getDocument().createElementNS(qName.getNamespace(), qName.getName());
      _propertyEditor = egui.getDatabindingPropertyEditor(context, key, null, owner);      
      PropertyEditorContext.setContext(_propertyEditor, context, key, null, owner);
    }
    catch (Exception ex)
    {
       // On any failure the editor is null. The cell then edits plain text and has no "..."
       // button.
       _propertyEditor = null;      
    }
    finally
    {
      context.getModel().releaseReadLock();
    }
  }
  
  public Object getCellEditorValue()
  {
    return _propertyEditor == null ? _field.getText() : _propertyEditor.getValue();
  }

  public Component getTableCellEditorComponent(
    JTable         table, 
    Object         value, 
    boolean        isSelected, 
    int            row, 
    int            column)
  {
    // The translated placeholder for an empty column is treated as an empty value, so it is never
    // handed on as real data.
    if (value == null || 
        MetadataResources.getTranslatedString("TABLE_WIZARD_COLUMN_EMPTY").equals(
          value))
      value = ""; 
 

    if (_propertyEditor != null)
        _propertyEditor.setValue(value);

    // The panel and its field are built once, on the first edit, and reused for every later cell.
    if (_panel == null)
    {
      Listener l = new Listener();
      
      // Focus requests go to the text field. The panel reports focus while either the field or the
      // button has it.
      _panel = new JPanel(new BorderLayout())
        {
          public void requestFocus()
          {
            _field.requestFocus();
          }

          public boolean hasFocus()
          {
            return _field.hasFocus() ||
                   _button != null && _button.hasFocus();
          }
        };

      // If the in-place editor's component is a JTextField, it is reused. Otherwise the plain
      // field below is used.
      if ( _propertyEditor instanceof PropertyEditorFactory )
      {
        TableCellEditor editor = 
          ((PropertyEditorFactory)_propertyEditor).getInPlaceEditor(
             table.getLocale());
        Component c = editor.getTableCellEditorComponent(
                        table, 
                        value, 
                        isSelected, 
                        row, 
                        column);
                      
        if (c instanceof JTextField)
          _field = (JTextField)c;
      }
      if (_field == null)
      {
        // Override getBorder() to match that of a non-custom editor's border,
        // so that when the cell moves to edit mode, it does not 'lurch' outwards.
        _field = new JTextField(10) { public Border getBorder() { return _sBorder; } };
      }      
      
      // Every keystroke is pushed into the property editor through the listener.
      _field.getDocument().addDocumentListener(l);
      
      _panel.add(BorderLayout.CENTER, _field);
      
      // The "..." button appears only when the property editor supports a custom editor. Its side
      // margins are narrowed to 2 pixels.
      if (_propertyEditor != null && 
          _propertyEditor.supportsCustomEditor())
      {
        _button = new JButton("...");
        Insets margin = _button.getMargin();
        _button.setMargin(new Insets(margin.top, 2, margin.bottom, 2));
        _button.addActionListener(l);
        _panel.add(BorderLayout.EAST, _button);
      }
    }
     
    // The shown text comes from getAsText, so it may differ from the raw cell value.
    if (_propertyEditor != null) 
      _field.setText(_propertyEditor.getAsText());
    else
      _field.setText((String)value);

    // Requesting focus in the panel "should" request focus 
    // for the _field, but in practice, due to draw ordering, 
    // focus is not granted to the field.  Postponing request 
    // fixes the problem.
    SwingUtilities.invokeLater(
      new Runnable()
        {
          public void run()
          {
            _field.requestFocus();
            // For "abc" the length is 3, so both ends of the selection are 2.
            int size = _field.getDocument().getLength() - 1;
            _field.select(size, size);
          }
        });

    return _panel;
  }
  
  // Allow editing only using left button, no modifiers
  public boolean isCellEditable(EventObject anEvent)
  {
    // Events other than mouse events always allow editing.
    if (anEvent instanceof MouseEvent)
    { 
      MouseEvent me = (MouseEvent)anEvent;
      if (me.isAltDown() ||
          me.isControlDown() ||
          me.isMetaDown() ||
          me.isPopupTrigger() ||
          me.isShiftDown() ||
          !SwingUtilities.isLeftMouseButton(me))
      {
        return false;
      }
    }
    return true;
  }

  private class Listener
    implements DocumentListener, ActionListener
  {
    public void insertUpdate(DocumentEvent evt)
    {
      if ( _propertyEditor != null )
        _propertyEditor.setValue(_field.getText());
    }

    public void removeUpdate(DocumentEvent evt)
    {
      if ( _propertyEditor != null )
        _propertyEditor.setValue(_field.getText());
    }

    public void changedUpdate(DocumentEvent evt)
    {
      if ( _propertyEditor != null )
        _propertyEditor.setValue(_field.getText());
    }

    public void actionPerformed(ActionEvent evt)
    {
      // This is reached only from the "..." button, which exists only when _propertyEditor is not
      // null.
      Component c = _propertyEditor.getCustomEditor();
      
      boolean hasHelp = (HelpUtils.getHelpID(c) != null);
      // dialog button mask
      int mask = 3;
      // The mask is 3, and 4 is added only when the custom editor has a help id.
      if (hasHelp)
        mask |= 4;
        
      String title =
        MetadataResources.getTranslatedString("BINDING_EDITOR_TITLE");
      
      JEWTDialog d =
        JEWTDialog.createDialog(_field, title, mask);
      d.setContent(c);

      if (c instanceof VetoableChangeListener)
        d.addVetoableChangeListener((VetoableChangeListener)c);

      boolean ok = d.runDialog();
      // Only OK refreshes the text and ends editing. Cancel leaves the cell in edit mode with its
      // current text.
      if (ok)
      {
        _field.setText(_propertyEditor.getAsText());
        stopCellEditing();
      }
      // This allows the custom binding editor to be garbage collected
      // upon closing ...
      d.setContent(null);
      d.dispose();
    }
  }
  
  // Used to match border of JTextField from getTableCellEditorComponent
  // with that of actual JTextField in editable mode.
  // Otherwise, when the cell goes into edit mode, it lurches outwards
  // because JTextField's border is wider.
  private static final Border _sBorder = 
    BorderFactory.createEmptyBorder(0, 3, 0, 0);
    
  private PropertyEditor _propertyEditor;

  private JPanel _panel;
  private JTextField _field;
  private JButton _button;
}
