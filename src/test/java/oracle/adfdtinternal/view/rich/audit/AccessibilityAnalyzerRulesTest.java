/*
 * Checks the accessibility rules one at a time against small page fragments. Each test passes a
 * fragment to `_audit`, which wraps it in a titled `af:document` and an `af:form`, writes and
 * audits it through `AuditFixture`, and keeps only the accessibility violations. Each test then
 * compares the kept violations, in report order, with an expected list of rule@id strings. Reports
 * from other analyzers are dropped, so they cannot disturb these lists. Each call builds a new
 * fixture on the per-test temporary folder.
 */
package oracle.adfdtinternal.view.rich.audit;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class AccessibilityAnalyzerRulesTest
{
  /**
   * JUnit gives each test a new, empty folder, so every test can reuse the page name `p.jspx`
   * without clashing with another test.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** "rule@id" of each accessibility violation, the id being the reported element's (or its owner's). */
  private List<String> _audit(String body) throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    List<String> reported = new ArrayList<String>();
    // The fragment sits inside the form, so any component in it is audited as part of a complete
    // page.
    for (Violation v : fixture.audit(fixture.page("p.jspx", "<af:document id='d1' title='T'><af:form id='f1'>" +
                                                            body + "</af:form></af:document>")))
    {
      // Rule ids from any other analyzer are skipped, so only the accessibility prefix reaches the
      // list.
      if (!v.getRule().getId().startsWith("adffacesacc-rule-"))
        continue;
      // A violation can point at an attribute or at an element. For an attribute the owner element
      // is used, so the id is always the component's own id.
      Element e = v.getNode() instanceof Attr ? ((Attr) v.getNode()).getOwnerElement() : (Element) v.getNode();
      // Only the rule id's prefix is removed. For example, adffacesacc-rule-compnotlabelled
      // reported on sbc1 becomes compnotlabelled@sbc1.
      reported.add(v.getRule().getId().substring("adffacesacc-rule-".length()) + "@" + e.getAttribute("id"));
    }
    return reported;
  }

  @Test
  public void labelsPointingIntoTheirNamingContainerOrByExpressionLabelTheirComponents() throws Exception
  {
    // The panelLabelAndMessage inside the subform labels `it1` from within that container, and the
    // outputLabel whose `for` is an expression draws no report. The checkbox has only `text`, and
    // it is still expected as unlabelled.
    assertEquals(Arrays.asList("compnotlabelled@sbc1"),
                 _audit("<af:subform id='sf1'><af:panelLabelAndMessage id='plm1' label='A' for='it1'/>" +
                        "<af:inputText id='it1'/></af:subform>" +
                        "<af:outputLabel id='ol2' value='B' for='#{bean.target}'/>" +
                        "<af:selectBooleanCheckbox id='sbc1' text='C'/>"));
  }

  @Test
  public void choosersAndTheInputsPointingToThemMustBePaired() throws Exception
  {
    // The list follows page order. `id1` points at a real chooseDate and is accepted. `id2` points
    // at an outputText and is reported. `ic1` points at an id that does not exist, and the
    // chooseColor `cc1`, which no input names, is reported as not referred to.
    assertEquals(Arrays.asList("chooseiddatepointsnowhere@id2", "chooseidcolorpointsnowhere@ic1",
                               "choosecolornotreferred@cc1"),
                 _audit("<af:inputDate id='id1' label='D' chooseId='cd1'/><af:chooseDate id='cd1'/>" +
                        "<af:inputDate id='id2' label='D' chooseId='ot1'/><af:outputText id='ot1' value='x'/>" +
                        "<af:inputColor id='ic1' label='C' chooseId='none'/><af:chooseColor id='cc1'/>"));
  }

  @Test
  public void componentsNeedTheirTextsDescriptionsTitlesAndHeaders() throws Exception
  {
    // Each component that lacks its needed attribute is reported once. `cmi2`, which has `text`,
    // and `cb1`, which has `shortDesc`, are not reported. `sms1` has a leading header but no
    // trailing one.
    assertEquals(Arrays.asList("compreqtext@cmi1", "compreqtextorshortdesc@cil1", "compreqtitle@dl1",
                               "compreqshortdesc@m1", "compreqsearchdesc@lov1", "compreqnoncolheadertext@q1",
                               "compreqtrailingheader@sms1"),
                 _audit("<af:commandMenuItem id='cmi1'/><af:commandMenuItem id='cmi2' text='Open'/>" +
                        "<af:commandImageLink id='cil1' icon='a.png'/>" +
                        "<af:commandButton id='cb1' icon='a.png' shortDesc='Go'/>" +
                        "<af:dialog id='dl1'/><af:media id='m1' source='a.mp4'/>" +
                        "<af:inputListOfValues id='lov1' label='L'/><af:query id='q1'/>" +
                        "<af:selectManyShuttle id='sms1' label='S' leadingHeader='From'/>"));
  }

  @Test
  public void aColumnHeaderMayBeAFacetAndARowHeaderMayBeInAColumnGroup() throws Exception
  {
    // Only `t2` is expected. `t1` takes its column header from a header facet and has its
    // row-header column nested in a column group, and it draws no report.
    assertEquals(Arrays.asList("tableneedsrowheader@t2"),
                 _audit("<af:table id='t1' var='row' summary='s'><af:column id='cg1' headerText='Group'>" +
                        "<af:column id='c1' rowHeader='unstyled'><f:facet id='ff1' name='header'>" +
                        "<af:outputText id='ot1' value='H'/></f:facet><af:outputText id='ot2' value='x'/>" +
                        "</af:column></af:column></af:table>" +
                        "<af:table id='t2' var='row' summary='s'><af:column id='c2' rowHeader='true'>" +
                        "<f:facet id='ff2' name='header'><af:outputText id='ot3' value='H'/></f:facet>" +
                        "</af:column></af:table>"));
  }
}
