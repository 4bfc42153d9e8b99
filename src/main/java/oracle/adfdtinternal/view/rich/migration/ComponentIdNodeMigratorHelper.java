package oracle.adfdtinternal.view.rich.migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.ide.Ide;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.Step;
import oracle.javatools.data.HashStructure;

/**
 * <p>IDE NodeMigratorHelper which scans each ADF Faces enabled
 * project and assigns a unique id to each ADF Faces JSP tag which
 * does not currently have an ID assigned to it.
 *
 */
public class ComponentIdNodeMigratorHelper extends NodeMigratorHelper
{
  /**
   * Contributes a single wizard step: the confirmation page whose choices migrate() later reads.
   */
  public List getPages(MigrationInfo[] infos, TraversableContext dataContext)
  {
    // put the welcome page first
    String welcomePageTitle = ADFFacesResources.getTranslatedString(
            "COMP_ID_MIG_SHORT_HEADING");
    return Collections.singletonList(new Step(welcomePageTitle,
                                              ComponentIdMigratorPage.class));
  }

  /**
   * Conditionally flags  ADF Faces enabled projects with a migration hash entry
   * to assign ids to ADF Faces custom tags in the context of the opened
   * IDE Project.
   */
  public void migrate(MigrationInfo[] infos, TraversableContext dataContext)
  {
    //Find all ADF Faces-enabled Projects
    List <Project> projectsToMigrate = new ArrayList<Project>();
    for (MigrationInfo info : infos)
    {
      Node n = info.getNode();
      if (n instanceof Project)
      {
        Project project = (Project)n;
        if (MigrationUtils.isAdfFacesRegisteredInProject(project))
        {
          HashStructure migrationHash = MigrationUtils.getAdfFacesMigrationHash(
                  project);
          // The pending flag is set on every ADF Faces project before the code checks whether the
          // user enabled the migration. The project context menu uses it to offer the migration
          // later.
          migrationHash.putBoolean(COMPID_MIGRATION_PENDING_KEY, true);
          projectsToMigrate.add(project);
        }
      }
    }

    //Determine whether ADF Faces component id auto-migration is enabled
    // or not.
    Boolean isEnabled = (Boolean)dataContext.get(
            ComponentIdMigratorPage.__KEY_ENABLED);
    // A missing key counts as disabled.
    if (isEnabled != null && isEnabled)
    {
      for (Project project : projectsToMigrate)
      {
        ComponentIdMigratorOptions options = new ComponentIdMigratorOptions();
        
        Boolean randomize = (Boolean)dataContext.get(
          ComponentIdMigratorPage.__KEY_RANDOMIZE_INCLUDE_IDS);
        
        // Without a stored choice, the options keep their default of no randomization.
        if (randomize != null)
        {
          options.setRandomizeIncludeFileIds(randomize);
        }
        
        doMigration(project, options);
      }
    }
  }

  public String getNodeMigratorHelperVersion()
  {
    return "11.1.1.1.0.01";
  }
  
  /**
   * Runs the migrator for one project under a progress bar parented to the IDE main window. Both
   * the wizard and the project context-menu action use this.
   */
  static final void doMigration(Project project, 
                                ComponentIdMigratorOptions options)
  {
    ComponentIdMigrator migrator = new ComponentIdMigrator(project, options);
    String progressTitle = ADFFacesResources.getTranslatedString(
            "COMP_ID_MIG_TITLE");
    String displayTitle = 
      ADFFacesResources.getTranslatedString("COMP_ID_MIG_TASK_TITLE")  +
            " " + project.getShortLabel() + "...";

    ProgressBar progressBar = new ProgressBar(Ide.getMainWindow(),
                                              progressTitle, migrator, false);
    // The migrator gets the bar before start(), so it has the bar when the run begins.
    migrator.setProgressBar(displayTitle, progressBar);

    progressBar.start(displayTitle,
                      ADFFacesResources.getTranslatedString(
                      "COMP_ID_MIG_PROGRESS_TITLE"));
  }

  /**
   * Boolean key in the project's ADF Faces migration hash. MigrationContextMenuListener reads it.
   */
  static final String COMPID_MIGRATION_PENDING_KEY = "idmigration-pending";
}
