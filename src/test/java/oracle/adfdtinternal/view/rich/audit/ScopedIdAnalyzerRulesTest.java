/*
 * Checks the scoped id rules one page fragment at a time. `_audit` wraps the fragment in a titled
 * document and a form, and returns every violation. Each test then keeps the adffaces-rule- ids
 * and sometimes inspects one violation's message or node. The cases cover `alignId` targets,
 * references to collections, default commands, expressions and naming containers.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.find;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScopedIdAnalyzerRulesTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Each call builds a new fixture. Because the page is always `p.jspx`, it can be called only
   * once per test.
   */
  private List<Violation> _audit(String body) throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    return fixture.audit(fixture.page("p.jspx", "<af:document id='d1' title='T'><af:form id='f1'>" + body +
                                                "</af:form></af:document>"));
  }

  @Test
  public void anAlignIdMustPointToAnAdfComponentThatSendsAClientComponent() throws Exception
  {
    // `ho1` is a plain `h:` component. `ot1` sets `clientComponent`, and `pgl1` carries a client
    // listener. Only the `h:` target is expected to be reported, as not an ADF Faces component.
    List<Violation> violations = _audit(
      "<h:outputText id='ho1' value='x'/>" +
      "<af:outputText id='ot1' value='x' clientComponent='true'/>" +
      "<af:panelGroupLayout id='pgl1'><af:clientListener method='m' type='click'/></af:panelGroupLayout>" +
      "<af:commandButton id='cb1' text='1'><af:showPopupBehavior popupId='p1' alignId='ho1'/></af:commandButton>" +
      "<af:commandButton id='cb2' text='2'><af:showPopupBehavior popupId='p1' alignId='ot1'/></af:commandButton>" +
      "<af:commandButton id='cb3' text='3'><af:showPopupBehavior popupId='p1' alignId='pgl1'/></af:commandButton>" +
      "<af:popup id='p1'/>");

    // Exactly one adffaces-rule- violation is expected in the whole fragment.
    assertEquals(Arrays.asList("adffaces-rule-notscopedadffacescomponent"), ids(violations, "adffaces-rule-"));
    // The message must match exactly, including its two trailing spaces.
    assertEquals("Id ho1 referenced by alignId does not point to an ADF Faces component.  ",
                 find(violations, "adffaces-rule-notscopedadffacescomponent").getMessage());
  }

  @Test
  public void collectionTargetsDefaultCommandsAndExpressionsAreNotReported() throws Exception
  {
    // Export targets of a table, a tree and a treeTable, a `defaultCommand` naming `t1`, and a
    // `partialTriggers` value that mixes an expression with `cb1` are all expected to pass. Only
    // the unknown id `gone` is expected to yield a violation.
    List<Violation> violations = _audit(
      "<af:table id='t1' summary='s'/><af:tree id='tr1' summary='s'/><af:treeTable id='tt1' summary='s'/>" +
      "<af:commandButton id='cb1' text='1'><af:exportCollectionActionListener exportedId='t1' type='excelHTML'/>" +
      "<af:exportCollectionActionListener exportedId='tr1' type='excelHTML'/>" +
      "<af:exportCollectionActionListener exportedId='tt1' type='excelHTML'/></af:commandButton>" +
      "<af:subform id='sf1' defaultCommand='t1'/>" +
      "<af:outputText id='ot1' value='x' partialTriggers='#{bean.triggers} cb1 gone'/>");

    assertEquals(Arrays.asList("adffaces-rule-invalidscopedid"), ids(violations, "adffaces-rule-"));
  }

  @Test
  public void aReferenceInsideANamingContainerResolvesFromThatContainer() throws Exception
  {
    // `ot1` inside `sf1` finds `cb1` relative to that container. `ot2` outside it uses the
    // qualified `sf1:cb1`. `ot3` outside it uses the bare `cb1`, and only this one is expected to
    // fail.
    List<Violation> violations = _audit(
      "<af:subform id='sf1'><af:commandButton id='cb1' text='1'/>" +
      "<af:outputText id='ot1' value='x' partialTriggers='cb1'/></af:subform>" +
      "<af:outputText id='ot2' value='x' partialTriggers='sf1:cb1'/>" +
      "<af:outputText id='ot3' value='x' partialTriggers='cb1'/>");

    assertEquals(Arrays.asList("adffaces-rule-invalidscopedid"), ids(violations, "adffaces-rule-"));
    // The violation is reported on the `partialTriggers` attribute, so its owner element gives
    // `ot3`.
    assertEquals("ot3", ((org.w3c.dom.Attr) find(violations, "adffaces-rule-invalidscopedid").getNode()).getOwnerElement().getAttribute("id"));
  }
}
