/*
 * Audits percentage sizes in inline styles: percentage heights are reported, and widths that are
 * close to full are reported. The test then applies the default fix of every width violation. That
 * fix removes the width declaration and adds a stretch style class, and the test checks the
 * rewritten attributes of the two fixed components.
 */
package oracle.adfdtinternal.view.rich.audit;

import static oracle.adfdtinternal.view.rich.audit.AuditFixture.element;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.model.Node;
import oracle.jdeveloper.audit.service.Violation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class PercentageBasedInlineStyleAnalyzerTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void percentageHeightsAndFullWidthsAreReportedAndTheWidthFixUsesTheStretchStyleClass() throws Exception
  {
    AuditFixture fixture = new AuditFixture(folder);
    // Widths of 99.5% and 100% are expected to be reported. Widths of 95% and "abc%" are not.
    Node page = fixture.page("percent.jspx",
      "<af:document id='d1' title='T'>" +
      "<af:outputText id='ot1' value='x' inlineStyle='height:20%'/>" +
      "<af:outputText id='ot2' value='x' styleClass='big' inlineStyle='color:red; width:99.5%'/>" +
      "<af:outputText id='ot3' value='x' inlineStyle='width:95%'/>" +
      "<af:outputText id='ot4' value='x' inlineStyle='width:abc%'/>" +
      "<af:outputText id='ot5' value='x' inlineStyle='width:100%'/>" +
      "</af:document>");

    List<Violation> violations = fixture.audit(page);
    List<String> reported = new ArrayList<String>();
    for (Violation v : violations)
      if (v.getRule().getId().startsWith("adffaces-rule-percentage"))
        reported.add(v.getRule().getId() + "@" + ((Attr) v.getNode()).getOwnerElement().getAttribute("id"));
    assertEquals(Arrays.asList("adffaces-rule-percentageheightrule@ot1", "adffaces-rule-percentagewidthrule@ot2",
                               "adffaces-rule-percentagewidthrule@ot5"), reported);

    // Only the width violations are fixed; the height violation on `ot1` is left as it is.
    for (Violation v : violations)
      if (v.getRule().getId().equals("adffaces-rule-percentagewidthrule"))
        v.applyDefaultTransform();

    Element ot2 = element(page, "outputText", "id", "ot2");
    // Only the width declaration is cut, and the rest is kept as written, including the trailing
    // space. The new class is appended after the existing `big` with a space between them.
    assertEquals("color:red; ", ot2.getAttribute("inlineStyle"));
    assertEquals("big AFStretchWidth", ot2.getAttribute("styleClass"));
    Element ot5 = element(page, "outputText", "id", "ot5");
    // When nothing is left of the inline style, the attribute is removed rather than left empty,
    // and `styleClass` is created.
    assertFalse(ot5.hasAttribute("inlineStyle"));
    assertEquals("AFStretchWidth", ot5.getAttribute("styleClass"));
  }
}
