/*
 * Audits a page whose panelStretchLayout uses auto sizes and discouraged style classes. The test
 * checks that exactly four style- rules are reported, in report order, and that the size rules
 * report on the right attribute. It also checks the opening of the bad style class message.
 */
package oracle.adfdtinternal.view.rich.audit;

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
import org.w3c.dom.Attr;

public class StylesAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void theManifestsStylesAnalyzerReportsVisualRootBadStyleClassesAndAutoSizes() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // `bottomHeight` is given in px while `topHeight` and `endWidth` are auto. `AFStretchWidth` on
    // `pgl1` is expected not to be reported.
    Node page = fixture.page("styles.jspx",
      "<af:document id='d1' title='T'>" +
      "<af:panelStretchLayout id='psl1' topHeight='auto' bottomHeight='50px' endWidth='auto' " +
      "styleClass='AFVisualRoot AFDarkTone mine'/>" +
      "<af:panelGroupLayout id='pgl1' styleClass='mine AFStretchWidth'/>" +
      "</af:document>");

    List<Violation> violations = fixture.audit(page);

    assertEquals(Arrays.asList("style-no-auto-heights", "style-no-auto-widths", "style-visual-root-present",
                               "style-bad-selecter"),
                 ids(violations, "style-"));
    // Each size rule reports on the attribute itself, so its name identifies which side is auto.
    assertEquals("topHeight", ((Attr) find(violations, "style-no-auto-heights").getNode()).getName());
    assertEquals("endWidth", ((Attr) find(violations, "style-no-auto-widths").getNode()).getName());
    String message = find(violations, "style-bad-selecter").getMessage();
    // The full message is passed as the failure text, so a mismatch shows what was actually
    // reported.
    assertTrue(message, message.startsWith("The style class AFDarkTone should not be used."));
  }
}
