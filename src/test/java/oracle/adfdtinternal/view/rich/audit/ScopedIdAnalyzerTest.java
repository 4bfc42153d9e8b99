/*
 * Audits one page that triggers five scoped id rules, and checks them in report order together
 * with the message of the invalid reference. It then applies the default fixes for the deprecated
 * reference and the missing client component. The test reads the rewritten attributes and
 * re-audits to confirm those two rules are gone.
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

public class ScopedIdAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void scopedIdReferencesAreCheckedAndTheirFixesRewriteThePage() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Inside `t1`, `cb10` names the table's own column and `cb1` names a button outside it. `ot1`
    // is named as a popup, as an align target and as an export target, none of which it fits.
    Node page = fixture.page("ids.jspx",
      "<af:document id='d1' title='T'><af:form id='f1'>" +
      "<af:commandButton id='cb1' text='Go'/>" +
      "<af:table id='t1' summary='S' partialTriggers='cb10 cb1'><af:column id='cb10'/></af:table>" +
      "<af:outputText id='ot1' value='x' partialTriggers='nope'/>" +
      "<af:commandButton id='cb2' text='Show'><af:showPopupBehavior popupId='ot1' alignId='ot1'/></af:commandButton>" +
      "<af:commandButton id='cb3' text='Export'>" +
      "<af:exportCollectionActionListener exportedId='ot1' type='excelHTML'/></af:commandButton>" +
      "</af:form></af:document>");

    List<Violation> violations = fixture.audit(page);

    assertEquals(Arrays.asList("adffaces-rule-deprecatedscopedid", "adffaces-rule-invalidscopedid",
                               "adffaces-rule-targetdoesnotsendclientcomponent", "adffaces-rule-targetnotpopup",
                               "adffaces-rule-targetnotcollectioncomponent"),
                 ids(violations, "adffaces-rule-"));
    // The message must match exactly, including its single trailing space.
    assertEquals("Referenced id nope does not exist. ",
                 find(violations, "adffaces-rule-invalidscopedid").getMessage());

    find(violations, "adffaces-rule-deprecatedscopedid").applyDefaultTransform();
    find(violations, "adffaces-rule-targetdoesnotsendclientcomponent").applyDefaultTransform();

    // Only `cb1` is given the `::` prefix. `cb10`, the column inside the table, is left as it was.
    assertEquals("cb10 ::cb1", element(page, "table", "id", "t1").getAttribute("partialTriggers"));
    // The client-component fix sets the attribute to "true" on the target, not on the behavior
    // that names it.
    assertEquals("true", element(page, "outputText", "id", "ot1").getAttribute("clientComponent"));
    List<String> after = ids(fixture.audit(page), "adffaces-rule-");
    // Only the two fixed rules must disappear. The other three can still be reported, and the list
    // is printed if the check fails.
    assertTrue(after.toString(), !after.contains("adffaces-rule-deprecatedscopedid") &&
                                 !after.contains("adffaces-rule-targetdoesnotsendclientcomponent"));
  }
}
