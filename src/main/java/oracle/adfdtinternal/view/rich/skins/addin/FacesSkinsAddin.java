/*
 * Adds ADF Faces skin data to CSS editing insight when an option checkbox is ticked, and takes it
 * out again when the box is cleared. initialize hands the single static FacesSupportCheckBox to
 * CSSOptions for two CSS versions. The box's state is stored in the IDE's DTCache under one key.
 * stateChanged either registers freshly built insight data and a CSS3 parser configurator, or
 * delegates to resetData.
 */
package oracle.adfdtinternal.view.rich.skins.addin;

import java.util.ArrayList;

import javax.swing.JCheckBox;

import oracle.adfdtinternal.view.rich.resource.ADFFacesResources;
import oracle.adfdtinternal.view.rich.skins.model.ADFFacesComponents;
import oracle.adfdtinternal.view.rich.skins.model.ADFFacesSkinSelectors;
import oracle.adfdtinternal.view.rich.skins.model.CSSFacesData;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.jdeveloper.refactoring.util.Util;
import oracle.jdevimpl.webapp.model.css.CSSOptions;
import oracle.jdevimpl.webapp.model.css.ExtendedCSSInsightData;
import oracle.jdevimpl.webapp.model.css.sacext.ExtendedParser;
import oracle.jdevimpl.webapp.parser.css.CSSParsingUtil;

public class FacesSkinsAddin implements Addin
{

  public void initialize()
  {
    // When this instance method runs, the class is already initialized, so the checkbox and the
    // version array both exist.
    CSSOptions.addSupportedComponent(FacesSupportCheckBox, supportedCSSVersions);
  }

  public static class ADFCheckBox extends JCheckBox implements CSSOptions.StateChangeListener
  {
    private static String ADF_FACES_EXTENSION_OPTION_KEY = "FacesSkinsAddin.ADF_FACES_EXTENSION_OPTION_KEY";
    final DTCache dtcache = Ide.getDTCache();

    ADFCheckBox()
    {
      super(StringUtils.stripMnemonic(ADFCheckBoxName));
     
      Util.setMnemonic(this, ADFCheckBoxName);
      // dtcache is already set here, because instance field initializers run right after super().
      // A missing entry yields false, so the option starts off.
      setSelected(dtcache.getBoolean(ADF_FACES_EXTENSION_OPTION_KEY, false));
      
      // A saved true setting applies the extension at once, while FacesSupportCheckBox is still
      // being built.
      if (isSelected())
        stateChanged();
    }

    /**
     * 
     * @see oracle.jdevimpl.webapp.model.css.CSSOptions.StateChangeListener#stateChanged()
     */
    public void stateChanged()
    {
      if (isSelected())
      {
        // Removing first and then adding under the same name makes each call install newly built
        // data from getCSSFacesData.
        CSSOptions.removeExtendedCSSInsightData(ADFCheckBoxName);        
        CSSOptions.addExtendedCSSInsightData(ADFCheckBoxName, getCSSFacesData());
        CSSOptions.getOptions().getEditingMetadata().setCSS3Enabled(true);        
        // The configurator is tied to the editing namespace and turns CSS3 on in any parser that
        // has it off.
        CSSParsingUtil.registerConfigurator(CSSOptions.getOptions().getEditingMetadata().getNamespace(), new CSSParsingUtil.ParserConfigurator()
        {
          public void configure(ExtendedParser parser)
          {
            if (!parser.getCSS3Enabled())
              parser.setCSS3Enabled(true);
          }
        });
      }
      else
      {
        resetData();
      }
    }
    
    public void resetData()
    {
      CSSOptions.removeExtendedCSSInsightData(ADFCheckBoxName);
      
      // At level 3, CSS3 support is left untouched; for any other level, both the flag and the
      // parser configurator switch it off.
      if (CSSOptions.getOptions().getEditingMetadata().getLevel() != 3)
      {
        CSSOptions.getOptions().getEditingMetadata().setCSS3Enabled(false);

        CSSParsingUtil.registerConfigurator(CSSOptions.getOptions().getEditingMetadata().getNamespace(), new CSSParsingUtil.ParserConfigurator()
        {
          public void configure(ExtendedParser parser)
          {
            if (parser.getCSS3Enabled())
              parser.setCSS3Enabled(false);
          }
        });
      }
    }
    
    public void saveSettings()
    {
      dtcache.putBoolean(ADF_FACES_EXTENSION_OPTION_KEY, isSelected());
    }

    /**
     * Builds a new object on every call. The pseudo-elements are copied into a fresh ArrayList
     * before they are registered.
     */
    private ExtendedCSSInsightData getCSSFacesData()
    {
      ExtendedCSSInsightData extData = new ExtendedCSSInsightData();
      extData.registerSelectorDataList(ADFFacesSkinSelectors.getSkinSelectorsList());
      extData.registerSelectorDataList(ADFFacesComponents.getComponentsList());
      extData.registerProperties(CSSFacesData.getProperties());
      extData.registerPseudoClasses(CSSFacesData.getPseudoClasses());
      extData.registerPseudoElements(new ArrayList(CSSFacesData.getPseudoElements()));
      extData.registerAtRulesWithValues(CSSFacesData.getAtRules());
      
      return extData;
    }
  }
  public static final String CSS_LEVEL_2_REV_1_FACES_URI = "http://xmlns.oracle.com/adf/faces";
  /**
   * This must stay above FacesSupportCheckBox. Static fields initialize in text order, and the
   * ADFCheckBox constructor reads this name.
   */
  private static String ADFCheckBoxName = ADFFacesResources.getTranslatedString("ADF_FACES_EXTENSION");

  private static String[] supportedCSSVersions = new String[] { "http://www.w3.org/CSS2rv1",
                                                                "http://www.w3.org/CSS3" };

  public static final ADFCheckBox FacesSupportCheckBox = new ADFCheckBox();
}
