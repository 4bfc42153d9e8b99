/*
 * Checks two behaviours of the component id rules. Ids are checked within each document, not
 * across documents. The alternative fixes of the id rules also work: a customization id next to an
 * id is dropped, and a test id on a component with no id becomes its id. Violations are found by
 * rule id and their transforms are applied straight to the page model. The page is then re-read
 * through `AuditFixture.element`.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.element;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.find;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ComponentIdAnalyzerRulesTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void idsAreUniquePerDocument() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    Node one = fixture.page("one.jspx", "<af:document id='d1' title='T'><af:outputText id='ot1' value='a'/></af:document>");
    Node two = fixture.page("two.jspx", "<af:document id='d1' title='T'><af:outputText id='ot1' value='a'/></af:document>");

    // An empty prefix matches every rule id, so no rule of any analyzer may fire, even though both
    // pages reuse `d1` and `ot1`.
    assertTrue(ids(fixture.audit(one, two), "").isEmpty());
  }

  @Test
  public void theOtherFixesDropACustomizationIdBesideAnIdAndMoveATestIdToAMissingId() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    Node page = fixture.page("p.jspx", "<af:document id='d1' title='T'>" +
                                       "<af:outputText id='ot1' customizationId='cust1' value='a'/>" +
                                       "<af:outputText testId='test1' value='b'/></af:document>");
    List<Violation> violations = fixture.audit(page);
    // `find` returns the first violation of that rule, or null. A null here would make the next
    // calls throw.
    Violation custId = find(violations, "compid-customization-id-found");
    Violation testId = find(violations, "compid-test-id-found");
    // `ot1` has both an id and a customization id, so the violation carries `otherAttrSet` as
    // true.
    assertEquals(Boolean.TRUE, custId.getParameters().get("otherAttrSet"));

    // Index 1 is the rule's second transform. Here it removes `customizationId` and leaves the
    // existing id. The test-id violation has no other id, so its default transform moves `testId`
    // into a new id.
    custId.applyTransform(custId.getRule().getTransforms().get(1));
    testId.applyDefaultTransform();

    // Elements are looked up by their value because the fixes change the id attributes.
    Element kept = element(page, "outputText", "value", "a");
    assertEquals("ot1", kept.getAttribute("id"));
    assertFalse(kept.hasAttribute("customizationId"));
    Element moved = element(page, "outputText", "value", "b");
    assertEquals("test1", moved.getAttribute("id"));
    assertFalse(moved.hasAttribute("testId"));
  }
}
