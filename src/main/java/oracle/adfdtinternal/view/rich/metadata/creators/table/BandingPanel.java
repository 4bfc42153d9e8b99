package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.xml.gui.swing.util.UIUtils;

/**
 * The BandingPanel allows you to specify row and column alternation.
 * It allows the user to specify an interval, which is saved as the
 * row or column banding interval attribute of the table.
 */
public class BandingPanel extends JPanel
{
  /**
   * Constructs a BandingPanel that associates it's self with the given Table.
   * @param table The Table the BandingPanel should associate itself to.
   */
  public BandingPanel(Table table)
  {
    _table = table;
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, createContent());
  }
  
  
  /**
   * Returns the associated Table with the BandingPanel.
   * @return The Table that the BandingPanel is associated with.
   */
  protected Table getTable()
  {
    return _table;
  }  
  
  /**
   * Validates the content of the BandingPanel.
   */
  public void validateContent()
    throws Exception
  {
    // An empty interval is rejected only while banding is checked. When banding is unchecked, the
    // field is ignored.
    if (_includeBanding.isSelected())
    {
      // Don't allow empty prompt interval
      if (_interval.getNumber() == null)
        throw new IllegalArgumentException(getTranslatedString("TABLE_WIZARD_FORMAT_ERROR_BANDING"));
    }

    // Both values start as null, so the orientation that is not chosen is cleared. Unchecking
    // banding clears both.
    String rowBandingInterval = null;
    String columnBandingInterval = null;
    
    if (_includeBanding.isSelected())
    {
      // If banding is checked but neither radio button is selected, both attributes stay null.
      if (_column.isSelected())
        columnBandingInterval = _interval.getText();
      else
      if (_row.isSelected())
        rowBandingInterval = _interval.getText();
    }
    
    getTable().setColumnBandingInterval(columnBandingInterval);
    getTable().setRowBandingInterval(rowBandingInterval);      
  } 

  /**
   * Creates the contents of the BandingPanel.
   * @return The Component created that contains the BandingPanel contents.
   */
  protected Component createContent()
  {
    Table table = getTable();

    String rowBandingIntervalAttr = table.getRowBandingInterval();
    Integer rowBandingIntervalInt = TableUtils.getInteger(rowBandingIntervalAttr, 0);

    String columnBandingIntervalAttr = table.getColumnBandingInterval();
    Integer columnBandingIntervalInt = TableUtils.getInteger(columnBandingIntervalAttr, 0);

    // A missing or non-positive interval counts as no banding in that direction.
    boolean isRow =  rowBandingIntervalInt.intValue() > 0;
    boolean isColumn = columnBandingIntervalInt.intValue() > 0;
 
    String bandingText = getTranslatedString ("TABLE_WIZARD_FORMAT_BANDING_LABEL");
    JCheckBox addBanding = ADFDTUIUtils.createCheckBox(bandingText,(isRow || isColumn));
    
    String bandingRowText = getTranslatedString("TABLE_WIZARD_FORMAT_ROWS");
    // If both intervals are positive, both buttons start selected. ButtonGroup then deselects the
    // later one added, so rows win.
    JRadioButton rowBanding = ADFDTUIUtils.createRadioButton(bandingRowText,isRow);
    
    String bandingColumnText = getTranslatedString("TABLE_WIZARD_FORMAT_COLUMNS");
    JRadioButton columnBanding = ADFDTUIUtils.createRadioButton(bandingColumnText, isColumn);
    
    ButtonGroup bandingGroup = new ButtonGroup();
    bandingGroup.add(rowBanding);
    bandingGroup.add(columnBanding);
    
    String bandingIntervalText = getTranslatedString("TABLE_WIZARD_FORMAT_INTERVAL");
    JLabel intervalLabel = ADFDTUIUtils.createLabel(bandingIntervalText);

    NumberTextField interval = new NumberTextField(3);
    // Rows take precedence here too. For example, with row 2 and column 3 the field shows 2, and
    // only Rows stays selected.
    Integer bandingIntervalInt = isRow ? rowBandingIntervalInt : columnBandingIntervalInt;

    interval.setDataType(Short.class);
    interval.setSigned(false);
    // With no banding the field shows 0.
    interval.setNumber(new Short(bandingIntervalInt.shortValue()));
    intervalLabel.setLabelFor(interval);

    Container intervalPanel = UIUtils.createLabelFieldContainer();
    intervalPanel.add(intervalLabel);
    intervalPanel.add(interval);

    // Create actual child panel
    Box bandingDetails = Box.createVerticalBox();
    bandingDetails.add(ADFDTUIUtils.stickToWest(rowBanding));
    bandingDetails.add(Box.createVerticalStrut(5));
    bandingDetails.add(ADFDTUIUtils.stickToWest(columnBanding));
    bandingDetails.add(Box.createVerticalStrut(5));  
    bandingDetails.add(ADFDTUIUtils.stickToWest(intervalPanel));
          
    Component bandingComponent = ADFDTUIUtils.createIndentedComponent(addBanding, bandingDetails);

    Component[] bandingComponents =
    {
      rowBanding, columnBanding, intervalLabel, interval
    };
    
    // The radio buttons and the interval are enabled only while the checkbox is selected.
    ADFDTUIUtils.enableComponentsOnSelection(addBanding, bandingComponents);

    // Store member variables
    _includeBanding = addBanding;
    _column = columnBanding;
    _row = rowBanding;
    _interval = interval;
    return bandingComponent;    
  }

  /**
   * Returns the translated string of the KEY provided.
   * @param key String representing the key of the resource bundle.
   * @return String representing an internationalized String.
   */  
  protected String getTranslatedString(String key)
  {
    return MetadataResources.getTranslatedString(key);
  }

  private JCheckBox _includeBanding;
  private JRadioButton _column;
  private JRadioButton _row;
  private NumberTextField _interval;
  private Table _table;
}
