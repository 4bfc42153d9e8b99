/*
 * Builds the wizard step that asks whether to run the component id migration and whether to
 * randomize include-file ids, then passes both answers on. On leaving the step, onExit writes the
 * two checkbox states into the traversal context under the package-visible keys, and
 * ComponentIdNodeMigratorHelper.migrate reads them back from there. getResults turns the first
 * checkbox into a one-line summary. Both checkboxes start selected, and the second stays enabled
 * only while the first is selected.
 */
package oracle.adfdtinternal.view.rich.migration;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.ide.migration.MigrationPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

/**
 * IDE panel for the component id migration. Displays a dialog
 * asking for confirmation for running the migration or not.
 */
public class ComponentIdMigratorPage extends MigrationPanel
{
  public ComponentIdMigratorPage()
  {
    setLayout(new BorderLayout());

    // add instruction label
    JLabel instructionLabel = new JLabel(
            ADFFacesResources.getTranslatedString(
                    "COMP_ID_MIG_INSTR"));
    add(instructionLabel, BorderLayout.NORTH);

    // add checkbox for whether to migrate automatically
    _continue = new JCheckBox();
    ResourceUtils.resButton(_continue,
            ADFFacesResources.getTranslatedString("COMP_ID_MIG_OPTION"));
    _continue.setSelected(true);

    _randomizeIncludeIds = new JCheckBox(
            ADFFacesResources.getTranslatedString("COMP_ID_MIG_RAND_INCLUDE_IDS"),
            true);

    // Keeps the randomize option usable only while migration is chosen; unticking the first box
    // greys the second out but keeps its selected state, so onExit still stores whatever it holds.
    _continue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _randomizeIncludeIds.setEnabled(_continue.isSelected());
      }
    });

    Box checkBoxes = Box.createVerticalBox();
    checkBoxes.add(Box.createVerticalStrut(10));
    checkBoxes.add(_continue);
    checkBoxes.add(Box.createVerticalStrut(10));
    checkBoxes.add(_randomizeIncludeIds);

    JPanel scrollableCheckBoxPanel = new JPanel(new BorderLayout());
    scrollableCheckBoxPanel.add(checkBoxes, BorderLayout.NORTH);

    add(scrollableCheckBoxPanel, BorderLayout.CENTER);

    setHelpID("f1_migcomponentids_html");
  }
  
  public ResultData getResults(TraversableContext dataContext)
  {
    String heading = ADFFacesResources.getTranslatedString(
            "COMP_ID_MIG_HEADING");
    String RUN_MIG = ADFFacesResources.getTranslatedString(
            "COMP_ID_MIG_GO");
    String DONT_RUN_MIG = ADFFacesResources.getTranslatedString(
            "COMP_ID_MIG_NOGO");
    // The summary shows the go text when the migration box is ticked and the no-go text otherwise,
    // under the same heading.
    return new ResultData(heading, _continue.isSelected() ? RUN_MIG : DONT_RUN_MIG);

  }

  public void onExit(TraversableContext dataContext) throws TraversalException
  {
    dataContext.put(__KEY_ENABLED, _continue.isSelected());
    // Both values are stored as Boolean through autoboxing; the helper casts them back to Boolean
    // and treats a missing enabled value as not enabled.
    dataContext.put(__KEY_RANDOMIZE_INCLUDE_IDS, _randomizeIncludeIds.isSelected());
  }
  
  static String __KEY_ENABLED =
    "adf.faces.component.id.migration.enabled"; 
  static String __KEY_RANDOMIZE_INCLUDE_IDS =
          "adf.faces.component.id.migration.randIncludeIds";

  private JCheckBox _continue;
  private JCheckBox _randomizeIncludeIds;

}
