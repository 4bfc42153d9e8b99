/*
 * Runs the registered project migrator over an ADF Faces project and checks the ids that the
 * component-id migration writes. In the project, a.jspx includes b.jspx, which includes c.jspx,
 * and there is also a page template and a component definition. The assertions show the naming
 * rules: a short abbreviation plus a counter, customizationId or testId turned into the id, one
 * random three-letter prefix for the included page, and fixed pt_ and dc_ prefixes for the
 * template and component pages. Pages that are included are edited before the pages that include
 * them.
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

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ComponentIdMigrationTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void migratingAnAdfFacesProjectGivesEveryComponentAnIdIncludedPagesFirst() throws Exception
  {
    MigrationFixture fixture = new MigrationFixture(folder);
    Project project = fixture.adfProject();
    URL a = fixture.page("a.jspx", "<f:view><af:document><af:form>" +
                                   "<af:outputText customizationId='greeting'/><af:outputText testId='t9'/>" +
                                   "<af:commandButton/><jsp:include page='b.jspx'/></af:form></af:document></f:view>");
    URL b = fixture.page("b.jspx", "<af:panelGroupLayout><af:outputText/><jsp:include page='c.jspx'/></af:panelGroupLayout>");
    URL c = fixture.page("c.jspx", "<af:outputText/>");
    URL template = fixture.page("templates/t.jspx", "<af:pageTemplateDef><af:panelGroupLayout/></af:pageTemplateDef>");
    URL component = fixture.page("components/d.jspx", "<af:componentDef><af:outputText/></af:componentDef>");
    // The listeners attach now and record each page as its model changes, so this must run before
    // migrate for the order to be captured.
    List<String> migrated = changes(a, b, c);

    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos(project));

    // An element without an id attribute gives an empty string here, so the empty result means
    // f:view received no id.
    assertEquals("f:view is no component", "", ids(a, "view"));
    assertEquals("d1 f1", ids(a, "document") + " " + ids(a, "form"));
    // The source attributes become the ids: customizationId 'greeting' and testId 't9'.
    assertEquals("greeting t9 cb1", ids(a, "outputText") + " " + ids(a, "commandButton"));
    // Once they have been used as ids, both source attributes are removed from the page.
    assertEquals("0", xpath(model(a).getDocument(), "count(//@customizationId | //@testId)"));
    // The prefix is random, so it is read back from the page and only its shape is checked before
    // the full ids are compared.
    String random = ids(b, "panelGroupLayout").substring(0, 3);
    assertTrue(random, random.matches("[a-z]{3}"));
    // Every id on b.jspx carries the same prefix, for example "qwe" gives qwepgl1 and qweot1.
    assertEquals(random + "pgl1 " + random + "ot1", ids(b, "panelGroupLayout") + " " + ids(b, "outputText"));
    assertEquals("pt_ptd1 pt_pgl1", ids(template, "pageTemplateDef") + " " + ids(template, "panelGroupLayout"));
    assertEquals("dc_cd1 dc_ot1", ids(component, "componentDef") + " " + ids(component, "outputText"));
    // The innermost included page changes first, then each page that includes it.
    assertEquals(Arrays.asList("c.jspx", "b.jspx", "a.jspx"), migrated);
    // After a completed migration the project no longer carries the pending flag.
    assertFalse(pending(project));
  }
}
