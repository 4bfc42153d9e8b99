/*
 * Builds the format page of the tree table wizard. The node stamp column editor sits on top, with
 * the banding panel below on the left and the selection panel beside it. createContent creates the
 * three sub-panels and keeps them in fields. For this reason validateContents works only after
 * createContent has run. Validation checks banding, then selection, then the node stamp column,
 * and the first check that throws stops the rest.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.tree;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.metadata.creators.table.ADFDTUIUtils;
import oracle.adfdtinternal.view.rich.metadata.creators.table.AbstractTablePanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.BandingPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.ColPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.SelectionPanel;
import oracle.adfdtinternal.view.rich.metadata.creators.table.TableWizardPageProvider;

/**
 * Wizard page for the tree table's node stamp, selection and banding.
 */
public class TreeFormatPanel extends AbstractTablePanel {


  public TreeFormatPanel(TableWizardPageProvider provider, TreeTable table) {
    super(provider, table);
    setLabel(getTranslatedString("TREETABLE_WIZARD_FORMAT_LABEL"));
  }


  /**
   * Relies on getTable returning the TreeTable that was passed to the constructor.
   */
  protected TreeTable getTreeTable() {
    return (TreeTable) getTable();
  }

  protected String getHelpTopic() {
    return "f1_adffaces_treetable_format_html";
  }

  protected String getDescription() {
    return getTranslatedString("TREETABLE_WIZARD_FORMAT_DESC");
  }

  protected void validateContents() throws Exception {
    _bandingPanel.validateContent();
    _selectionComponent.validateContent();
    _nodeStampPanel.validateColumn();
  }

  protected Component createContent() {
    TreeTable treeTable = getTreeTable();
    Box box = Box.createVerticalBox();
    String nodeStampText =
      getTranslatedString("TREETABLE_WIZARD_NODESTAMP_LABEL");
    JLabel label = new JLabel(nodeStampText);
    // The node stamp is edited as an ordinary column through ColPanel. It uses the provider's
    // decorator and the page context.
    ColPanel nodeStampPanel =
      new ColPanel(treeTable.getNodeStamp(), treeTable,
                   this.getProvider().getDecorator(), this.getContext());
    box.add(ADFDTUIUtils.createIndentedComponent(label, nodeStampPanel));
    box.add(Box.createVerticalStrut(5));
    SelectionPanel selectionComponent = new SelectionPanel(treeTable);
    BandingPanel bandingPanel = new BandingPanel(treeTable);
    // A 25-pixel horizontal gap separates the banding panel on the left from the selection panel
    // in the centre.
    JPanel bottom = new JPanel(new BorderLayout(25, 0));
    bottom.add(BorderLayout.WEST, bandingPanel);
    bottom.add(BorderLayout.CENTER, ADFDTUIUtils.stickToNorth(selectionComponent));
    box.add(bottom);
    _selectionComponent = selectionComponent;
    _bandingPanel = bandingPanel;
    _nodeStampPanel = nodeStampPanel;
    // Initial focus goes to the node stamp editor, which is the first row on the page.
    setInitialFocus(_nodeStampPanel.getInitialFocus());
    // Placing the box in the NORTH slot of a BorderLayout keeps its rows at their preferred height
    // instead of stretching them over the page.
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(BorderLayout.NORTH, box);
    return panel;

  }

  private SelectionPanel _selectionComponent;
  private ColPanel _nodeStampPanel;
  private BandingPanel _bandingPanel;
}
