/*
 * Builds a row-selection page for a Table: a checkbox with two radio buttons for "single" and
 * "multiple", preset from the table's current selection value. The constructor calls
 * createContent, which reads the table and stores the controls in fields. validateContent later
 * reads those fields and writes "single", "multiple" or null back through setSelection. The fields
 * stay null until createContent runs, so validateContent only works after construction.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;

/**
 * <code>SelectionPanel.java</code> ADF Faces Table selection page.
 */

public class SelectionPanel extends JPanel
{

  /**
  * Creates a new selection panel with the specified table.
  * @param table table.
  */
  public SelectionPanel(Table table)
  {
    // The table must be assigned before createContent runs, because createContent reads it through
    // getTable.
    _table = table;
    setLayout(new BorderLayout());
    add("Center", createContent());
  }

  /**
  * Validates content of panel
  */
  public void validateContent() throws Exception
  {
    // Stays null when the checkbox is cleared, which removes the row selection from the table.
    String selection = null;
    
    if (_includeSelection.isSelected())
    {
      // If neither radio is selected, the selection stays null even with the box checked.
      if (_single.isSelected())
      {
        selection = "single";
      }
      else if (_multiple.isSelected())
      {
        selection = "multiple";
      }
    }
  
    getTable().setSelection(selection);
  }

  /**
  * Gets the Table object.
  * @return table object.
  */
  protected Table getTable()
  {
    return _table;
  }

  /**
  * Creates the content of the panel.
  * @return component.
  */
  protected Component createContent()
  {
    Table table = getTable();

    String selectionAttr = table.getSelection();
    
    boolean selectionIsSet = (selectionAttr != null);
    String selectionText = getTranslatedString("TABLE_WIZARD_FORMAT_SELECTION_LABEL");
    
    JCheckBox addSelection = ADFDTUIUtils.createCheckBox(selectionText,
                                                        selectionIsSet);
                                                        
    // Single is preselected when no selection is set, so checking the box gives "single" by
    // default. For example, null leaves the box unchecked with single chosen. An unknown value
    // such as "none" selects neither radio.
    boolean isSingle = (selectionAttr == null ||
                           "single".equals(selectionAttr));
    String singleText = getTranslatedString("TABLE_WIZARD_FORMAT_SINGLE");
    JRadioButton single = ADFDTUIUtils.createRadioButton(singleText,
                                                        isSingle);
                                                             
    boolean isMultiple = "multiple".equals(selectionAttr);
    String multipleText = getTranslatedString("TABLE_WIZARD_FORMAT_MULTIPLE");
    JRadioButton multiple = ADFDTUIUtils.createRadioButton(multipleText,
                                                        isMultiple);
    
    // The ButtonGroup lets only one of the two radios be selected at a time.
    ButtonGroup selectionGroup = new ButtonGroup();
    selectionGroup.add(single);
    selectionGroup.add(multiple);
    
    JPanel selectionDetails = new JPanel(new BorderLayout(0, 5));
    selectionDetails.add("North", single);
    selectionDetails.add("Center", multiple);
   
    Component selectionComponent = ADFDTUIUtils.createIndentedComponent(addSelection, selectionDetails);
   
    Component[] selectionComponents = new Component[] { single, multiple };
    
    ADFDTUIUtils.enableComponentsOnSelection(addSelection, selectionComponents);
    // The controls are kept in fields so validateContent can read the user's choice later.
    _includeSelection = addSelection;
    _single = single;
    _multiple = multiple;

    return selectionComponent;                                                    
  }

  /**
  * Gets a translated string.
  * @param key resource key.
  * @return string.
  */
  protected String getTranslatedString(String key)
  {
    return MetadataResources.getTranslatedString(key);
  }

  private JCheckBox _includeSelection;
  private JRadioButton _single;
  private JRadioButton _multiple;

  private Table _table;
}
