/*
 * Runs each element's validator class, as named by the page metadata, over a page of good and bad
 * components and compares the warnings keyed by element id. Every element carries an id, including
 * those that should pass, so a stray warning on a valid element makes the maps differ. Only
 * elements with a warning appear in the expected map.
 */
package oracle.adfdtinternal.view.rich.metadata.validator;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.TreeMap;

import oracle.adfdtinternal.view.rich.metadata.MetadataFixture;
import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.bali.xml.validator.ValidationException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ValidatorsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void validatorsWarnOfBadRangesDatesLoopsAndSeparators() throws Exception
  {
    // Cases: inverted ranges; unparsable maximum or minimum values; an EL minimum and equal
    // bounds, which both pass; forEach missing begin, end or both, which passes when given both or
    // given items; and a separator, rejected in a plain navigationPane but accepted when hint is
    // choice.
    JDevXmlContext ctx = MetadataFixture.open(folder,
      "<af:chooseDate id='cd1' minValue='2024-05-01' maxValue='2024-01-01'/>" +
      "<af:inputDate id='id1' minValue='2024-01-01' maxValue='May 5'/>" +
      "<af:inputDate id='id2' minValue='#{bean.min}' maxValue='2024-01-01'/>" +
      "<af:inputDate id='id3' minValue='2024-01-01' maxValue='2024-01-01'/>" +
      "<af:validateDateTimeRange id='v1' minimum='2024-05-01' maximum='2024-01-01'/>" +
      "<af:validateDateTimeRange id='v2' minimum='?' maximum='2024-01-01'/>" +
      "<af:forEach id='fe1'/><af:forEach id='fe2' begin='0'/><af:forEach id='fe3' end='2'/>" +
      "<af:forEach id='fe4' begin='0' end='2'/><af:forEach id='fe5' items='#{bean.list}'/>" +
      "<af:navigationPane id='np1'><af:separator/></af:navigationPane>" +
      "<af:navigationPane id='np2' hint='choice'><af:separator/></af:navigationPane><af:navigationPane id='np3'/>");
    // TreeMaps on both sides make the comparison independent of the order in which warnings
    // arrive.
    Map<String, String> expected = new TreeMap<String, String>();
    expected.put("cd1", "CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE");
    expected.put("id1", "CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE");
    expected.put("v1", "VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE");
    expected.put("v2", "VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE");
    expected.put("fe1", "FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE");
    expected.put("fe2", "FOR_EACH_END_REQUIRED_MESSAGE");
    expected.put("fe3", "FOR_EACH_BEGIN_REQUIRED_MESSAGE");
    expected.put("np1", "NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE");
    // Resource keys are swapped for their translated text, because the warnings carry translated
    // messages.
    for (Map.Entry<String, String> e : expected.entrySet())
      e.setValue(MetadataResources.getTranslatedString(e.getValue()));
    assertEquals(expected, _validate(ctx));
  }

  /** As the IDE's validation does: each element's validator, by the metadata, warns; the warnings by element id. */
  private static Map<String, String> _validate(JDevXmlContext ctx) throws Exception
  {
    final Map<String, String> warnings = new TreeMap<String, String>();
    DefaultHandler handler = new DefaultHandler()
    {
      public void warning(SAXParseException e)
      {
        // Every warning must be a ValidationException of type 34; anything else fails inside the
        // callback.
        assertEquals(34, ((ValidationException) e).getType());
        // A second warning for the same id replaces the first, so each element contributes at most
        // one message.
        warnings.put(((Element) ((ValidationException) e).getNode()).getAttribute("id"), e.getMessage());
      }
    };
    XmlMetadataResolver resolver = ctx.getModel().getXmlMetadataResolver();
    // Every element in the document, nested ones included, in document order.
    NodeList all = ctx.getModel().getDocument().getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
    {
      Element e = (Element) all.item(i);
      // The validator is looked up by the element's metadata key with a null second argument; a
      // null result means the element has none.
      Object validator = resolver.getValidator(MetadataFixture.key(e, null));
      if (validator != null)
        ((BaseValidatorCallback) Class.forName((String) validator).newInstance()).validateElement(e, handler);
    }
    return warnings;
  }
}
