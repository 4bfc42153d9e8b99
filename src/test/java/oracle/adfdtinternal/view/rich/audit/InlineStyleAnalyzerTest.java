/*
 * Audits one page whose components each carry an inline style, in pairs that should and should not
 * break layout rules. Every violation whose rule id ends in "styles" is collected as rule@id, and
 * the list is compared with the expected reports in page order.
 */
package oracle.adfdtinternal.view.rich.audit;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InlineStyleAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void inlineStylesThatBreakTheLayoutRulesAreReportedAndOthersAreNot() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Each reported case has a near twin that must stay quiet. `pb2` uses px, not a percentage.
    // `pgl2` is vertical. `ot3` sets only `left`. `ot6` sits in a panelStretchLayout facet rather
    // than a panelSplitter facet.
    Node page = fixture.page("styles.jspx",
      "<af:document id='d1' title='T'>" +
      "<af:panelBox id='pb1' text='B' inlineStyle='height:50%'/>" +
      "<af:panelBox id='pb2' text='B' inlineStyle='height:50px'/>" +
      "<af:panelGroupLayout id='pgl1' layout='horizontal' inlineStyle='height: 40%'/>" +
      "<af:panelGroupLayout id='pgl2' layout='vertical' inlineStyle='height:40%'/>" +
      "<af:outputText id='ot1' value='x' inlineStyle='height:10px;top:0;bottom:0'/>" +
      "<af:outputText id='ot2' value='x' inlineStyle='width:10px;left:0;right:0'/>" +
      "<af:outputText id='ot3' value='x' inlineStyle='width:10px;left:0'/>" +
      "<af:outputText id='ot4' value='x' inlineStyle='position:absolute'/>" +
      "<af:panelSplitter id='ps1'><f:facet id='ff1' name='first'>" +
      "<af:outputText id='ot5' value='x' inlineStyle='width:100px'/></f:facet></af:panelSplitter>" +
      "<af:panelStretchLayout id='psl1' startWidth='auto'><f:facet id='ff2' name='center'>" +
      "<af:outputText id='ot6' value='x' inlineStyle='width:100px'/></f:facet></af:panelStretchLayout>" +
      "</af:document>");

    List<String> reported = new ArrayList<String>();
    // These rules report on the `inlineStyle` attribute, so the node is cast to `Attr` and its
    // owner's id is used. A violation on any other node type would throw `ClassCastException`.
    for (Violation v : fixture.audit(page))
      if (v.getRule().getId().endsWith("styles"))
        reported.add(v.getRule().getId() + "@" + ((org.w3c.dom.Attr) v.getNode()).getOwnerElement().getAttribute("id"));

    // `pgl1` is written as "height: 40%", with a space, and it is still expected to match.
    assertEquals(Arrays.asList("adffaces-rule-endswithpercentagestyles@pb1", "adffaces-rule-pglendswithpercentagestyles@pgl1",
                               "adffaces-rule-heighttopbottomstyles@ot1", "adffaces-rule-widthleftrightstyles@ot2",
                               "adffaces-rule-positionstyles@ot4", "adffaces-rule-facetwidthheightstyles@ot5"),
                 reported);
  }
}
