/*
 * Builds a wizard page where the user either binds the table to a collection now, by giving an EL
 * value, a row variable name and an optional data type, or binds later by giving only a column
 * count. createContent builds the widgets, stores them in fields and attaches one Listener to the
 * table, both radio buttons, the Bind button and the three text documents. Each edit then reruns
 * _updateFinish, which allows advancing and finishing only when the chosen mode's inputs are
 * filled. validateContents checks those inputs again and writes them into the Table, and
 * wizardFinished stores the chosen mode and count in the IDE cache for the next creation.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.share.util.IntegerUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.controls.ClassPickerPanel;
import oracle.bali.xml.gui.swing.util.UIUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.el.ELTextField;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.ELUtils;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.PropertyFilter;
import oracle.jdeveloper.java.JavaManager;

public class TableBindingPanel extends AbstractTablePanel
{
  public TableBindingPanel(TableWizardPageProvider        provider,
                           Table                          table)
  {

    super(provider, table);
    setLabel(getTranslatedString("TABLE_WIZARD_BINDING_LABEL"));
    // Starts true so that the first bind-later validation passes true to setColumnCount;
    // validateContents clears it afterwards.
    _firstValidation = true;
  }

  public void wizardFinished()
  {
    // Saves the chosen mode and count so the next table creation preselects them; the keys are
    // assigned in createContent, so this must run after it.
    Ide.getDTCache().putBoolean(_KEY_NOW, _now.isSelected());
    Ide.getDTCache().putInteger(_KEY_COUNT, (Integer) _count.getNumber());
  }

  //
  // Override for context help support
  //
  protected String getHelpTopic()
  {
    return "f1_adffaces_table_binding_html";
  }

  protected String getDescription()
  {
    return getTranslatedString("TABLE_WIZARD_BINDING_DESC");
  }

  protected void validateContents()
    throws Exception
  {
    // All checks run before anything is written, so a blank input leaves the Table unchanged; the
    // two buttons share a ButtonGroup, so at most one branch applies.
    if (_now.isSelected())
    {
      // Trimmed, so a value of only spaces is rejected just like an empty one.
      if ("".equals(_value.getText().trim()))
      {
        throw new IllegalArgumentException
          (getTranslatedString("TABLE_WIZARD_ERROR_VALUE"));
      }
      if ("".equals(_var.getText().trim()))
      {
        throw new IllegalArgumentException
          (getTranslatedString("TABLE_WIZARD_ERROR_VAR"));
      }
    }
    else if (_later.isSelected())
    {
      // A null number is treated as a missing column count.
      if (_count.getNumber() == null)
      {
        throw new IllegalArgumentException
          (getTranslatedString("TABLE_WIZARD_ERROR_COLUMNS"));
      }
    }

    if (_now.isSelected())
    {
      getTable().setValue(_value.getText().trim());
      getTable().setVar(_var.getText().trim());
      // The data-type hint is optional and may be blank; unlike value and var it is never checked
      // above.
      String className = _class.getClassName();
      getTable().setClassHint(className, isCreation());
    }
    else if (_later.isSelected())
    {
      // The second argument is true only on the first pass through this page; validating again
      // after going back passes false.
      getTable().setColumnCount(_count.getNumber().intValue(),
                                _firstValidation);
      // Only create the columns the first time...
      _firstValidation = false;
    }
  }
  
  protected Component createContent()
  {
    // Built from the runtime class name, so a subclass caches its own mode and count instead of
    // sharing this class's.
    _KEY_NOW = getClass().getName() + ".BIND_NOW";
    _KEY_COUNT = getClass().getName() + ".COUNT";
    

    JDevXmlContext context = getContext();
    boolean creation = isCreation();
    
    Context ideContext = JDevXmlContext.createContext(context);
    Table table = getTable();
    
    //
    // Create the widgets for binding to the collection
    //
    String valueAttr = table.getValue();

    // On creation the mode comes from the cache and defaults to bind now; when editing, bind now
    // is chosen only if the table already has a value attribute.
    boolean bind = creation ?
                   Ide.getDTCache().getBoolean(_KEY_NOW, true) :
                   valueAttr != null;

    String bindText = getTranslatedString("TABLE_WIZARD_BIND_NOW_LABEL");
    JRadioButton now = ADFDTUIUtils.createRadioButton(bindText, bind);
    // nowCon captures all the bind now ui
    Container nowCon = ADFDTUIUtils.createLabelFieldButtonContainer();
    
    String valueText = 
       getTranslatedString("TABLE_WIZARD_BIND_VALUE_LABEL");
    JLabel value = ADFDTUIUtils.createLabel(valueText);
    // EL field of JSF type created against the table's node; it starts with the table's current
    // value, which may be null for a new table.
    ELTextField valueFld = 
      new ELTextField(ideContext, table.getNode(), ELType.JSF);
    value.setLabelFor(valueFld);
    valueFld.setText(valueAttr);
    String bindButtonText =  
      getTranslatedString("BIND_I_MNEMONIC");
    JButton bindButn = ADFDTUIUtils.createButton(bindButtonText, true);
    nowCon.add(value);
    nowCon.add(valueFld);
    nowCon.add(bindButn);


    String varAttr = table.getVar();
    String varText = getTranslatedString("TABLE_WIZARD_VAR_LABEL");
    JLabel var = ADFDTUIUtils.createLabel(varText);
    JTextField varFld = new JTextField(varAttr);
    var.setLabelFor(varFld);
    nowCon.add(var);
    nowCon.add(varFld);
    // The empty label fills the button column of the var row so that the data-type row below stays
    // aligned.
    nowCon.add(new JLabel()); // empty cell for button

    // datatype fields
    String classText = getTranslatedString("TABLE_WIZARD_DATATYPE_LABEL");
    JLabel dtLabel = ADFDTUIUtils.createLabel(classText);
    // The picker starts with no class; the Bind button may fill it, and validateContents reads it
    // back.
    ClassPickerPanel typeFld = new ClassPickerPanel(ideContext.getProject(),
                                                    null);
    
    // The picker's label and button components are added as separate cells, so the label must
    // point at the label component rather than the picker panel.
    dtLabel.setLabelFor(typeFld.getLabelComponent());
    nowCon.add(dtLabel);
    Component typeFldLabelComponent = typeFld.getLabelComponent();
    nowCon.add(typeFldLabelComponent);
    Component typeFldButnComponent = typeFld.getButtonComponent();
    nowCon.add(typeFldButnComponent);
    
    // components enabled only while "bind now" is selected
    Component[] compArray = { value, valueFld, bindButn, dtLabel,
                              typeFldLabelComponent,
                              typeFldButnComponent,
                              var, varFld };

    ADFDTUIUtils.enableComponentsOnSelection(now, compArray);

    // now the later button
    String laterText = getTranslatedString("TABLE_WIZARD_BIND_LATER_LABEL");
    JRadioButton later = ADFDTUIUtils.createRadioButton(laterText, !bind);
    // laterCon captures all the bind later ui
    Container laterCon = UIUtils.createLabelFieldContainer();
    
    String colText = getTranslatedString("TABLE_WIZARD_BIND_COUNT");
    
    JLabel colLabel = ADFDTUIUtils.createLabel(colText);

    // Falls back to 5 columns when no count was cached.
    int cacheCount = Ide.getDTCache().getInteger(_KEY_COUNT, 5);
    NumberTextField colCount = new NumberTextField(5);
    colCount.setDataType(Integer.class);
    // Only unsigned integers are accepted, since the value is a column count.
    colCount.setSigned(false);

    colLabel.setLabelFor(colCount);

    // On creation the cached count is shown; when editing, the table's current item count is
    // shown, e.g. a table with 3 columns shows 3 whatever the cache holds.
    int count = creation ? 
                cacheCount :
                table.getItems().size();
    colCount.setNumber(new Integer(count));
    laterCon.add(colLabel);
    laterCon.add(colCount);

    
    // components enabled only while "bind later" is selected
    Component[] laterArray = { colCount, colLabel };
    ADFDTUIUtils.enableComponentsOnSelection(later, laterArray);

    // Grouping makes the two modes mutually exclusive, which validateContents and _updateFinish
    // rely on.
    ButtonGroup group = new ButtonGroup();
    group.add(now);
    group.add(later);

    JPanel panel = new JPanel(new BorderLayout());
    Component nowPanel = ADFDTUIUtils.createIndentedComponent(now, nowCon);
    Component laterPanel = ADFDTUIUtils.createIndentedComponent(later, 
                                                                laterCon);

    Box b = Box.createVerticalBox();
    b.add(nowPanel);
    b.add(Box.createVerticalStrut(5));
    b.add(laterPanel);
    panel.add(BorderLayout.NORTH, b);

    // The widget fields are assigned only here, so validateContents, _updateFinish, wizardFinished
    // and the Listener all need createContent to have run first.
    _now = now;
    _value = valueFld;
    _var = varFld;
    _class = typeFld;
    _later = later;
    _count = colCount;

    //
    // Finally, add listeners.
    //
    Listener l = new Listener();
    
    // First, table
    table.addPropertyChangeListener(l);
    // OK - add listener for updating controls when bind now check box
    // changes
    _now.addItemListener(l);
    // The table listener keeps the count field in step with the table's items; the document
    // listeners rerun _updateFinish on every change in value, var and count.
    bindButn.addActionListener(l);
    // Add document listener to detect changes in the binding value        
    _value.getDocument().addDocumentListener(l);
    _var.getDocument().addDocumentListener(l);
    // Add document listener to detect changes in the column count
    _count.getDocument().addDocumentListener(l);
    // Register "bind later" listener
    _later.addItemListener(l);

    // Sets the initial advance and finish state from the preset values, because no listener event
    // has fired yet.
    _updateFinish();
    
    // Give _now the initial focus if it is selected, otherwise give _later
    // the focus.
    if (_now.isSelected())
    {
      setInitialFocus(_now);
    }
    else
    {
       setInitialFocus(_later);
    }
    
    return panel;
  }

  // Validate binding params and set the canAdvance and canFinish properties
  // accordingly
  private void _updateFinish()
  {
    // Stays false when neither button is selected, so the page can then neither advance nor
    // finish.
    boolean allowFinish = false;
    if (_later.isSelected())
    {
        allowFinish = (_count.getNumber() != null);
    }
    else if (_now.isSelected())
    {
        String value = _value.getText().trim();
        String var = _var.getText().trim();
        // Both value and var must be non-blank after trimming; the data type is optional, matching
        // validateContents.
        allowFinish = ((!"".equals(value)) &&
                       (!"".equals(var)));
    }

    // sync UI with SetCanAdvance
    setCanAdvance(allowFinish);
    // Advance and finish share one flag, so the page can either do both or neither.
    getProvider().setCanFinish(allowFinish);
  }
  
  private class Listener implements PropertyChangeListener, 
                                    ItemListener, 
                                    DocumentListener,
                                    ActionListener
  {
    // PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e)
    {
      // Only the items property is handled; the count field is reset to the table's current item
      // count.
      if ("items".equals(e.getPropertyName()))
      {
        _count.setNumber(IntegerUtils.getInteger(getTable().getItems().size()));
      }
    }

    // ItemListener
    public void itemStateChanged(ItemEvent e)
    {
      // Switching modes deselects one button and selects the other; only the SELECTED event is
      // acted on, so _updateFinish runs once per switch.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        _updateFinish();
      }
    }

    // DocumentListener for _value, _var and _count
    public void insertUpdate(DocumentEvent e)
    {
      _updateFinish();
    }

    public void removeUpdate(DocumentEvent e)
    {
      _updateFinish();
    }

    public void changedUpdate(DocumentEvent e)
    {
      _updateFinish();
    }
    
    // ActionListener
    public void actionPerformed(ActionEvent e)
    {
      JDevXmlContext xContext = getContext();
      Context ideContext = JDevXmlContext.createContext(xContext);
      // Created on the first Bind click and reused afterwards.
      if (_propertyFilter == null)
        _propertyFilter = createPropertyFilter(ideContext);
      String expr = 
        ELUtils.getELExpression(ideContext,  getTable().getNode(),
                                ELType.JSF, _propertyFilter, _value.getText());
      // A null result becomes an empty string, so the value field is cleared and the document
      // listener then disables finishing.
      if (expr == null)
        expr = "";
      _value.setText(expr);
      Property prop = 
        ELUtils.getPropertyFromExpression(ideContext, null, ELType.JSF, 
                                          expr.trim());
      if (prop != null)
      {
        // Prefers the property's component type and falls back to its declared type; the picker
        // changes only when one of them is non-null, so an unresolved expression keeps the earlier
        // choice.
        String dataHintType = prop.getComponentType() != null ?
                              prop.getComponentType() : prop.getType();
        if (dataHintType != null)
        {
          _class.setClassName(dataHintType);
        }
      }      
    }
  } 
  
  /**
   * Protected so a subclass can supply a different filter for the Bind dialog.
   */
  protected PropertyFilter createPropertyFilter(Context context)
  {
    return new DataTablePropertyFilter(context);
  }

  public class DataTablePropertyFilter implements PropertyFilter
  {
    /**
     * Any of these is null when the project cannot resolve that class, and accept checks each one
     * for null before using it.
     */
    private final JavaClass m_JavaUtilListClass;
    private final JavaClass m_JavaSQLResultClass;
    private final JavaClass m_JavaxServletJspJstlSqlResultClass;
    private final JavaClass _collectionModelClass;
    private final JavaClass _dataModelClass;

    private final JavaManager m_javaManager;

    public DataTablePropertyFilter(Context context)
    {
      super();

      Project project = context.getProject();
      // Resolved through the project, so class lookups use that project's libraries.
      m_javaManager = JavaManager.getJavaManager(project);

      m_JavaUtilListClass =
          m_javaManager.getClass("java.util.List");
      m_JavaSQLResultClass =
          m_javaManager.getClass("java.sql.ResultSet");
      m_JavaxServletJspJstlSqlResultClass =
          m_javaManager.getClass("javax.servlet.jsp.jstl.sql.Result");
      _collectionModelClass= 
          m_javaManager.getClass("org.apache.myfaces.trinidad.model.CollectionModel");
      _dataModelClass= 
          m_javaManager.getClass("javax.faces.model.DataModel");
    }

    /**
     * Accepts a property whose type is an array or is assignable to List, ResultSet, the JSTL
     * Result, CollectionModel or DataModel; e.g. an ArrayList property passes through List. A null
     * type or one the project cannot resolve is rejected.
     */
    public boolean accept(Property property)
    {
      String type = property.getType();

      if (type != null)
      {
        JavaClass javaType = m_javaManager.getClass(type);

        if (javaType != null)
        {
          return javaType.isArray() 
                   ||  
                 (_collectionModelClass != null &&
                  _collectionModelClass.isAssignableFrom(javaType)) 
                   ||
                  (_dataModelClass != null && 
                   _dataModelClass.isAssignableFrom(javaType)) 
                   || 
                  (m_JavaUtilListClass != null 
                    && m_JavaUtilListClass.isAssignableFrom(javaType))
                   ||
                  (m_JavaSQLResultClass != null && 
                    m_JavaSQLResultClass.isAssignableFrom(javaType))
                   ||
                  (m_JavaxServletJspJstlSqlResultClass != null && 
                   m_JavaxServletJspJstlSqlResultClass.isAssignableFrom(javaType));
        }
      }

      return false;
    }

    public String getName()
    {
      // Plain, untranslated name listing the kinds of type this filter accepts.
      return "List, ResultSet, Result, Arrays, CollectionModels, DataModels";
    }
  }
  
  //if NOW is true the value and var properties are bound immediately
  private JRadioButton _now;
  private JTextField _value;
  private JTextField _var;
  private ClassPickerPanel _class;

  // if later is true we prompt for the count of the components.
  private JRadioButton _later;
  // count is only editable if "later" is true
  private NumberTextField _count;

  /**
   * Cache keys, assigned in createContent from the runtime class name.
   */
  private String _KEY_NOW;
  private String _KEY_COUNT;
  /**
   * Null until the first Bind click creates it.
   */
  private PropertyFilter _propertyFilter;

  //
  // whether it is the first round-trip through the wizard, in which case
  // we should fill the columns in...
  //
  private boolean _firstValidation;

}
