/*
 * Supplies the display text for the one-column page layout choices as a ListResourceBundle whose
 * table is the base for its locale variants. Static helpers share one lazily loaded bundle.
 * getBundle resolves it once by class name for the default locale. get and res look up a key, and
 * format also runs the text through MessageFormat. The public String constants hold the same keys
 * as the table, so callers can name entries without retyping literals. Each constant must keep a
 * matching table row, or get throws MissingResourceException for it.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class OneColumnBundle extends ListResourceBundle {
  /**
   * Holds the result of the first getBundle call. It stays null until that call and is never
   * reset, so the locale picked then holds for the rest of the run.
   */
  private static ResourceBundle instance;

  /**
   * ResourceBundle.getBundle creates bundle classes through reflection, so this public no-argument
   * constructor must stay.
   */
  public OneColumnBundle() {
  }

  /**
   * Looks up the bundle by its fully qualified class name. ResourceBundle first tries suffixed
   * classes for Locale.getDefault(), such as OneColumnBundle_ja or OneColumnBundle_en, then falls
   * back to this class. Later calls return the cached object even if the default locale has
   * changed since.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.quickstart.resource.OneColumnBundle");
    }

    return instance;
  }

  /**
   * Searches the cached bundle and then its parent chain. An unknown key throws
   * MissingResourceException instead of returning null. Example: get(AF_ONE_COLUMN_SCROLL) under
   * an English default locale returns "One Column (Scroll)".
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Does the same lookup as get under a second name and adds nothing to it.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * Fetches the pattern with get, then puts the arguments into its {0}, {1}, ... placeholders. No
   * value in this table has braces or single quotes, so format(AF_CAT_1COL_BASIC, x) returns "One
   * Column Basic" unchanged and x is ignored. A single quote added to a value later would be read
   * as MessageFormat quoting.
   */
  public static String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it into its
   * lookup map on first use, and every row must pair a String key with a non-null value.
   */
  public Object[][] getContents() {
    return contents;
  }

  //All keys should be lower case
  static final Object[][] contents =
    {
      //----------------------------
      // One Column
      //----------------------------
      {
        "af_one_column_layouts", "One Column"
      },
      {
        "af_cat_1col_basic", "One Column Basic"
      },
      {
        "af_cat_1col_header", "One Column Header"
      },
      {
        "af_one_column_header_and_footer", "One Column Header and Footer"
      },
      {
        "af_1col_footer", "One Column Footer"
      },
      {
        "af_one_column_stretched", "One Column (Stretched)"
      },
      {
        "af_one_column_scroll", "One Column (Scroll)"
      },
      {
        "af_one_column_header_stretched", "One Column Header (Stretched)"
      },
      {
        "af_one_column_header_stretched_with_splitter",
        "One Column Header (Stretched with Splitter)"
      },
      {
        "af_one_column_header_scroll", "One Column Header (Scroll)"
      },
      {
        "af_one_column_header_scroll_with_splitter",
        "One Column Header (Scroll with Splitter)"
      },
      {
        "af_one_column_header_and_footer_stretched_with_splitter",
        "One Column Header and Footer (Stretched with Splitter)"
      },
      {
        "af_one_column_header_and_footer_stretched_with_split_top",
        "One Column Header and Footer (Stretched with Split Top)"
      },
      {
        "af_one_column_header_and_footer_stretched_with_split_bottom",
        "One Column Header and Footer (Stretched with Split Bottom)"
      },
      {
        "af_one_column_header_and_footer_scroll",
        "One Column Header and Footer (Scroll)"
      },
      {
        "af_one_column_header_and_footer_scroll_with_splitter",
        "One Column Header and Footer (Scroll with Splitter)"
      },
      {
        "af_one_column_footer_stretched", "One Column Footer (Stretched)"
      },
      {
        "af_one_column_footer_stretched_with_splitter",
        "One Column Footer (Stretched with Splitter)"
      },
      {
        "af_one_column_footer_scroll", "One Column Footer (Scroll)"
      },
      {
        "af_one_column_footer_scroll_with_splitter",
        "One Column Footer (Scroll with Splitter)"
      },
      {
        "af_one_column_header_footer_stretched",
        "One Column Header and Footer (Stretched)"
      }

    };

  /**
   * There is one constant per table row, spelled exactly like the row's key, starting with the
   * heading entry for the whole group. The same 21 keys appear in the Japanese table, so renaming
   * a key means changing the constant, this row and the Japanese row together.
   */
  public static final String AF_ONE_COLUMN_LAYOUTS =
    "af_one_column_layouts";
  public static final String AF_CAT_1COL_BASIC = "af_cat_1col_basic";
  public static final String AF_CAT_1COL_HEADER = "af_cat_1col_header";
  /**
   * Key spellings in this family are not uniform: this one spells out "one_column", while
   * AF_1COL_FOOTER uses "1col". Lookups need the exact string, so always go through the constants.
   */
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER =
    "af_one_column_header_and_footer";
  public static final String AF_1COL_FOOTER = "af_1col_footer";
  public static final String AF_ONE_COLUMN_STRETCHED =
    "af_one_column_stretched";
  public static final String AF_ONE_COLUMN_SCROLL =
    "af_one_column_scroll";
  public static final String AF_ONE_COLUMN_HEADER_STRETCHED =
    "af_one_column_header_stretched";
  public static final String AF_ONE_COLUMN_HEADER_STRETCHED_WITH_SPLITTER =
    "af_one_column_header_stretched_with_splitter";
  public static final String AF_ONE_COLUMN_HEADER_SCROLL =
    "af_one_column_header_scroll";
  public static final String AF_ONE_COLUMN_HEADER_SCROLL_WITH_SPLITTER =
    "af_one_column_header_scroll_with_splitter";
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLITTER =
    "af_one_column_header_and_footer_stretched_with_splitter";
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLIT_TOP =
    "af_one_column_header_and_footer_stretched_with_split_top";
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLIT_BOTTOM =
    "af_one_column_header_and_footer_stretched_with_split_bottom";
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_SCROLL =
    "af_one_column_header_and_footer_scroll";
  public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_SCROLL_WITH_SPLITTER =
    "af_one_column_header_and_footer_scroll_with_splitter";
  public static final String AF_ONE_COLUMN_FOOTER_STRETCHED =
    "af_one_column_footer_stretched";
  public static final String AF_ONE_COLUMN_FOOTER_STRETCHED_WITH_SPLITTER =
    "af_one_column_footer_stretched_with_splitter";
  public static final String AF_ONE_COLUMN_FOOTER_SCROLL =
    "af_one_column_footer_scroll";
  public static final String AF_ONE_COLUMN_FOOTER_SCROLL_WITH_SPLITTER =
    "af_one_column_footer_scroll_with_splitter";
  /**
   * Its key says "header_footer" without "and", yet its label reads "Header and Footer". It is a
   * separate key from the header_and_footer_* ones and must be looked up with exactly this
   * spelling.
   */
  public static final String AF_ONE_COLUMN_HEADER_FOOTER_STRETCHED =
    "af_one_column_header_footer_stretched";
}
