/*
 * Calls ComponentIdNodeMigratorHelper directly with the wizard's two choices, migrate now and
 * randomize included ids, to pin down edge cases. These cases are existing ids that disagree,
 * deferring the migration, projects that are not ADF Faces, read-only pages, include cycles, and
 * ordering when a page's first component already has an id. Whenever a page cannot be migrated or
 * the user defers, the project's pending flag in its ADF Faces migration hash is left set, and the
 * tests check that flag.
 */
package oracle.adfdtinternal.view.rich.migration;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.changes;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.ids;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.infos;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.model;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.pending;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.vcs.VCSManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ComponentIdMigratorRulesTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private MigrationFixture fixture;

  /**
   * Each test gets its own temporary root, so the fixture is rebuilt for every test.
   */
  @Before
  public void fixture()
  {
    fixture = new MigrationFixture(folder);
  }

  /** Runs the helper as the IDE does after its wizard page: migrate now or later, random ids for included pages. */
  private static void migrate(Project project, boolean now, boolean randomize)
  {
    // The helper reads its options from a TraversableContext under the wizard page's keys, as it
    // would after the wizard closes.
    TraversableContext choices = new TraversableContext();
    choices.put(ComponentIdMigratorPage.__KEY_ENABLED, now);
    choices.put(ComponentIdMigratorPage.__KEY_RANDOMIZE_INCLUDE_IDS, randomize);
    new ComponentIdNodeMigratorHelper().migrate(infos(project), choices);
  }

  @Test
  public void idsThatDisagreeAreKeptExceptATestIdWhichGivesWayToTheId() throws Exception
  {
    Project project = fixture.adfProject();
    URL page = fixture.page("a.jspx", "<f:view id='v1'><af:outputText id='x1' customizationId='c1'/>" +
                                      "<af:outputText customizationId='c2' testId='t2'/><af:outputText id='x3' testId='t3'/>" +
                                      "<af:outputText id='x4' customizationId='x4'/></f:view>");

    migrate(project, true, true);

    // The second outputText has no id, and its customizationId and testId disagree, so it stays
    // without one; that empty id shows as the double space.
    assertEquals("x1  x3 x4", ids(page, "outputText"));
    assertEquals("c1 c2", xpath(model(page).getDocument(), "concat(//@customizationId[1], ' ', (//@customizationId)[2])"));
    assertEquals("t2", xpath(model(page).getDocument(), "string(//@testId)"));
    // Of the five source attributes only c1, c2 and t2 remain: testId t3 gives way to id x3, and
    // customizationId x4 goes because it equals the id.
    assertEquals("3", xpath(model(page).getDocument(), "count(//@customizationId | //@testId)"));
  }

  @Test
  public void migratingLaterLeavesTheFlagSetAndWithoutRandomIdsIncludedPagesGetPlainOnes() throws Exception
  {
    Project project = fixture.adfProject();
    URL page = fixture.page("part.jspx", "<af:panelGroupLayout><af:outputText/></af:panelGroupLayout>");

    // Deferring writes no ids but sets the pending flag.
    migrate(project, false, true);
    assertTrue(pending(project));
    assertEquals("", ids(page, "panelGroupLayout"));

    // The second run completes the deferred migration, and with randomizing off the fragment's ids
    // have no prefix.
    migrate(project, true, false);
    assertEquals("pgl1 ot1", ids(page, "panelGroupLayout") + " " + ids(page, "outputText"));
    assertFalse(pending(project));
  }

  @Test
  public void onlyProjectsWithTheAdfFacesTagLibraryOrRuntimeLibraryAreMigrated() throws Exception
  {
    // This project's .jpr lists only the JSF core tag library.
    Project plain = fixture.project(MigrationFixture.tagLibraries(MigrationFixture.library("http://java.sun.com/jsf/core", "1.2", null)));
    URL plainPage = fixture.page("a.jspx", "<af:outputText/>");
    // Each fixture writes its own Project.jpr at its root, so the second project needs a separate
    // subfolder.
    MigrationFixture other = new MigrationFixture(folder.newFolder("runtime"));
    // This project names no tag library and only references the ADF Faces runtime library by id.
    Project runtime = other.project("<hash n='oracle.jdevimpl.config.JProjectLibraries'><list n='libraryReferences'>" +
                                    "<hash><value n='id' v='ADF Faces Runtime 11'/></hash></list></hash>");
    URL runtimePage = other.page("a.jspx", "<f:view><af:outputText/></f:view>");

    migrate(plain, true, true);
    migrate(runtime, true, true);

    assertEquals("", ids(plainPage, "outputText"));
    // The project without ADF Faces is not even marked pending.
    assertFalse(MigrationUtils.getAdfFacesMigrationHash(plain).containsKey(ComponentIdNodeMigratorHelper.COMPID_MIGRATION_PENDING_KEY));
    assertEquals("ot1", ids(runtimePage, "outputText"));
  }

  @Test
  public void aReadOnlyPageIsCheckedOutAndMigratedOrElseLeftWithTheMigrationPending() throws Exception
  {
    Project project = fixture.adfProject();
    URL versioned = fixture.page("versioned.jspx", "<f:view><af:outputText/></f:view>");
    URL locked = fixture.page("locked.jspx", "<f:view><af:outputText/></f:view>");
    // Both pages are read-only, and only one is put under version control, so only that one can be
    // checked out.
    new File(versioned.toURI()).setWritable(false);
    new File(locked.toURI()).setWritable(false);
    VCSManager.getVCSManager().putUnderVersionControl(versioned);

    migrate(project, true, true);

    assertEquals("ot1", ids(versioned, "outputText"));
    // The checkout made the versioned file writable again.
    assertTrue(new File(versioned.toURI()).canWrite());
    assertEquals("", ids(locked, "outputText"));
    assertTrue(pending(project));
  }

  @Test
  public void pagesThatIncludeEachOtherAreLeftWithTheMigrationPending() throws Exception
  {
    Project project = fixture.adfProject();
    // Each page includes the other, so no order puts the included page first.
    URL a = fixture.page("a.jspx", "<af:outputText/><jsp:include page='b.jspx'/>");
    URL b = fixture.page("b.jspx", "<af:outputText/><jsp:include page='a.jspx'/>");

    migrate(project, true, true);

    assertEquals("", ids(a, "outputText") + ids(b, "outputText"));
    assertTrue(pending(project));
  }

  @Test
  public void aPageWhoseFirstComponentHasAStrayTestIdStillHasItsIncludedPageMigratedFirst() throws Exception
  {
    Project project = fixture.adfProject();
    // Eight independent pairs make it unlikely that a right order reached by chance passes for all
    // of them; pair i sits at 2i (the including page) and 2i+1, for example 3/a.jspx at index 6
    // and 3/b.jspx at index 7.
    URL[] pages = new URL[16];
    for (int i = 0; i < 8; i++)
    {
      // The first component already has id 'x' and also a stray testId.
      pages[2 * i] = fixture.page(i + "/a.jspx", "<af:outputText id='x' testId='y'/><jsp:include page='" + i + "/b.jspx'/>");
      pages[2 * i + 1] = fixture.page(i + "/b.jspx", "<af:outputText/>");
    }
    List<String> migrated = changes(pages);

    migrate(project, true, false);

    assertEquals(16, migrated.size());
    for (int i = 0; i < 8; i++)
      assertTrue(migrated.toString(), migrated.indexOf(i + "/b.jspx") < migrated.indexOf(i + "/a.jspx"));
  }
}
