/*
 * Holds a fixed list of ADF Faces skin class selectors for CSS insight, built once when the class
 * is first initialized and served by getSkinSelectorsList. A static block first fills a
 * pseudo-class list, then initInternal creates 108 class selectors, each with an empty
 * pseudo-element list. Forty of them carry the two-entry pseudo-class list; the other 68 get an
 * empty one. Both lists are static fields declared before that block, so they already exist when
 * it runs.
 */
package oracle.adfdtinternal.view.rich.skins.model;

import java.util.ArrayList;
import java.util.List;

import oracle.jdevimpl.webapp.model.css.CSSSelectorData;

public class ADFFacesSkinSelectors
{
  /**
   * Returns the static list itself, not a copy. Every caller, including each getCSSFacesData call
   * in the addin, gets the same 108 entries, and any change made through the result is seen by all
   * later callers. The first call also triggers class initialization, so the list is full on
   * return.
   */
  public static List<CSSSelectorData> getSkinSelectorsList()
  {
    return _selectorDataList;
  }

  /**
   * Appends one CSSSelectorData per selector name, in source order. It runs once, from the static
   * block, after initPseudoClass. Nothing clears _selectorDataList, so a second call would add
   * every entry again.
   */
  private static void initInternal()
  {
  
    // Both lists are empty. noPseudoClass goes to the 68 selectors that take no pseudo-class, and
    // noPseudoElement goes to all 108, so none of them lists a pseudo-element.
    List<String> noPseudoClass = new ArrayList();
    List<String> noPseudoElement = new ArrayList();
  

    // The first 38 selectors, through .AFVisitedLinkForeground, receive _pseudoClass. It already
    // holds alias and rtl because initPseudoClass ran first.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBarSeparator", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonAccessKeyStyle", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBackground", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBackgroundActive", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBackgroundDisabled", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBackgroundFocus", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBackgroundHover", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBorder", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBorderActive", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBorderDisabled", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFButtonBorderHover", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDataCollectionStatusMessage", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDefaultBoldFont", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDefaultFont", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDefaultFontFamily", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDynamicHelpIconStyle", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDynamicHelpIconStyleActive", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDynamicHelpIconStyleHover", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFErrorTextForeground", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFStartTextAlign", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFEndTextAlign", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFEndPadding", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLeftTextAlign", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFRightTextAlign", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFCenterTextAlign", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFClickableImageAnchor", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFormAccessKeyStyle", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLabel", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLabelDisabled", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLabelTextForeground", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLabelTextForegroundDisabled", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFStandardIconStyle", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLinkAccessKeyStyle", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLinkForeground", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFActiveLinkBorder", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFVisitedLinkBorder", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFActiveLinkForeground", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFVisitedLinkForeground", _pseudoClass, noPseudoElement));
    // From here through .AFMaskingFrame, 68 selectors receive noPseudoClass instead, so no
    // pseudo-class is attached to them.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFRequiredIconStyle", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFMenuItem", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFMenuItemDisabled", noPseudoClass, noPseudoElement));
    // These six text selectors are followed by their Disabled twins in the same order, from
    // .AFInstructionTextDisabled to .AFAddressFieldTextDisabled.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFInstructionText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldTextLTR", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPhoneFieldText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPostalCodeFieldText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFAddressFieldText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFInstructionTextDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldTextDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldTextLTRDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPhoneFieldTextDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPostalCodeFieldTextDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFAddressFieldTextDisabled", noPseudoClass, noPseudoElement));
    // The next six entries pair .AFDataText, .AFDataNumber and .AFFieldNumber each with its
    // Disabled form. .AFLabelTextDisabled after them has no plain partner here.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDataText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDataTextDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDataNumber", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDataNumberDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldNumber", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFFieldNumberDisabled", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFLabelTextDisabled", noPseudoClass, noPseudoElement));
    // Five branding entries: the base name and its Bar, BarItem, BarLogo and BarTitle forms.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBranding", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBrandingBar", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBrandingBarItem", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBrandingBarLogo", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFBrandingBarTitle", noPseudoClass, noPseudoElement));
    // Nine DecorativeBox entries, one for each pairing of Top, Center or Bottom with Start, no
    // suffix or End, listed row by row.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxTopStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxTop", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxTopEnd", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxCenterStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxCenter", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxCenterEnd", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxBottomStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxBottom", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFDecorativeBoxBottomEnd", noPseudoClass, noPseudoElement));
    // PopupSelector follows the same nine-entry pattern, with Header, Content and Footer rows.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorHeader", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorHeaderStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorHeaderEnd", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorContent", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorContentStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorContentEnd", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorFooter", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorFooterStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFPopupSelectorFooterEnd ", noPseudoClass, noPseudoElement));
    // The 21 NoteWindow entries that follow all take noPseudoClass, like the rest of this middle
    // run.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindow", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowRight", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowSeparator", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowHintText", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowInstructions", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowShortDesc", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowConeBorder", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowConeBorderRight", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowCone", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowConeTR", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowConeBL", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowConeBR", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowContent", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowFooter", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowFooterStart", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowFooterEnd", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowNavigator", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowChooser", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowPreviousLink", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowNextLink", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFNoteWindowAllButton", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFModalGlassPane", noPseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFMaskingFrame", noPseudoClass, noPseudoElement));
    // The last two selectors return to _pseudoClass, giving 38 + 2 = 40 selectors with alias and
    // rtl.
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFChangedIcon", _pseudoClass, noPseudoElement));
    _selectorDataList.add(CSSSelectorData.createClassSelector(".AFIndexedIcon", _pseudoClass, noPseudoElement));
    
  }

  /**
   * Fills the pseudo-class list. It must run before initInternal, which passes this list to 40
   * selectors, and it runs once, from the static block.
   */
  private static void initPseudoClass()
  {
    _pseudoClass.add("alias");
    _pseudoClass.add("rtl");
  }

  /**
   * Both fields sit above the static block because static initializers run in text order, so the
   * lists are created before the block fills them. Moved below it, the block would find them null.
   */
  private static List<CSSSelectorData> _selectorDataList = new ArrayList();
  /**
   * Filled only by initPseudoClass. Its two entries are the pseudo-classes offered on the 40
   * selectors that take this list.
   */
  private static List<String> _pseudoClass = new ArrayList();

  /**
   * Runs once, at first use of the class, such as a getSkinSelectorsList call. The call order
   * fills _pseudoClass before any selector receives it.
   */
  static
  {
    initPseudoClass();
    initInternal();
  }
}
