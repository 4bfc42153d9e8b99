/*
 * Japanese display strings for three-column page layouts and their categories, served through the
 * standard resource-bundle lookup. The key strings are held both in the contents table and as
 * public constants, so callers can look labels up by constant rather than by a literal key string.
 * ResourceBundle.getBundle picks this class by its _ja suffix when the requested locale is
 * Japanese.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply key/value pairs; the library
 * turns them into a map and handles lookups and fallback.
 */
public class ThreeColumnBundle_ja extends ListResourceBundle
{
  /**
   * The library calls this on the first lookup against the bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. The library reads it once and keeps
    // the pairs in its own map, so changing the array after that first lookup does not change what
    // lookups return.
    return contents;
  }

  /**
   * Each row is a {key, value} pair, with the key first. Keys must be non-null and unique in this
   * table. A null key or value makes the library's load fail with a NullPointerException. For
   * example, getString("af_threecol_stretched") on this bundle returns "3列(ストレッチ済)". A key not
   * listed here is looked up in the parent bundle, if one is set, and otherwise raises
   * MissingResourceException.
   */
  static final Object[][] contents =
  {
    {"af_three_column_layouts", "3列"}, // translatable
    {"af_cat_threecol_basic", "3列"}, // translatable
    {"af_cat_threecol_header", "3列ヘッダー"}, // translatable
    {"af_cat_threecol_header_footer", "3列ヘッダーとフッター"}, // translatable
    {"af_threecol_split_left", "3列スプリット左(ストレッチ済)"}, // translatable
    {"af_threecol_split_right_stretched", "3列スプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_stretched", "3列(ストレッチ済)"}, // translatable
    {"af_threecol_split_both_stretched", "3列スプリット両側(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_split_both_stretched", "3列スプリット・ヘッダー、スプリット両側(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_stretched", "3列スプリット・ヘッダー(ストレッチ済)"}, // translatable
    {"af_threecol_header_stretched", "3列ヘッダー(ストレッチ済)"}, // translatable
    {"af_threecol_header_split_right_stretched", "3列ヘッダー、スプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_split_footer_split_left_stretched", "3列スプリット・ヘッダーとスプリット・フッター、スプリット左(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_footer_split_left_split_right_stretched", "3列スプリット・ヘッダーとフッター、スプリット左とスプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_split_footer_split_left_split_right_stretched",
        "3列スプリット・ヘッダーとスプリット・フッター、スプリット左とスプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_footer_stretched", "3列スプリット・ヘッダーとフッター(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_split_footer_stretched", "3列スプリット・ヘッダーとスプリット・フッター(ストレッチ済)"}, // translatable
    {"af_threecol_split_header_and_split_footer_split_right_stretched", "3列スプリット・ヘッダーとスプリット・フッター、スプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_header_and_footer_split_left_stretched", "3列ヘッダーとフッター、スプリット左(ストレッチ済)"}, // translatable
    {"af_threecol_header_and_footer_split_left_split_right_stretched", "3列ヘッダーとフッター、スプリット左とスプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_header_and_split_footer_split_left_split_right_stretched",
        "3列ヘッダーとスプリット・フッター、スプリット左とスプリット右(ストレッチ済)"}, // translatable
    {"af_threecol_header_and_footer_stretched", "3列ヘッダーとフッター(ストレッチ済)"}, // translatable
    {"af_threecol_header_and_split_footer_stretched", "3列ヘッダーとスプリット・フッター(ストレッチ済)"} // translatable
  };

  // translatable keys
  public static final String AF_THREE_COLUMN_LAYOUTS = "af_three_column_layouts";
  /**
   * Each constant below holds the same text as one key of the contents table, in the same order.
   * Adding a label means adding both a row and a constant with matching text.
   */
  public static final String AF_CAT_THREECOL_BASIC = "af_cat_threecol_basic";
  public static final String AF_CAT_THREECOL_HEADER = "af_cat_threecol_header";
  public static final String AF_CAT_THREECOL_HEADER_FOOTER = "af_cat_threecol_header_footer";
  /**
   * The value is the key string itself, not the Japanese label. Pass it to getString to get the
   * text.
   */
  public static final String AF_THREECOL_SPLIT_LEFT = "af_threecol_split_left";
  public static final String AF_THREECOL_SPLIT_RIGHT_STRETCHED = "af_threecol_split_right_stretched";
  public static final String AF_THREECOL_STRETCHED = "af_threecol_stretched";
  public static final String AF_THREECOL_SPLIT_BOTH_STRETCHED = "af_threecol_split_both_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_SPLIT_BOTH_STRETCHED = "af_threecol_split_header_split_both_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_STRETCHED = "af_threecol_split_header_stretched";
  public static final String AF_THREECOL_HEADER_STRETCHED = "af_threecol_header_stretched";
  public static final String AF_THREECOL_HEADER_SPLIT_RIGHT_STRETCHED = "af_threecol_header_split_right_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_STRETCHED = "af_threecol_split_header_and_split_footer_split_left_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED = "af_threecol_split_header_and_footer_split_left_split_right_stretched";
  /**
   * The names follow the key text exactly, so a key is found by upper-casing it.
   */
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED = "af_threecol_split_header_and_split_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_FOOTER_STRETCHED = "af_threecol_split_header_and_footer_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_STRETCHED = "af_threecol_split_header_and_split_footer_stretched";
  public static final String AF_THREECOL_SPLIT_HEADER_AND_SPLIT_FOOTER_SPLIT_RIGHT_STRETCHED = "af_threecol_split_header_and_split_footer_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_SPLIT_LEFT_STRETCHED = "af_threecol_header_and_footer_split_left_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED = "af_threecol_header_and_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_SPLIT_FOOTER_SPLIT_LEFT_SPLIT_RIGHT_STRETCHED = "af_threecol_header_and_split_footer_split_left_split_right_stretched";
  public static final String AF_THREECOL_HEADER_AND_FOOTER_STRETCHED = "af_threecol_header_and_footer_stretched";
  /**
   * Renaming one of these constants without renaming its contents key makes lookups through the
   * constant fail with MissingResourceException.
   */
  public static final String AF_THREECOL_HEADER_AND_SPLIT_FOOTER_STRETCHED = "af_threecol_header_and_split_footer_stretched";
}
