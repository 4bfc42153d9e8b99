/*
 * Checks how the project migrator upgrades the ADF Faces and Trinidad tag libraries that a .jpr
 * records. Old entries disappear from ProjectTagLibraries, and the matching libraries are added to
 * the project's LocalJspLibraryManager at version CURRENT, which MigrationFixture installs in the
 * IDE. The setup points oracle.home at a temporary folder and builds jar: URLs of the TLDs under
 * it, so library entries can name a tldURL that is then looked up again by URL.
 */
package oracle.adfdtinternal.view.rich.migration;

import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.CURRENT;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.RICH;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.TRINIDAD;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.TRINIDAD_HTML;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.infos;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.library;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.tagLibraries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;
import oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibraryVersionMigratorTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private MigrationFixture fixture;
  private String afu, tr, trh;

  @Before
  public void oracleHome() throws Exception
  {
    fixture = new MigrationFixture(folder);
    File home = folder.newFolder("oracle_home");
    // The TLD URLs below are built under this home folder.
    System.setProperty("oracle.home", home.getPath());
    String faces = new File(home, "jlib/adf-richclient-impl-11.jar").toURI().toURL().toExternalForm();
    String trinidad = new File(home, "jlib/trinidad-impl.jar").toURI().toURL().toExternalForm();
    // The entry URL takes the form jar:<jar file URL>!/<path inside the jar>, for example
    // jar:file:/tmp/h/jlib/adf-richclient-impl-11.jar!/META-INF/afu.tld.
    afu = "jar:" + faces + "!/META-INF/afu.tld";
    tr = "jar:" + trinidad + "!/META-INF/tr.tld";
    trh = "jar:" + trinidad + "!/META-INF/trh.tld";
  }

  @Test
  public void theOldAdfFacesAndTrinidadTagLibrariesOfTheJprAreReplacedByTheCurrentOnes() throws Exception
  {
    // Three entries at pre-release versions, each with its TLD URL.
    Project project = fixture.project(tagLibraries(library(RICH, "11-jdev-preview", afu) +
                                                   library(TRINIDAD, "11-m3", tr) + library(TRINIDAD_HTML, "11-m3", trh)));

    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos(project));

    ProjectTagLibraries recorded = ProjectTagLibraries.getInstance(project);
    for (String tld : new String[] { afu, tr, trh })
      assertNull(tld, recorded.findLibrary(new URL(tld), project));
    LocalJspLibraryManager libraries = LocalJspLibraryManager.getManager(project);
    for (String uri : new String[] { RICH, TRINIDAD, TRINIDAD_HTML })
      assertEquals(uri, CURRENT, libraries.getLibraryFromURI(uri).getVersion());
  }

  @Test
  public void aProjectWhoseLibrariesAreCurrentIsLeftAlone() throws Exception
  {
    Project project = fixture.project(tagLibraries(library(RICH, "11.1.1.0", afu)));

    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos(project));

    assertTrue(LocalJspLibraryManager.getManager(project).getURIs().isEmpty());
    assertEquals("11.1.1.0", ProjectTagLibraries.getInstance(project).findLibrary(new URL(afu), project).getVersion());
  }

  @Test
  public void anOldTrinidadLibraryAloneIsReplacedByBothTrinidadLibraries() throws Exception
  {
    // Only the old Trinidad core library is recorded, and the HTML library is not.
    Project project = fixture.project(tagLibraries(library(TRINIDAD, "11-m3", tr)));

    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos(project));

    LocalJspLibraryManager libraries = LocalJspLibraryManager.getManager(project);
    // No ADF Faces library is added when the project had none.
    assertNull(libraries.getLibraryFromURI(RICH));
    assertNotNull(libraries.getLibraryFromURI(TRINIDAD));
    assertNotNull(libraries.getLibraryFromURI(TRINIDAD_HTML));
    assertNull(ProjectTagLibraries.getInstance(project).findLibrary(new URL(tr), project));
  }

  @Test
  public void theTransitionalLibrariesEntryOfTheJprIsReadToo() throws Exception
  {
    // In this older layout the entries sit in a hash named 'libraries', keyed by prefix rather
    // than in a list, and carry no tldURL.
    Project project = fixture.project("<hash n='oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries'>" +
                                      "<hash n='libraries'><hash n='af'><value n='URI' v='" + RICH + "'/>" +
                                      "<value n='version' v='11-jdev'/></hash></hash></hash>");

    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos(project));

    assertEquals(CURRENT, LocalJspLibraryManager.getManager(project).getLibraryFromURI(RICH).getVersion());
    // Only the library the entry names is upgraded, and no Trinidad library is added.
    assertNull(LocalJspLibraryManager.getManager(project).getLibraryFromURI(TRINIDAD));
  }
}
