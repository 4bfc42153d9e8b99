/*
 * Checks two registrations made by the addin's initialize: af:resource's source attribute is
 * listed as holding embedded CSS, and it maps to a JavaScript extract-to-file plugin.
 * AddinFixture.register runs once per JVM, so later classes reuse the same registries.
 */
package oracle.adfdtinternal.view.rich.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jdevimpl.webapp.html.css.EmbeddedCSSRegistry;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptExtractToFilePlugin;
import oracle.jdevimpl.webapp.html.javascript.EmbeddedJavaScriptRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

/** af:resource's source holds embedded JavaScript and CSS; JavaScript extracted from it gets a javascript script. */
public class EmbeddedResourceRegistrationTest
{
  /**
   * Registry key in the form {namespace}localName@attribute.
   */
  private static final String RESOURCE_SOURCE = "{http://xmlns.oracle.com/adf/faces/rich}resource@source";

  @BeforeClass
  public static void initializeAddin()
  {
    AddinFixture.register();
  }

  @Test
  public void afResourceSourceIsEmbeddedJavaScriptAndCss() throws Exception
  {
    assertTrue(EmbeddedCSSRegistry.getEmbeddedCSSDetails().contains(RESOURCE_SOURCE));
    EmbeddedJavaScriptExtractToFilePlugin plugin = EmbeddedJavaScriptRegistry.getEmbeddedJavaScriptDetails().get(RESOURCE_SOURCE);

    // A detached element from the JDK's DOM parser lets the plugin be checked without opening any
    // file.
    Element script = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS(null, "script");
    script.setAttributeNS(null, "type", "text/javascript");
    plugin.setAttributes(script);
    // The plugin replaces the standard text/javascript type with plain javascript.
    assertEquals("javascript", script.getAttributeNS(null, "type"));
  }
}
