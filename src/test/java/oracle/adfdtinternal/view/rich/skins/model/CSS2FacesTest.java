/*
 * Checks that the ADF Faces CSS level keeps the CSS 2.1 properties while adding its own keywords,
 * content property, pseudo-classes and pseudo-elements. It also checks that the example host finds
 * this level among the manifest's css-level hooks.
 */
package oracle.adfdtinternal.view.rich.skins.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import oracle.ide.boot.ExampleHost;
import oracle.jdevimpl.webapp.model.css.CSSMetadata;
import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;

import org.junit.Test;

public class CSS2FacesTest
{
  @Test
  public void facesLevelAddsItsPropertiesToCss21AndIsNamedInTheManifest() throws Exception
  {
    CSSMetadata level = CSS2Faces.INSTANCE;
    assertEquals("CSS Level 2 revision 1 (ADF Faces extension)", level.getName());
    assertEquals(3, level.getLevel());
    assertNotNull("CSS 2.1 properties stay", level.getProperty("color"));
    assertTrue(level.getProperty("-ora-text-antialias").getKeywords().contains(KeywordValue.findOrCreateKeyword("true")));
    assertTrue(level.getProperty("content") instanceof ContentProperty);
    assertTrue(level.getProperty("content").getKeywords().contains(CSS2Faces.V_INHIBIT));
    assertTrue(level.getPseudoClasses().contains("rtl"));
    assertTrue(level.getPseudoElements().contains("about-link"));

    // The hook table is read after start, since starting the host is what processes the manifest.
    ExampleHost host = new ExampleHost();
    host.start();
    assertTrue(host.getHooks().get("css-level").contains(CSS2Faces.class));
  }
}
