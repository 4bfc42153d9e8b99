/*
 * Audits two pages in the same project: a bad page with unlabelled, undescribed and headerless
 * components, and a good page with the same structure made complete. The test checks the exact
 * accessibility rule ids reported for the bad page, in report order. It also checks that no
 * accessibility rule is reported for the good page.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.ide.model.Node;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccessibilityAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void unlabelledAndUndescribedComponentsAreReportedAndALabelledPageIsNot() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    Node bad = fixture.page("bad.jspx",
      "<af:document id='d1' title='T'><af:form id='f1'>" +
      "<af:inputText id='it1'/>" +
      "<af:outputLabel id='ol1' value='Name' for='nowhere'/>" +
      "<af:image id='i1' source='a.png'/>" +
      "<af:table id='t1' var='row'><af:column id='c1'><af:outputText id='ot1' value='x'/></af:column></af:table>" +
      "</af:form></af:document>");
    // The good page adds a label, points the outputLabel at an input that exists, gives the table
    // a summary and gives the column header text and a row header. The image's empty `shortDesc`
    // is expected to be accepted.
    Node good = fixture.page("good.jspx",
      "<af:document id='d1' title='T'><af:form id='f1'>" +
      "<af:inputText id='it1' label='Name'/>" +
      "<af:outputLabel id='ol1' value='City' for='it2'/><af:inputText id='it2'/>" +
      "<af:image id='i1' source='a.png' shortDesc=''/>" +
      "<af:table id='t1' var='row' summary='People'>" +
      "<af:column id='c1' headerText='Name' rowHeader='true'><af:outputText id='ot1' value='x'/></af:column>" +
      "</af:table></af:form></af:document>");

    // The order is the report order, not the page order: `compnotlabelled` for `it1` comes last,
    // although `it1` is the first component in the page.
    assertEquals(Arrays.asList("adffacesacc-rule-forpointsnowhere", "adffacesacc-rule-imgshortdesc",
                               "adffacesacc-rule-compreqsummary", "adffacesacc-rule-tableneedsrowheader",
                               "adffacesacc-rule-tablecolneedsheaders", "adffacesacc-rule-compnotlabelled"),
                 ids(fixture.audit(bad), "adffacesacc-"));
    // The same prefix is used, so any accessibility rule on the good page would make this
    // assertion fail.
    assertTrue(ids(fixture.audit(good), "adffacesacc-").isEmpty());
  }
}
