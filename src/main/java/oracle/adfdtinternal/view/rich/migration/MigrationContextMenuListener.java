/*
 * Adds a Migration submenu to a project's context menu while the project's ADF Faces migration
 * hash still carries the pending component id migration flag set by
 * ComponentIdNodeMigratorHelper.migrate. Choosing its item opens a dialog offering the randomize
 * include-file ids option. On confirmation, it runs the same doMigration the wizard uses, for that
 * project.
 */
package oracle.adfdtinternal.view.rich.migration;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controls.ToggleAction;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public class MigrationContextMenuListener implements ContextMenuListener
{
  public void menuWillShow(ContextMenu contextMenu)
  {
    Context context = contextMenu.getContext();
    // Acts only when the context is inside a workspace and its selected element is a Project;
    // other elements get no extra items.
    if ((context != null) && (context.getWorkspace() != null))
    {
      Element element = context.getElement();
      if (element instanceof Project)
      {
        Project project = (Project)element;
        
        // Show a Migration sub-menu with a "Complete the ADF Faces Migration" item
        // if the project still has a pending component id migration.
        HashStructure migrationHash = 
          MigrationUtils.getAdfFacesMigrationHash(project);
        // The submenu is added only when the pending flag read from the migration hash is true.
        boolean compIdMigrationPending = 
          migrationHash.getBoolean(
                  ComponentIdNodeMigratorHelper.COMPID_MIGRATION_PENDING_KEY);
        if (compIdMigrationPending)
        {
          // Placed one weight step after the application overview search item, in the search
          // context-menu section.
          JMenu migrationSubMenu =
            contextMenu.createSubMenu("Migration", null,
                                      MenuConstants.increment(
                                              MenuConstants.WEIGHT_SEARCH_SHOW_APP_OVERVIEW),
                                      MenuConstants.SECTION_SEARCH_CTXT_MENU);
          // Each time the menu is shown, a new action is built and bound to the project selected
          // at that moment.
          JMenuItem adfMigration =
            contextMenu.createMenuItem(new DoMigrationAction(project));
          migrationSubMenu.add(adfMigration);
          contextMenu.add(migrationSubMenu);   
        }
      }
    }
  }
  
  public void menuWillHide(ContextMenu contextMenu)
  {
      // stub
  }

  public boolean handleDefaultAction(Context context)
  {
    // Returning false means this listener performs no default action.
    return false;
  }
  
  
  private static class DoMigrationAction extends ToggleAction
  {
    public DoMigrationAction(Project project)
    {
      super("Complete ADF Faces Migration", null);
      _project = project;
    }
    
    public void actionPerformed(ActionEvent e)
    {
      // Let the user choose migration options before running the migration ...
      JEWTDialog dialog = 
        new JEWTDialog(Ide.getMainWindow(),
                       ADFFacesResources.getTranslatedString(
                  "COMP_ID_MIG_SHORT_HEADING"), 
                       3);
      
      JPanel main = new JPanel(new BorderLayout());
      main.setAlignmentX(2.0F);
      
      // add instruction label
      JLabel instructionLabel = new JLabel(
              ADFFacesResources.getTranslatedString(
                      "COMP_ID_MIG_INSTR"));
      main.add(instructionLabel, BorderLayout.NORTH);      
      
      // Unlike the wizard page, this dialog has no run/don't-run checkbox; confirming the dialog
      // is the choice to run, and the randomize box starts selected.
      JCheckBox randomizeIncludeIds = new JCheckBox(
              ADFFacesResources.getTranslatedString("COMP_ID_MIG_RAND_INCLUDE_IDS"),
              true);
      main.add(randomizeIncludeIds, BorderLayout.CENTER);
      
      dialog.setContent(main);
      dialog.setPreferredSize(400, 245);
      
      try
      {
        // The migration runs only when runDialog returns true. The dialog is disposed in every
        // case, including when doMigration throws.
        if (WizardLauncher.runDialog(dialog))
        {
          // Run through the migration ...
          ComponentIdMigratorOptions options =
            new ComponentIdMigratorOptions();
          options.setRandomizeIncludeFileIds(randomizeIncludeIds.isSelected());
          
          ComponentIdNodeMigratorHelper.doMigration(_project, options);
        }
      }
      finally
      {
        dialog.dispose();
      }        
    }
    
    /**
     * Holds the project captured when the menu was built; the migration runs against it.
     */
    private final Project _project;
  }
}
