/*
 * Checks the ADF Faces part of the IDE's JSF 1.2 migration, which rewrites af:attribute and
 * af:validator into the JSF core namespace on every page of the project. The setup adds JSF Core
 * 1.2 to the project's local tag libraries and places the project in a workspace context, which
 * the migration support takes as input. A read-only page vetoes the whole run until version
 * control can check it out.
 */
package oracle.adfdtinternal.view.rich.migration;

import static oracle.adfdtinternal.view.rich.TestProjects.xpath;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.RICH;
import static oracle.adfdtinternal.view.rich.migration.MigrationFixture.model;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.webapp.faces.migration.JsfMigrationUtils;
import oracle.jdeveloper.webapp.faces.migration.VetoJsfMigrationException;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JSF12MigratorTest
{
  private static final String CORE = "http://java.sun.com/jsf/core";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private MigrationFixture fixture;
  private Context context;

  @Before
  public void jsf12Project() throws Exception
  {
    fixture = new MigrationFixture(folder);
    Project project = fixture.adfProject();
    // Besides the ADF Faces entry in its .jpr, the project lists JSF Core 1.2 as a local library.
    LocalJspLibraryManager.getManager(project).addLibrary(new JspLibrary("JSF Core", CORE, "1.2"));
    context = fixture.context(project);
  }

  @Test
  public void migratingToJsf12TurnsAfAttributeAndAfValidatorIntoTheCoreTagsOnEveryPage() throws Exception
  {
    URL a = fixture.page("a.jspx", "<af:inputText id='it1'><af:attribute name='n' value='v'/></af:inputText>");
    URL b = fixture.page("sub/b.jspx", "<af:inputText id='it2'><af:validator validatorId='check'/>" +
                                       "<af:attribute name='m' value='w'/></af:inputText>");

    JsfMigrationUtils.getJsfMigrationSupport().migrate(context);

    assertEquals(1, count(a, CORE, "attribute"));
    assertEquals(1, count(b, CORE, "validator"));
    assertEquals(1, count(b, CORE, "attribute"));
    // Only the converted tags have a name or validatorId attribute, so this counts ids on the
    // converted tags only and ignores those on the inputTexts.
    assertEquals("the core tags get no id", "0",
                 xpath(model(b).getDocument(), "count(//@id[../@name or ../@validatorId])"));
    // No rich-namespace copies of the converted tags are left.
    assertEquals(0, count(a, RICH, "attribute") + count(b, RICH, "attribute") + count(b, RICH, "validator"));
  }

  @Test
  public void aReadOnlyPageVetoesTheMigrationUnlessVersionControlCanCheckItOut() throws Exception
  {
    URL a = fixture.page("a.jspx", "<af:inputText id='it1'><af:attribute name='n' value='v'/></af:inputText>");
    URL locked = fixture.page("locked.jspx", "<af:inputText id='it2'/>");
    // The page is read-only and not under version control, so it cannot be checked out.
    new File(locked.toURI()).setWritable(false);

    try
    {
      JsfMigrationUtils.getJsfMigrationSupport().migrate(context);
      fail("read-only page migrated");
    }
    catch (VetoJsfMigrationException e)
    {
      // This veto carries code 1.
      assertEquals(1, e.getCode());
    }
    // The veto leaves every page untouched, including a.jspx, which is writable.
    assertEquals(0, count(a, CORE, "attribute"));

    VCSManager.getVCSManager().putUnderVersionControl(locked);
    // Once the page is versioned it can be checked out, and the same migration goes through.
    JsfMigrationUtils.getJsfMigrationSupport().migrate(context);
    assertEquals(1, count(a, CORE, "attribute"));
  }

  private static int count(URL page, String namespace, String localName) throws Exception
  {
    // Counting by namespace URI and local name makes the count independent of the prefix each page
    // uses.
    return model(page).getDocument().getElementsByTagNameNS(namespace, localName).getLength();
  }
}
