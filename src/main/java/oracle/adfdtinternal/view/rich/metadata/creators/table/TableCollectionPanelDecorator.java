/*
 * Configures the shared collection-editing panel for the table wizard's column list. Items that
 * have child items are column groups: they show no value or component, and only their first cell
 * is editable. Columns 0 and 1 use a binding editor, and column 2 holds the component type.
 * getAvailableComponents builds the list of default column components that the palette can create,
 * plus a translated custom entry, once and under the model's read lock. getComponentDisplayValue
 * and setItemValue convert between that custom entry and the stored "customComponent" value.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellEditor;

import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.XmlModelUtils;

/**
 * An implementation of CollectionPanelDecorator for use in the TableWizard.
 */
public class TableCollectionPanelDecorator extends CollectionPanelDecorator
{
  
  public TableCollectionPanelDecorator(JDevXmlContext context)
  {
    super();
    _context = context;
  }
  //
  // CollectionPanelDecorator overrides...
  //
  /**
   * Displays the item's label value, or an "empty" placeholder when it
   * is not set.
   **/
  public Object getItemDisplayValue(Item item)
  {
    String value = item.getItemLabelValue();
    // A null or empty label is shown as the translated empty placeholder.
    return (value != null) && (!"".equals(value)) ? value :
        getTranslatedString("TABLE_WIZARD_COLUMN_EMPTY");
  }
  
  /**
   * Column groups have no value.
   **/
  public Object getValueDisplayValue(Item item)
  {
    if (item.getItems().size() > 0)
    {
      return null;
    }
    
    return super.getValueDisplayValue(item);
  }
  
  public Object getComponentDisplayValue(Item item)
  {
    if (item.getItems().size() > 0)
    {
      return null;
    }
    
    Object value = super.getComponentDisplayValue(item);
    
    // A stored component that is either customComponent or absent from the available list is shown
    // as the custom entry, e.g. one the palette cannot create.
    if (!"customComponent".equals(value))
    {
      boolean found = false;
      for (Iterator i = getAvailableComponents().iterator(); i.hasNext(); )
      {
        Object o = i.next();
        if (o.equals(value))
        {
          found = true;
          break;
        }
      }
      
      if (!found)
      {
        value = _CUSTOM;
      }
    }
    else
    {
      value = _CUSTOM;
    }
    
    return value;
  }
  
  public boolean isColumnEditable(int column)
  {
    return true;
  }
  
  public boolean isCellEditable(Item item, int column)
  {
    // Column 0 stays editable even for groups, so a group's label can still be changed.
    if (column == 0)
    {
      return true;
    }
    
    if (item.getItems().size() > 0)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  
  public TableCellEditor getTableCellEditor(int column)
  {
    if ((column == 0) || (column == 1))
    {
      // Both columns get a new editor keyed to the value attribute of the rich outputText element.
      return new BindingEditor(_context, _VALUE_KEY);
    }
    else
    {
      return super.getTableCellEditor(column);
    }
  }
  
  /**
   * Maps the translated custom entry in the component column back to
   * "customComponent".
   **/
  public void setItemValue(Item item, int column, Object aValue)
  {
    // Column 2 is the component column; the translated custom entry is stored as customComponent,
    // so the stored value does not depend on the display language.
    if (column == 2)
    {
      if (_CUSTOM.equals(aValue))
      {
        aValue = "customComponent";
      }
    }
    
    super.setItemValue(item, column, aValue);
  }
  
  public String getTableLabelForString()
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_COLUMNS_LABEL");
  }
  
  public static String getTranslatedString(String key)
  {
    return MetadataResources.getTranslatedString(key);
  }
  
  public boolean isGroupingSupported()
  {
    return true;
  }
  
  public boolean isNewSupported()
  {
    return true;
  }
  
  public boolean isSortingSupported(Item item)
  {
    return true;
  }
  
  public boolean isEditSupported()
  {
    return true;
  }
  
  public String getEditTitle()
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_EDIT_TITLE");
  }
  
  public String getSummaryDescription()
  {
    return null;
  }
  
  public String getSummaryHelpTopic()
  {
    return null;
  }
  
  public String getDetailsDescription()
  {
    return null;
  }
  
  public String getDetailsHelpTopic()
  {
    return null;
  }
  
  public String getItemLabelValueLabelString(Item item)
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL");
  }
  
  public String getItemLabelString(Item item)
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_COMPONENT_VALUE");
  }
  
  public String getComponentLabelString(Item item)
  {
    return getTranslatedString("TABLE_WIZARD_COLUMN_COMPONENT");
  }
  
  public List getAvailableComponents()
  {
    XmlModelUtils.throwIfAccessibilityThreadAccessDisallowed();
    
    XmlModel model = _context.getModel();
    model.acquireReadLock();
    try
    {
      // Built once and cached, so later calls return the same unmodifiable list and later palette
      // changes are not reflected.
      if (_components == null)
      {
        _components = new ArrayList();
        
        for (int i=0; i<TableUtils.DEFAULT_TABLE_COLUMN_COMPONENT_TYPES.length; i++)
        {
          String s = TableUtils.DEFAULT_TABLE_COLUMN_COMPONENT_TYPES[i];
          // Each entry has the form prefix:localName; the prefix h selects the JSF HTML namespace,
          // and any other prefix selects the rich ADF Faces namespace.
          String[] split = s.split(":");
          String uri = "h".equals(split[0])
                  ? "http://java.sun.com/jsf/html"
                  : "http://xmlns.oracle.com/adf/faces/rich";
          String localName = split[1];
          
          QualifiedName elemName = QualifiedName.getQualifiedName(uri, localName);
          XmlKey key = ImmutableXmlKey.createElementKey(elemName);
          
          // Only components the palette reports as creatable are kept, and each is stored in its
          // original prefix:localName form.
          if (_context.getModel().getXmlMetadataResolver().isXmlKeyCreatableInPalette(key))
          {
            _components.add(s);
          }
        }
        
        // The custom entry always comes last, whatever the filtering removed.
        _components.add(_CUSTOM);
        
        _components = Collections.unmodifiableList(_components);
      }
    }
    finally
    {
      // Released in finally so that an exception while building the list does not leave the read
      // lock held.
      model.releaseReadLock();
    }
    
    return _components;
  }
  
  private static final XmlKey _OUTPUT_TEXT_KEY = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", "outputText");
  private static final XmlKey _VALUE_KEY = ImmutableXmlKey.createAttributeKey(_OUTPUT_TEXT_KEY.getElementQName(), "value");
  
  private JDevXmlContext _context;
  private List _components;
  
  /**
   * Translated once when the class is initialized and compared by equals in
   * getComponentDisplayValue and setItemValue.
   */
  private static final String _CUSTOM = getTranslatedString("CUSTOM_COMPONENT");
}
