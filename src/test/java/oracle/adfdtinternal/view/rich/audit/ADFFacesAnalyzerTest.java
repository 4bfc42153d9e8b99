/*
 * Audits one page that breaks several ADF Faces rules and checks which rules fire, in what order,
 * and one message. It then applies the usesUpload fix and checks the form. A second page built to
 * satisfy the same rules must produce no violation of any rule.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.element;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.find;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ADFFacesAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void auditReportsThePageRulesAndTheUsesUploadFixSetsTheForm() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Each element breaks one rule: the duplicate facetRef in the template definition, the
    // inputFile in a form without usesUpload, fr3 outside any definition, the eight-character
    // region id, the verbatim, the scriptlet, and the layout word 'missing', which names no facet.
    Node page = fixture.page("rules.jspx",
      "<af:pageTemplateDef id='ptd1'><af:facetRef id='fr1' facetName='a'/><af:facetRef id='fr2' facetName='a'/>" +
      "</af:pageTemplateDef>" +
      "<af:document id='d1' title='T'><af:form id='f1'>" +
      "<af:inputFile id='if1' label='File'/>" +
      "<af:facetRef id='fr3' facetName='b'/>" +
      "<af:region id='region01'/>" +
      "<f:verbatim id='v1'>text</f:verbatim>" +
      "<jsp:scriptlet>int i = 0;</jsp:scriptlet>" +
      "<af:calendar id='c1' toolboxLayout='all myFacet missing'><f:facet id='ff1' name='myFacet'/></af:calendar>" +
      "</af:form></af:document>");

    List<Violation> violations = fixture.audit(page);

    // Each id appears once, in the order the audit reports them.
    assertEquals(Arrays.asList("adffaces-rule-facetrefusage1", "adffaces-rule-usesuploadwithinputfile",
                               "adffaces-rule-facetrefusage2", "adffaces-rule-aflongidsonnc",
                               "adffaces-rule-verbatimUsage", "adffaces-rule-jspScriptletUsage",
                               "adffaces-rule-calendarCustomFacetName"),
                 ids(violations, "adffaces-rule-"));
    // 'myFacet' matches a facet of the calendar; 'missing' matches none, so the message names it.
    assertEquals("The custom facet 'missing' in toolboxLayout does not exist.",
                 find(violations, "adffaces-rule-calendarCustomFacetName").getMessage());

    // Applying this fix writes usesUpload="true" on form f1.
    find(violations, "adffaces-rule-usesuploadwithinputfile").applyDefaultTransform();
    assertEquals("true", element(page, "form", "id", "f1").getAttribute("usesUpload"));
  }

  @Test
  public void aCleanPageReportsNothing() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // The form already sets usesUpload, the region id is short, and the image's shortDesc is
    // present even though it is empty; nothing here is reported.
    Node page = fixture.page("clean.jspx",
      "<af:document id='d1' title='Clean'><af:form id='f1' usesUpload='true'>" +
      "<af:inputFile id='if1' label='File'/><af:inputText id='it1' label='Name'/>" +
      "<af:outputText id='ot1' value='x' partialTriggers='it1'/>" +
      "<af:region id='r1'/><af:image id='i1' source='a.png' shortDesc=''/>" +
      "</af:form></af:document>");

    List<Violation> violations = fixture.audit(page);

    // An empty prefix keeps every rule's id, so the failure message would list any violation at
    // all.
    assertTrue(ids(violations, "").toString(), violations.isEmpty());
  }
}
