/*
 * Supplies the display text for the three-column page layout choices: 23 rows keyed by lower-case
 * identifiers in a ListResourceBundle that serves as the base for locale variants. getBundle loads
 * the bundle lazily, once, by class name for the default locale and caches it. get and res return
 * a key's text, and format fills MessageFormat placeholders in it. The public String constants
 * repeat each key exactly, so callers can name entries safely. Keeping the constants and the rows
 * in step is the one rule here, because a constant with no row makes get throw
 * MissingResourceException.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ThreeColumnBundle extends ListResourceBundle {
  /**
   * Stays null until getBundle first runs and is never cleared afterwards. From then on, a change
   * to the default locale does not change which text is returned.
   */
  private static ResourceBundle instance;

  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
   * classes through reflection.
   */
  public ThreeColumnBundle() {
  }

  /**
   * The first call resolves the bundle by its fully qualified name. ResourceBundle tries
   * locale-suffixed classes such as ThreeColumnBundle_en for Locale.getDefault(), then this base
   * class, and the result is stored in instance for every later call.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.quickstart.resource.ThreeColumnBundle");
    }

    return instance;
  }

  /**
   * Searches the cached bundle and then its parents. An unknown key throws
   * MissingResourceException rather than returning null. Example: get(AF_THREECOL_STRETCHED)
   * returns "Three Column (Stretched)".
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get; it is just a second name for the lookup.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * Gets the pattern through get, then replaces {0}, {1}, ... with the arguments. No value in this
   * table has placeholders or single quotes, so format(AF_THREECOL_HEADER_STRETCHED, 5) returns
   * "Three Column Header (Stretched)" and the 5 is unused.
   */
  public static String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle builds its lookup map
   * from these rows on first access, and each row needs a String key and a non-null value.
   */
  public Object[][] getContents() {
    return contents;
  }

  //All keys should be lower case
  static final Object[][] contents =
    {
      //----------------------------
      // Three Column
      //----------------------------
      {
        "af_three_column_layouts", "Three Column"
      },
      {
        "af_cat_threecol_basic", "Three Column"
      },
      {
        "af_cat_threecol_header", "Three Column Header"
      },
      {
        "af_cat_threecol_header_footer", "Three Column Header and Footer"
      },
      {
        "af_threecol_split_left", "Three Column Split Left (Stretched)"
      },
      {
        "af_threecol_split_right_stretched",
        "Three Column Split Right (Stretched)"
      },
      {
        "af_threecol_stretched", "Three Column (Stretched)"
      },
      {
        "af_threecol_split_both_stretched",
        "Three Column Split Both (Stretched)"
      },
      {
        "af_threecol_split_header_split_both_stretched",
        "Three Column Split Header, Split Both (Stretched)"
      },
      {
        "af_threecol_split_header_stretched",
        "Three Column Split Header (Stretched)"
      },
      {
        "af_threecol_header_stretched", "Three Column Header (Stretched)"
      },
      {
        "af_threecol_header_split_right_stretched",
        "Three Column Header, Split Right (Stretched)"
      },
      {
        "af_threecol_split_header_and_split_footer_split_left_stretched",
        "Three Column Split Header and Split Footer, Split Left (Stretched)"
      },
      {
        "af_threecol_split_header_and_footer_split_left_split_right_stretched",
        "Three Column Split Header and Footer, Split Left and Split Right (Stretched)"
      },
      {
        "af_threecol_split_header_and_split_footer_split_left_split_right_stretched",
        "Three Column Split Header and Split Footer, Split Left and Split Right (Stretched)"
      },
      {
        "af_threecol_split_header_and_footer_stretched",
        "Three Column Split Header and Footer (Stretched)"
      },
      {
        "af_threecol_split_header_and_split_footer_stretched",
        "Three Column Split Header and Split Footer (Stretched)"
      },
      {
        "af_threecol_split_header_and_split_footer_split_right_stretched",
        "Three Column Split Header and Split Footer, Split Right (Stretched)"
      },
      {
        "af_threecol_header_and_footer_split_left_stretched",
        "Three Column Header and Footer, Split Left (Stretched)"
      },
      {
        "af_threecol_header_and_footer_split_left_split_right_stretched",
        "Three Column Header and Footer, Split Left and Split Right (Stretched)"
      },
      {
        "af_threecol_header_and_split_footer_split_left_split_right_stretched",
        "Three Column Header and Split Footer, Split Left and Split Right (Stretched)"
      },
      {
        "af_threecol_header_and_footer_stretched",
        "Three Column Header and Footer (Stretched)"
      },
      {
        "af_threecol_header_and_split_footer_stretched",
        "Three Column Header and Split Footer (Stretched)"
      }
    };

  /**
   * The 23 constants match the 23 table rows one for one, starting with the heading key for the
   * group. A renamed key must be changed here, in the row, and in any locale variant's table.
   */
  public static final String AF_THREE_COLUMN_LAYOUTS =
    "af_three_column_layouts";
  /**
   * Its display text is "Three Column", the same as AF_THREE_COLUMN_LAYOUTS. The two keys stay
   * distinct even though their labels are identical.
   */
  public static final String AF_CAT_THREECOL_BASIC = "af_cat_threecol_basic";
  public static final String AF_CAT_THREECOL_HEADER =
    "af_cat_threecol_header";
  public static final String AF_CAT_THREECOL_HEADER_FOOTER =
    "af_cat_threecol_header_footer";
  public static final String AF_THREECOL_SPLIT_LEFT =
    "af_threecol_split_left";
  public static final String AF_THREECOL_SPLIT_RIGHT_STRETCHED =
    "af_threecol_split_right_stretched";
  public static final String AF_THREECOL_STRETCHED =
    "af_threecol_stretched";
  public static final String AF_THREECOL_SPLIT_BOTH_STRETCHED =
    "af_threecol_split_both_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_SPLIT_BOTH_STRETCHED =
    "af_threecol_split_header_split_both_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_STRETCHED =
    "af_threecol_split_header_stretched";
  public static final String AF_THREECOL_HEADER_STRETCHED =
    "af_threecol_header_stretched";
  public static final String AF_THREECOL_HEADER_SPLIT_RIGHT_STRETCHED =
    "af_threecol_header_split_right_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_STRETCHED =
    "af_threecol_split_header_and_split_footer_split_left_stretched";
  /**
   * This key and the next one differ only in "split_header_and_footer" versus
   * "split_header_and_split_footer". Their labels differ in the same way, so a one-word slip in a
   * key picks a different layout entry.
   */
  public static final String AF_THREECOL_SPLIT_HEADER_AND_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED =
    "af_threecol_split_header_and_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED =
    "af_threecol_split_header_and_split_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_FOOTER_STRETCHED =
    "af_threecol_split_header_and_footer_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_STRETCHED =
    "af_threecol_split_header_and_split_footer_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_RIGHT_STRETCHED =
    "af_threecol_split_header_and_split_footer_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_SPLIT_LEFT_STRETCHED =
    "af_threecol_header_and_footer_split_left_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED =
    "af_threecol_header_and_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED =
    "af_threecol_header_and_split_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_STRETCHED =
    "af_threecol_header_and_footer_stretched";
  /**
   * This last constant matches the last table row. It differs from
   * AF_THREECOL_HEADER_AND_FOOTER_STRETCHED only by "split_" before "footer".
   */
  public static final String AF_THREECOL_HEADER_AND_SPLIT_FOOTER_STRETCHED =
    "af_threecol_header_and_split_footer_stretched";
}
