/*
 * Audits one page that breaks each component id rule, and checks that exactly five violations are
 * reported across all rules. It then checks the `otherAttrSet` parameter that decides which fix
 * fits. A default transform and an alternative transform are applied, and the test confirms the
 * rewritten attributes. A final re-audit must find no compid- rule left.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.element;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.find;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ComponentIdAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void theManifestsComponentIdAnalyzerReportsIdProblemsAndItsFixesMoveOrDropTheOldIds() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Beside the duplicated `ot1`, the page mixes tags without ids: a facet, a converter, an
    // `f:attribute`, a property listener, and outputTexts carrying no id, only a customization id,
    // or an id plus a test id.
    Node page = fixture.page("ids.jspx",
      "<f:view><af:document id='d1' title='T'><f:facet name='metaContainer'/>" +
      "<af:outputText id='ot1' value='a'/><af:outputText id='ot1' value='b'/>" +
      "<af:inputText id='it1' label='L'><f:convertNumber/><f:attribute name='n' value='v'/></af:inputText>" +
      "<af:button id='b1'><af:setPropertyListener from='a' to='b' type='action'/></af:button>" +
      "<af:outputText value='c'/>" +
      "<af:outputText customizationId='cust1' value='d'/>" +
      "<af:outputText id='ot2' testId='test1' value='e'/>" +
      "</af:document></f:view>");

    List<Violation> violations = fixture.audit(page);

    // The empty prefix keeps every rule, so the assertion also pins that nothing else is reported.
    // This includes exactly two `no-id-found`, although more tags than that lack an id.
    assertEquals(Arrays.asList("duplicate-id-found", "no-id-found", "no-id-found", "compid-customization-id-found",
                               "compid-test-id-found"),
                 ids(violations, ""));
    Violation custId = find(violations, "compid-customization-id-found");
    Violation testId = find(violations, "compid-test-id-found");
    // The element with value `d` has no id, so the parameter is absent. `ot2` has an id next to
    // its test id, so the parameter is true.
    assertFalse(custId.getParameters().containsKey("otherAttrSet"));
    assertEquals(Boolean.TRUE, testId.getParameters().get("otherAttrSet"));

    // The default transform turns `cust1` into the id. The second transform of the test-id rule
    // deletes `testId` and keeps `ot2`.
    custId.applyDefaultTransform();
    testId.applyTransform(testId.getRule().getTransforms().get(1));

    Element moved = element(page, "outputText", "value", "d");
    assertEquals("cust1", moved.getAttribute("id"));
    assertFalse(moved.hasAttribute("customizationId"));
    Element dropped = element(page, "outputText", "value", "e");
    assertEquals("ot2", dropped.getAttribute("id"));
    assertFalse(dropped.hasAttribute("testId"));
    // The same page is audited again after the edits, and it must report no compid- rule.
    assertTrue(ids(fixture.audit(page), "compid-").isEmpty());
  }
}
