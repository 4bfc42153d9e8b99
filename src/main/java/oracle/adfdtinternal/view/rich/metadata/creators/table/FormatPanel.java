/*
 * Provides the table wizard's format page: range navigation with a row count, detail disclosure,
 * and selection and banding subpanels. createContent reads the table's current state into the
 * controls, and validateContents checks the controls and writes them back to the table. A rows
 * value that is not an integer cannot be shown in the field, so it is kept as text and restored
 * when range navigation stays off.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.xml.gui.swing.util.UIUtils;

public class FormatPanel
  extends AbstractTablePanel
{
  public FormatPanel(TableWizardPageProvider provider,
                     Table collection)
  {
    super(provider, collection);
    setLabel(getTranslatedString("TABLE_WIZARD_FORMAT_LABEL"));
  }

  protected String getHelpTopic()
  {
    return "f1_adffaces_table_format_html";
  }

  protected String getDescription()
  {
    return getTranslatedString("TABLE_WIZARD_FORMAT_DESC");
  }

  protected void validateContents()
    throws Exception
  {
    // A checked range box with an empty or non-numeric row count fails before anything is written
    // to the table.
    if (_includeRange.isSelected() && (_rows.getNumber() == null))
      throw new IllegalArgumentException(
           getTranslatedString("TABLE_WIZARD_FORMAT_ERROR_ROWS"));
    // The subpanels are validated before rows and detail disclosure are written, so an exception
    // from either one leaves those two unchanged.
    _bandingPanel.validateContent();
    _selectionComponent.validateContent();
    // When the box is unchecked, rows goes back to the original non-integer text, or to null if
    // the original parsed or was absent. For example, rows "25" loads with the box checked;
    // unchecking it sets rows to null.
    if (_includeRange.isSelected())
      getTable().setRows(_rows.getText());
    else
      getTable().setRows(_unparsedRows);
    getTable().setDetailDisclosure(_includeDetails.isSelected());
  }

  protected Component createContent()
  {
    Table table = getTable();
    // The field is four columns wide and accepts unsigned integers only.
    NumberTextField rows = new NumberTextField(4);
    rows.setDataType(Integer.class);
    rows.setSigned(false);

    String rowsAttr = table.getRows();
    String rangeNavigationText =
      getTranslatedString("TABLE_WIZARD_FORMAT_RANGE_LABEL");
    boolean rangeNavCheckBoxChecked = false;

    // An integer rows value checks the box and fills the field; any other non-null value only sets
    // _unparsedRows.
    if (rowsAttr != null)
    {
      try
      {
        Integer rowsInt = Integer.valueOf(rowsAttr);
        rangeNavCheckBoxChecked = true;
        rows.setNumber(rowsInt);
      }
      catch (NumberFormatException e)
      {
        _unparsedRows = rowsAttr;
      }
    }
        
    JCheckBox addRangeNavigation =
      ADFDTUIUtils.createCheckBox(rangeNavigationText, rangeNavCheckBoxChecked);

    String rowText = getTranslatedString("TABLE_WIZARD_FORMAT_ROWS_LABEL");
    JLabel rowLabel = ADFDTUIUtils.createLabel(rowText);
    rowLabel.setLabelFor(rows);
    Container rowsDetail = UIUtils.createLabelFieldContainer();
    rowsDetail.add(rowLabel);
    rowsDetail.add(rows);

    Component rowsComponent =
      ADFDTUIUtils.createIndentedComponent(addRangeNavigation,
                                           rowsDetail);
    Component[] rowComponents = {rowLabel, rows};
    // The row label and field are enabled only while range navigation is selected.
    ADFDTUIUtils.enableComponentsOnSelection(addRangeNavigation,
                                             rowComponents);

    Box box =  Box.createVerticalBox();
    box.add(rowsComponent);

    String detailsText = getTranslatedString("TABLE_WIZARD_FORMAT_DETAIL_LABEL");
    JCheckBox addDetails =
      ADFDTUIUtils.createCheckBox(detailsText, table.isDetailDisclosure());
    box.add(ADFDTUIUtils.stickToWest(addDetails));
    box.add(Box.createVerticalStrut(5));
    SelectionPanel selectionComponent = new SelectionPanel(table);
    box.add(selectionComponent);
    box.add(Box.createVerticalStrut(5));
    
    BandingPanel bandingPanel = new BandingPanel(table);
    box.add(bandingPanel);
    box.add(Box.createVerticalStrut(5));

    // The controls are stored only here, so validateContents depends on createContent having run
    // first.
    _includeRange = addRangeNavigation;
    _rows = rows;
    _includeDetails = addDetails;
    _selectionComponent = selectionComponent;
    _bandingPanel = bandingPanel;
    setInitialFocus(_includeRange);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(BorderLayout.NORTH, box);
    return panel;
  }

  private JCheckBox _includeRange;
  private NumberTextField _rows;
  private JCheckBox _includeDetails;
  private SelectionPanel _selectionComponent;
  private BandingPanel _bandingPanel;
  private String _unparsedRows;
}
