/*
 * Checks the ADF Faces option among the CSS editor settings from start to finish. Initializing the
 * addin registers a check box. Selecting it fills the extended CSS insight data and turns on CSS3
 * parsing for the editing namespace. Saving keeps the choice, so a new box starts selected.
 * Clearing it and saving again must empty the insight data, turn CSS3 parsing off and store false
 * in the DT cache.
 */
package oracle.adfdtinternal.view.rich.skins.addin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import oracle.ide.Ide;
import oracle.jdevimpl.webapp.model.css.CSSOptions;
import oracle.jdevimpl.webapp.model.css.CSSSelectorData;
import oracle.jdevimpl.webapp.model.css.ExtendedCSSInsightData;
import oracle.jdevimpl.webapp.model.css.Property;
import oracle.jdevimpl.webapp.parser.css.CSSParsingUtil;

import org.junit.Test;

public class FacesSkinsAddinTest
{
  /**
   * Namespace of the CSS editing metadata; a parser created for it reports whether CSS3 parsing is
   * on.
   */
  private static final String NS = CSSOptions.getOptions().getEditingMetadata().getNamespace();

  @Test
  public void checkingTheOptionOffersAdfFacesInsightAndIsSaved()
  {
    new FacesSkinsAddin().initialize();
    JComponent option = null;
    // Keeps the last ADFCheckBox among the registered option components; if initialize registered
    // none it stays null, which the next assertion reports.
    for (JComponent c : CSSOptions.getSupportedComponents().keySet())
      if (c instanceof FacesSkinsAddin.ADFCheckBox)
        option = c;
    assertNotNull("the CSS options offer the ADF Faces extension", option);
    FacesSkinsAddin.ADFCheckBox box = (FacesSkinsAddin.ADFCheckBox) option;

    box.setSelected(true);
    // Takes the first entry of the insight map; next() throws if selecting the box added none.
    ExtendedCSSInsightData data = CSSOptions.getExtendedCSSInsightData().values().iterator().next();
    List<String> selectors = new ArrayList<String>();
    for (CSSSelectorData s : data.getSelectors())
    {
      selectors.add(s.getSelector());
      // The pseudo-element check applies only to the af|inputText selector; other selectors are
      // just collected.
      if (s.getSelector().equals("af|inputText"))
        assertTrue(s.getPseudoElements().contains("content"));
    }
    assertTrue(selectors.contains("af|inputText"));
    assertTrue(selectors.contains(".AFDefaultFont"));
    List<String> properties = new ArrayList<String>();
    for (Property p : data.getProperties())
      properties.add(p.getName());
    assertTrue(properties.contains("-tr-rule-ref"));
    assertTrue(data.getPseudoClasses().contains("disclosed"));
    assertTrue(data.getPseudoElements().contains("content"));
    assertTrue(data.getAtRules().get("agent").contains("webkit"));
    assertTrue(CSSParsingUtil.createParser(NS).getCSS3Enabled());

    box.saveSettings();
    FacesSkinsAddin.ADFCheckBox next = new FacesSkinsAddin.ADFCheckBox();
    assertTrue("a new check box starts as saved", next.isSelected());

    box.setSelected(false);
    box.saveSettings();
    assertTrue(CSSOptions.getExtendedCSSInsightData().isEmpty());
    assertFalse(CSSParsingUtil.createParser(NS).getCSS3Enabled());
    // Read with default true, so this passes only when false was actually stored under that key.
    assertFalse(Ide.getDTCache().getBoolean("FacesSkinsAddin.ADF_FACES_EXTENSION_OPTION_KEY", true));
  }
}
