/*
 * Audits small generated ADF Faces pages with AuditFixture and checks which adffaces rules fire,
 * and on which elements. Most tests go through _audit, which reduces the violations to "rule@id"
 * strings in report order. Others read a violation's message, or apply its default fix and then
 * inspect the DOM. The last test writes a page without the ADF Faces prologue and expects no
 * violation from any rule.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.find;
import static oracle.adfdtinternal.view.rich.audit.AuditFixture.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

public class ADFFacesAnalyzerRulesTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** "rule@id" of each ADF Faces rule violation, the id being the reported element's (or its owner's). */
  private List<String> _audit(String body) throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    List<String> reported = new ArrayList<String>();
    for (Violation v : fixture.audit(fixture.page("p" + folder.getRoot().list().length + ".jspx", body)))
    {
      // Skips violations from other rules. The ids that remain drop the "adffaces-rule-" prefix.
      if (!v.getRule().getId().startsWith("adffaces-rule-"))
        continue;
      org.w3c.dom.Node n = v.getNode();
      // Maps the reported node to an element: an element stays as it is, an attribute gives its
      // owner element, and any other node gives its parent. An element without an id yields "",
      // which produces entries such as "verbatimScript@".
      Element e = n instanceof Element ? (Element) n : n instanceof org.w3c.dom.Attr ? ((org.w3c.dom.Attr) n).getOwnerElement()
                                                                                  : (Element) n.getParentNode();
      reported.add(v.getRule().getId().substring("adffaces-rule-".length()) + "@" + e.getAttribute("id"));
    }
    return reported;
  }

  @Test
  public void commandToolbarButtonsThatDeliverNoActionNeedAPopupFacetAndNoActionListener() throws Exception
  {
    // b1 has no action delivery, no popup facet and an actionListener, so two rules fire on it. b2
    // is valid. b3 has a popup facet but also a setActionListener, so only the action rule fires.
    // b4 delivers actions and is not checked.
    assertEquals(Arrays.asList("actionInCmdToolbarBtn@b1", "popupInCmdToolbarBtn@b1", "actionInCmdToolbarBtn@b3"),
                 _audit("<af:commandToolbarButton id='b1' actionDelivery='none' actionListener='#{b.go}'/>" +
                        "<af:commandToolbarButton id='b2' actionDelivery='none'><f:facet id='ff2' name='popup'>" +
                        "<af:popup id='p2'/></f:facet></af:commandToolbarButton>" +
                        "<af:commandToolbarButton id='b3' actionDelivery='none'><af:setActionListener id='s3'/>" +
                        "<f:facet id='ff3' name='popup'><af:popup id='p3'/></f:facet></af:commandToolbarButton>" +
                        "<af:commandToolbarButton id='b4' actionListener='#{b.go}'/>"));
  }

  @Test
  public void showPopupBehaviorIsReportedOnlyInsideACommandButtonWithAnActionListener() throws Exception
  {
    // Only spb1 sits in a commandButton that has an actionListener. spb2 is outside any button,
    // and cb3 has no listener.
    assertEquals(Arrays.asList("commandbtnusage@spb1"),
                 _audit("<af:commandButton id='cb1' actionListener='#{b.go}'><af:showPopupBehavior id='spb1'/>" +
                        "</af:commandButton><af:showPopupBehavior id='spb2'/>" +
                        "<af:commandButton id='cb3'><af:showPopupBehavior id='spb3'/></af:commandButton>"));
  }

  @Test
  public void theIteratorVarIsReportedInBindingsAndForEachItemsInsideTheIteratorOnly() throws Exception
  {
    // ot1 and fe1 use the table's var inside the table, and ot4 uses the iterator's var inside the
    // iterator, so these three are reported. ot2 binds to another bean and ot3 is outside the
    // table, so they are not.
    assertEquals(Arrays.asList("varusage@ot1", "varusage@fe1", "varusage@ot4"),
                 _audit("<af:table id='t1' var='row'><af:column id='c1'>" +
                        "<af:outputText id='ot1' binding='#{row.text}'/><af:outputText id='ot2' binding='#{bean.text}'/>" +
                        "<af:forEach id='fe1' items='#{row.items}'/></af:column></af:table>" +
                        "<af:outputText id='ot3' binding='#{row.text}'/>" +
                        "<af:iterator id='i1' var='it'><af:outputText id='ot4' binding='#{it.text}'/></af:iterator>"));
  }

  @Test
  public void scriptsAndVerbatimBlocksAreReported() throws Exception
  {
    // v1 is reported twice, once for the verbatim itself and once for the script in its CDATA,
    // whose tag case is mixed. The bare script element has no id, so its entry ends in "@".
    assertEquals(Arrays.asList("verbatimUsage@v1", "verbatimScript@v1", "verbatimScript@"),
                 _audit("<af:outputText id='ot1' value='x'/>" +
                        "<f:verbatim id='v1'><![CDATA[<SCRIPT>alert(1)</script>]]></f:verbatim>" +
                        "<script xmlns=''>alert(2)</script>"));
  }

  @Test
  public void calendarFacetsMayNotTakeToolboxLayoutNamesAndItsLayoutMayNameOnlyItsOwnFacets() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // 'dates' and 'newline' are layout words and 'mine' names a facet of the calendar, so only the
    // facet named 'all' breaks a rule.
    List<Violation> violations = fixture.audit(fixture.page("cal.jspx",
      "<af:calendar id='c1' toolboxLayout='dates newline mine'><f:facet id='ff1' name='all'/>" +
      "<f:facet id='ff2' name='mine'/></af:calendar>"));

    assertEquals(Arrays.asList("adffaces-rule-calendarFacetNameConflict"), ids(violations, "adffaces-rule-"));
    assertEquals("The facet name 'all' is in conflict with a built-in string in the toolboxLayout attribute.",
                 find(violations, "adffaces-rule-calendarFacetNameConflict").getMessage());
  }

  @Test
  public void onlyNamingContainersWithIdsLongerThanSevenCharactersAreReported() throws Exception
  {
    // table001 has eight characters and is reported. table01 has seven. output01 has eight but
    // outputText is not a naming container.
    assertEquals(Arrays.asList("aflongidsonnc@table001"),
                 _audit("<af:table id='table001' summary='s'/><af:table id='table01' summary='s'/>" +
                        "<af:outputText id='output01' value='x'/>"));
  }

  @Test
  public void facetRefsAreCheckedForDuplicatesInsideDefinitionsAndReportedOutsideThem() throws Exception
  {
    // fr2 repeats facetName 'a' of fr1 inside the same componentDef, so it breaks rule 1. fr4 is
    // outside any definition, so it breaks rule 2. fr3 has a distinct name and passes.
    assertEquals(Arrays.asList("facetrefusage1@fr2", "facetrefusage2@fr4"),
                 _audit("<af:componentDef id='cd1'><af:facetRef id='fr1' facetName='a'/>" +
                        "<af:facetRef id='fr2' facetName='a'/><af:facetRef id='fr3' facetName='b'/></af:componentDef>" +
                        "<af:facetRef id='fr4' facetName='a'/>"));
  }

  @Test
  public void theFacetRefFixRemovesIt() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    oracle.ide.model.Node page = fixture.page("fr.jspx", "<af:panelGroupLayout id='pgl1'>" +
                                                         "<af:facetRef id='fr1' facetName='a'/></af:panelGroupLayout>");

    // The default fix of the outside-definition rule is applied to the facetRef in the
    // panelGroupLayout.
    find(fixture.audit(page), "adffaces-rule-facetrefusage2").applyDefaultTransform();

    assertEquals(0, AuditFixture.dom(page).getElementsByTagNameNS(AuditFixture.AF, "facetRef").getLength());
  }

  @Test
  public void aPageWithoutAdfFacesIsNotAudited() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // The file is written by hand rather than through fixture.page, so the page has neither the
    // ADF Faces prefix nor ADF tags. Its verbatim and scriptlet must still go unreported.
    java.io.File file = folder.newFile("plain.jspx");
    java.io.Writer out = new java.io.FileWriter(file);
    out.write("<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' xmlns:f='http://java.sun.com/jsf/core'>" +
              "<f:verbatim id='v1'>x</f:verbatim><jsp:scriptlet>int i;</jsp:scriptlet></jsp:root>");
    out.close();

    List<Violation> violations =
      fixture.audit(oracle.ide.model.NodeFactory.findOrCreate(file.toURI().toURL()));

    // An empty prefix lists the ids of every rule in the failure message.
    assertTrue(ids(violations, "").toString(), violations.isEmpty());
  }
}
