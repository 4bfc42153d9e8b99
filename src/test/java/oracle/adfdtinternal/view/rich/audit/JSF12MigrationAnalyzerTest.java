/*
 * Checks the migration analyzer for `af:attribute` and `af:validator`. When the project's JSF core
 * library is version 1.2, both tags are reported. The test then applies the fixes the same way the
 * migration does, with a profile holding only this analyzer. The page must end up with core tags
 * that keep their attributes and parent and carry no id, and a second audit must be clean. When
 * the library is version 2.0, nothing is reported.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.dom;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class JSF12MigrationAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Both tests use the same body, so only the library version registered on the project differs
   * between them.
   */
  private static final String BODY =
    "<af:document id='d1' title='T'><af:form id='f1'><af:inputText id='it1' label='L'>" +
    "<af:attribute name='n' value='v'/><af:validator validatorId='check'/>" +
    "</af:inputText></af:form></af:document>";

  @Test
  public void inAJsf12ProjectAfAttributeAndAfValidatorAreReportedAndFixedToTheCoreTags() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Registering the core library with version 1.2 on the fixture's project is what makes this a
    // JSF 1.2 project for the audit. It must happen before the page is audited.
    LocalJspLibraryManager.getManager(fixture.getProject())
      .addLibrary(new JspLibrary("JSF Core", "http://java.sun.com/jsf/core", "1.2"));
    Node page = fixture.page("jsf12.jspx", BODY);

    // The prefix matches both migration rule ids and no other adffaces rule in this page.
    assertEquals(Arrays.asList("adffaces-rule-afattrtofattr", "adffaces-rule-afvalidatortofvalidator"),
                 ids(fixture.audit(page), "adffaces-rule-af"));

    // as JSF12Migrator does
    AuditManager manager = AuditManager.getAuditManager();
    Auditor auditor = manager.createAuditor();
    auditor.addNode(page, fixture.getProject(), null);
    // With a profile that holds only this analyzer, the default transforms of no other analyzer
    // can run. The "migrate" argument is passed as the migration passes it.
    auditor.setProfile(manager.createProfile("auto-migrate-adf-faces-jsf12",
                                             new Class[] { JSF12MigrationAnalyzer.class }));
    // The call is expected to return null.
    assertNull(auditor.applyDefaultTransforms("migrate"));

    // The tags are looked up in the core namespace. Finding them there shows that the `af`
    // elements were replaced.
    Element attribute = (Element) dom(page).getElementsByTagNameNS("http://java.sun.com/jsf/core", "attribute").item(0);
    Element validator = (Element) dom(page).getElementsByTagNameNS("http://java.sun.com/jsf/core", "validator").item(0);
    assertEquals("n", attribute.getAttribute("name"));
    assertEquals("v", attribute.getAttribute("value"));
    assertEquals("check", validator.getAttribute("validatorId"));
    // DOM's `getAttribute` returns "" for a missing attribute. The concatenation is therefore
    // empty only if neither tag has a non-empty id.
    assertEquals("the core tags get no id", "", attribute.getAttribute("id") + validator.getAttribute("id"));
    // The new validator must stay a child of `it1`.
    assertEquals("it1", ((Element) validator.getParentNode()).getAttribute("id"));
    assertTrue(ids(fixture.audit(page), "adffaces-rule-af").isEmpty());
  }

  @Test
  public void outsideAJsf12ProjectNothingIsReported() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // The only change from the first test is version 2.0 in place of 1.2.
    LocalJspLibraryManager.getManager(fixture.getProject())
      .addLibrary(new JspLibrary("JSF Core", "http://java.sun.com/jsf/core", "2.0"));
    Node page = fixture.page("jsf20.jspx", BODY);

    assertTrue(ids(fixture.audit(page), "adffaces-rule-af").isEmpty());
  }
}
