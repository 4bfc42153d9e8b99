// Stand-in for the IDE's CSS 2.1 metadata, not the real one.
package oracle.jdevimpl.webapp.model.css.level2;

import oracle.jdevimpl.webapp.model.css.CSSMetadata;
import oracle.jdevimpl.webapp.model.css.Property;
import oracle.jdevimpl.webapp.model.css.dom.KeywordConstants;
import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;

public class CSS2rv1 extends CSSMetadata
{
  private static final String CSS21_PROPERTIES =
    "azimuth background background-attachment background-color background-image background-position " +
    "background-repeat border border-collapse border-color border-spacing border-style border-top " +
    "border-right border-bottom border-left border-top-color border-right-color border-bottom-color " +
    "border-left-color border-top-style border-right-style border-bottom-style border-left-style " +
    "border-top-width border-right-width border-bottom-width border-left-width border-width bottom " +
    "caption-side clear clip color counter-increment counter-reset cue cue-after cue-before " +
    "cursor direction display elevation empty-cells float font font-family font-size font-style font-variant " +
    "font-weight height left letter-spacing line-height list-style list-style-image list-style-position " +
    "list-style-type margin margin-right margin-left margin-top margin-bottom max-height max-width " +
    "min-height min-width orphans outline outline-color outline-style outline-width overflow padding " +
    "padding-top padding-right padding-bottom padding-left page-break-after page-break-before " +
    "page-break-inside pause pause-after pause-before pitch pitch-range play-during position quotes " +
    "richness right speak speak-header speak-numeral speak-punctuation speech-rate stress table-layout " +
    "text-align text-decoration text-indent text-transform top unicode-bidi vertical-align visibility " +
    "voice-family volume white-space widows width word-spacing z-index";

  public CSS2rv1()
  {
    this("http://www.w3.org/CSS2rv1");
    initProperties();
    initPropertiesInfos();
  }

  protected CSS2rv1(String namespace)
  {
    super(namespace);
  }

  public String getName()
  {
    return "CSS Level 2 revision 1";
  }

  public int getLevel()
  {
    return 2;
  }

  protected void initProperties()
  {
    // In CSS 2.1, properties such as color and font-size are inherited and each has an initial
    // value, but here every property is registered as not inherited, with no initial value or
    // keywords.
    for (String name : CSS21_PROPERTIES.split(" "))
      registerProperty(new Property(name, false, null, null));
    registerProperty(new ContentProperty("content", null, false, new KeywordValue[] {
      KeywordConstants.V_OPEN_QUOTE, KeywordConstants.V_CLOSE_QUOTE,
      KeywordConstants.V_NO_OPEN_QUOTE, KeywordConstants.V_NO_CLOSE_QUOTE }));
  }
}
