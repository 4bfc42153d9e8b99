/*
 * Supplies Japanese display labels for two-column page-layout entries through the standard
 * ResourceBundle lookup. One static table pairs each lookup key with its label. getContents hands
 * that table to ListResourceBundle, which builds its own key-to-label map from it the first time a
 * key is requested on an instance. The public String constants repeat every key so callers can ask
 * for a label without typing the literal. The table and the constants must stay in step: a key
 * added to only one of them either cannot be looked up by constant or has no Japanese label here.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what ties this class to the Japanese locale. ResourceBundle.getBundle, asked
 * for base name TwoColumnBundle in this package with a Japanese locale, loads this class by name
 * and links any less specific bundle it finds as the parent, so a key missing here is searched for
 * there before MissingResourceException is thrown. The implicit public no-argument constructor is
 * what lets getBundle instantiate the class.
 */
public class TwoColumnBundle_ja extends ListResourceBundle 
 { 
   /**
    * ListResourceBundle calls this once per bundle instance, when it first needs a value, and
    * copies each {key, value} pair into a map. A null key or null value makes that copy throw
    * NullPointerException, and a key appearing twice would let the later pair win silently.
    * Because the map is built only once, changes made to the array after an instance's first
    * lookup are not seen by that instance.
    */
   @Override   
   public Object[][] getContents()  
    {         
      // The same array object goes back on every call and to every instance, since _contents is
      // static and is initialized once, when the class is loaded; no per-instance copy is made.
      return _contents ;    
     }      
   /**
    * Each inner array must be a two-element pair, with the lookup key at index 0 and the Japanese
    * label at index 1, because ListResourceBundle reads exactly that shape. There are 80 pairs
    * with distinct keys, in the same order as the 80 constants below, and each constant equals the
    * key at its position. The labels are Strings, so getString works on every key; for example,
    * getString("af_two_column_layouts") on this bundle yields "2列". The field is package-private,
    * so classes in this package can reach the array directly.
    */
   static final Object[][] _contents =      
     {{"af_two_column_layouts", "2列"},     
        {"af_cat_twocol_left_sidebar", "2列左サイドバー"},     
        {"af_cat_twocol_right_sidebar", "2列右サイドバー"},     
        {"af_cat_twocol_left_pheader", "2列左、部分ヘッダー"},     
        {"af_cat_twocol_left_header", "2列左、ヘッダー"},     
        {"af_cat_twocol_right_pheader", "2列右、部分ヘッダー"},     
        {"af_cat_twocol_right_header", "2列右、ヘッダー"},     
        {"af_cat_twocol_left_pheader_footer",      
           "2列左、部分ヘッダーとフッター"},     
        {"af_cat_twocol_left_header_footer",      
           "2列左、ヘッダーとフッター"},     
        {"af_twocol_left_splitheader_fixedfooter_split_stretched",      
           "2列左、スプリット・ヘッダー、固定フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_sidebar_split_stretched",      
           "2列左サイドバー(スプリットとストレッチ済)"},     
        {"af_twocol_left_sidebar_split_scrolled",      
           "2列左サイドバー(スプリットとスクロール済)"},     
        {"af_twocol_left_sidebar_stretched",      
           "2列左サイドバー(ストレッチ済)"},     
        {"af_twocol_left_sidebar_scrolled",      
           "2列左サイドバー(スクロール済)"},     
        {"af_twocol_right_sidebar_split_stretched",      
           "2列右サイドバー(スプリットとストレッチ済)"},     
        {"af_twocol_right_sidebar_split_scrolled",      
           "2列右サイドバー(スプリットとスクロール済)"},     
        {"af_twocol_right_sidebar_stretched",      
           "2列右サイドバー(ストレッチ済)"},     
        {"af_twocol_right_sidebar_scrolled",      
           "2列右サイドバー(スクロール済)"},     
        {"af_twocol_left_partial_header_split_stretched",      
           "2列左、部分ヘッダー(スプリット左とストレッチ済)"},     
        {"af_twocol_left_partial_header_split_scrolled",      
           "2列左、部分ヘッダー(スプリット左とスクロール済)"},     
        {"af_twocol_left_partial_header_two_splits_stretched",      
           "2列左、部分ヘッダー(2スプリット、ストレッチ済)"},     
        {"af_twocol_left_partial_header_two_splits_scrolled",      
           "2列左、部分ヘッダー(2スプリット、スクロール済)"},     
        {"af_twocol_left_partial_header_stretched",      
           "2列左、部分ヘッダー(ストレッチ済)"},     
        {"af_twocol_left_partial_header_scrolled",      
           "2列左、部分ヘッダー(スクロール済)"},     
        {"af_twocol_left_partial_header_splittop_stretched",      
           "2列左、部分ヘッダー(スプリット上部とストレッチ済)"},     
        {"af_twocol_left_partial_header_splittop_scrolled",      
           "2列左、部分ヘッダー(スプリット上部とスクロール済)"},     
        {"af_twocol_left_header_split_stretched",      
           "2列左、ヘッダー(スプリット左とストレッチ済)"},     
        {"af_twocol_left_header_split_scrolled",      
           "2列左、ヘッダー(スプリット左とスクロール済)"},     
        {"af_twocol_left_header_twosplit_stretched",      
           "2列左、ヘッダー(2スプリット、ストレッチ済)"},     
        {"af_twocol_left_header_twosplit_scrolled",      
           "2列左、ヘッダー(2スプリット、スクロール済)"},     
        {"af_twocol_left_header_stretched",      
           "2列左、ヘッダー(ストレッチ済)"},     
        {"af_twocol_left_header_scrolled",      
           "2列左、ヘッダー(スクロール済)"},     
        {"af_twocol_left_header_splittop_stretched",      
           "2列左、ヘッダー(スプリット上部とストレッチ済)"},     
        {"af_twocol_left_header_splittop_scrolled",      
           "2列左、ヘッダー(スプリット上部とスクロール済)"},     
        {"af_twocol_right_pheader_split_stretched",      
           "2列右、部分ヘッダー(スプリット左とストレッチ済)"},     
        {"af_twocol_right_pheader_split_scrolled",      
           "2列右、部分ヘッダー(スプリット左とスクロール済)"},     
        {"af_twocol_right_pheader_twosplit_stretched",      
           "2列右、部分ヘッダー(2スプリット、ストレッチ済)"},     
        {"af_twocol_right_pheader_twosplit_scrolled",      
           "2列右、部分ヘッダー(2スプリット、スクロール済)"},     
        {"af_twocol_right_pheader_stretched",      
           "2列右、部分ヘッダー(ストレッチ済)"},     
        {"af_twocol_right_pheader_scrolled",      
           "2列右、部分ヘッダー(スクロール済)"},     
        {"af_twocol_right_pheader_splittop_stretched",      
           "2列右、部分ヘッダー(スプリット上部とストレッチ済)"},     
        {"af_twocol_right_pheader_splittop_scrolled",      
           "2列右、部分ヘッダー(スプリット上部とスクロール済)"},     
        {"af_twocol_right_header_split_stretched",      
           "2列右、ヘッダー(スプリット左とストレッチ済)"},     
        {"af_twocol_right_header_split_scrolled",      
           "2列右、ヘッダー(スプリット左とスクロール済)"},     
        {"af_twocol_right_header_twosplit_stretched",      
           "2列右、ヘッダー(2スプリット、ストレッチ済)"},     
        {"af_twocol_right_header_twosplit_scrolled",      
           "2列右、ヘッダー(2スプリット、スクロール済)"},     
        {"af_twocol_right_header_stretched",      
           "2列右、ヘッダー(ストレッチ済)"},     
        {"af_twocol_right_header_scrolled",      
           "2列右、ヘッダー(スクロール済)"},     
        {"af_twocol_right_header_splittop_stretched",      
           "2列右、ヘッダー(スプリット上部とストレッチ済)"},     
        {"af_twocol_left_pheadersplit_fixedfooter_split_stretched",      
           "2列左、部分スプリット・ヘッダー、固定フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_pheadersplit_splitfooter_split_stretched",      
           "2列左、部分スプリット・ヘッダー、スプリット・フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_pheadersplit_footersplit_split_scrolled",      
           "2列左、部分スプリット・ヘッダー、スプリット・フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_pheadersplit_footer_split_scrolled",      
           "2列左、部分スプリット・ヘッダー、フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_pheadersplit_footer_stretched",      
           "2列左、部分スプリット・ヘッダー、フッター(ストレッチ済)"},     
        {"af_twocol_left_pheadersplit_footersplit_stretched",      
           "2列左、部分スプリット・ヘッダー、スプリット・フッター(ストレッチ済)"},     
        {"af_twocol_left_pheadersplit_footersplit_scrolled",      
           "2列左、部分スプリット・ヘッダー、フッター(スクロール済)"},     
        {"af_twocol_left_pheadersplit_footer_scrolled",      
           "2列左、部分スプリット・ヘッダー、フッター(スクロール済)"},     
        {"af_twocol_left_pheader_footer_split_stretched",      
           "2列左、部分ヘッダー、フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_pheader_splitfooter_split_stretched",      
           "2列左、部分ヘッダー、スプリット・フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_pheader_splitfooter_split_scrolled",      
           "2列左、部分ヘッダー、スプリット・フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_pheader_footer_split_scrolled",      
           "2列左、部分ヘッダー、フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_pheader_footer_stretched",      
           "2列左、部分ヘッダー、フッター(ストレッチ済)"},     
        {"af_twocol_left_pheader_splitfooter_stretched",      
           "2列左、部分ヘッダー、スプリット・フッター(ストレッチ済)"},     
        {"af_twocol_left_pheader_splitfooter_scrolled",      
           "2列左、部分ヘッダー、スプリット・フッター(スクロール済)"},     
        {"af_twocol_left_pheader_footer_scrolled",      
           "2列左、部分ヘッダー、フッター(スクロール済)"},     
        {"af_twocol_left_splitheader_splitfooter_split_stretched",      
           "2列左、スプリット・ヘッダー、スプリット・フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_splitheader_footer_split_and_stretched",      
           "2列左、スプリット・ヘッダー、フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_splitheader_footer_split_scrolled",      
           "2列左、スプリット・ヘッダー、フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_splitheader_footer_stretched",      
           "2列左、スプリット・ヘッダー、フッター(ストレッチ済)"},     
        {"af_twocol_left_splitheader_splitfooter_stretched",      
           "2列左、スプリット・ヘッダー、スプリット・フッター(ストレッチ済)"},     
        {"af_twocol_left_splitheader_splitfooter_scrolled",      
           "2列左、スプリット・ヘッダー、スプリット・フッター(スクロール済)"},     
        {"af_twocol_left_splitheader_footer_scrolled",      
           "2列左、スプリット・ヘッダー、フッター(スクロール済)"},     
        {"af_twocol_left_header_footer_split_stretched",      
           "2列左、ヘッダー、フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_header_splitfooter_split_stretched",      
           "2列左、ヘッダー、スプリット・フッター(スプリット、ストレッチ済)"},     
        {"af_twocol_left_header_splitfooter_split_scrolled",      
           "2列左、ヘッダー、スプリット・フッター(スプリット、スクロール済)"},     
        {"af_twocol_left_header_footer_split_scrolled",      
           "2列左、ヘッダー、フッター(スプリットとスクロール済)"},     
        {"af_twocol_left_header_footer_stretched",      
           "2列左、ヘッダー、フッター(ストレッチ済)"},     
        {"af_twocol_left_header_splitfooter_stretched",      
           "2列左、ヘッダー、スプリット・フッター(ストレッチ済)"},     
        {"af_twocol_left_header_splitfooter_scrolled",      
           "2列左、ヘッダー、スプリット・フッター(スクロール済)"},     
        {"af_twocol_left_header_footer_scrolled",      
           "2列左、ヘッダー、フッター(スクロール済)"} };    
   /**
    * Each constant is its key upper-cased into a Java identifier. A caller can write
    * getString(TwoColumnBundle_ja.AF_TWO_COLUMN_LAYOUTS) and have the compiler catch a misspelt
    * name, whereas a misspelt literal only fails at run time with MissingResourceException. These
    * are compile-time constants, so their values are inlined into calling classes, and changing
    * one here requires recompiling those callers as well.
    */
   public static final String AF_TWO_COLUMN_LAYOUTS = "af_two_column_layouts";     
   /**
    * The eight keys with the af_cat_ prefix, from here through the left header-footer one, carry
    * short labels with no parenthesised variant. The af_twocol_ keys after them carry longer
    * labels that end in a bracketed split, stretched or scrolled qualifier. Nothing in this class
    * links an af_cat_ key to its af_twocol_ keys, so any grouping is up to the callers.
    */
   public static final String AF_CAT_TWOCOL_LEFT_SIDEBAR = "af_cat_twocol_left_sidebar";     
   public static final String AF_CAT_TWOCOL_RIGHT_SIDEBAR = "af_cat_twocol_right_sidebar";     
   public static final String AF_CAT_TWOCOL_LEFT_PHEADER = "af_cat_twocol_left_pheader";     
   public static final String AF_CAT_TWOCOL_LEFT_HEADER = "af_cat_twocol_left_header";     
   public static final String AF_CAT_TWOCOL_RIGHT_PHEADER = "af_cat_twocol_right_pheader";     
   public static final String AF_CAT_TWOCOL_RIGHT_HEADER = "af_cat_twocol_right_header";     
   public static final String AF_CAT_TWOCOL_LEFT_PHEADER_FOOTER = "af_cat_twocol_left_pheader_footer";     
   public static final String AF_CAT_TWOCOL_LEFT_HEADER_FOOTER = "af_cat_twocol_left_header_footer";     
   /**
    * This split-header, fixed-footer key sits ahead of the sidebar keys, away from the other
    * footer keys further down. Position does not affect lookup, because the pairs are read into a
    * map; it matters only for keeping the constants and the table aligned for reading.
    */
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_FIXEDFOOTER_SPLIT_STRETCHED = "af_twocol_left_splitheader_fixedfooter_split_stretched";     
   /**
    * Keys from here on mostly come in _stretched and _scrolled partners, but not every _stretched
    * key has a _scrolled twin, and the spellings around them vary. Never derive one key from
    * another by string replacement; use the constant for the exact key.
    */
   public static final String AF_TWOCOL_LEFT_SIDEBAR_SPLIT_STRETCHED = "af_twocol_left_sidebar_split_stretched";     
   public static final String AF_TWOCOL_LEFT_SIDEBAR_SPLIT_SCROLLED = "af_twocol_left_sidebar_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_SIDEBAR_STRETCHED = "af_twocol_left_sidebar_stretched";     
   public static final String AF_TWOCOL_LEFT_SIDEBAR_SCROLLED = "af_twocol_left_sidebar_scrolled";     
   public static final String AF_TWOCOL_RIGHT_SIDEBAR_SPLIT_STRETCHED = "af_twocol_right_sidebar_split_stretched";     
   public static final String AF_TWOCOL_RIGHT_SIDEBAR_SPLIT_SCROLLED = "af_twocol_right_sidebar_split_scrolled";     
   public static final String AF_TWOCOL_RIGHT_SIDEBAR_STRETCHED = "af_twocol_right_sidebar_stretched";     
   public static final String AF_TWOCOL_RIGHT_SIDEBAR_SCROLLED = "af_twocol_right_sidebar_scrolled";     
   /**
    * The left partial-header keys spell their parts partial_header and two_splits, while the
    * matching right-side keys further down use pheader and twosplit. Lookup is by exact string, so
    * only the spelling held in each constant resolves.
    */
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLIT_STRETCHED = "af_twocol_left_partial_header_split_stretched";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLIT_SCROLLED = "af_twocol_left_partial_header_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_TWO_SPLITS_STRETCHED = "af_twocol_left_partial_header_two_splits_stretched";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_TWO_SPLITS_SCROLLED = "af_twocol_left_partial_header_two_splits_scrolled";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_STRETCHED = "af_twocol_left_partial_header_stretched";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SCROLLED = "af_twocol_left_partial_header_scrolled";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLITTOP_STRETCHED = "af_twocol_left_partial_header_splittop_stretched";     
   public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLITTOP_SCROLLED = "af_twocol_left_partial_header_splittop_scrolled";     
   /**
    * The eight left-header keys mirror the eight left partial-header keys variant for variant,
    * with twosplit in place of two_splits. In each pair, the labels differ only in the header
    * word.
    */
   public static final String AF_TWOCOL_LEFT_HEADER_SPLIT_STRETCHED = "af_twocol_left_header_split_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLIT_SCROLLED = "af_twocol_left_header_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_HEADER_TWOSPLIT_STRETCHED = "af_twocol_left_header_twosplit_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_TWOSPLIT_SCROLLED = "af_twocol_left_header_twosplit_scrolled";     
   public static final String AF_TWOCOL_LEFT_HEADER_STRETCHED = "af_twocol_left_header_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SCROLLED = "af_twocol_left_header_scrolled";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITTOP_STRETCHED = "af_twocol_left_header_splittop_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITTOP_SCROLLED = "af_twocol_left_header_splittop_scrolled";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_SPLIT_STRETCHED = "af_twocol_right_pheader_split_stretched";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_SPLIT_SCROLLED = "af_twocol_right_pheader_split_scrolled";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_TWOSPLIT_STRETCHED = "af_twocol_right_pheader_twosplit_stretched";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_TWOSPLIT_SCROLLED = "af_twocol_right_pheader_twosplit_scrolled";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_STRETCHED = "af_twocol_right_pheader_stretched";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_SCROLLED = "af_twocol_right_pheader_scrolled";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_SPLITTOP_STRETCHED = "af_twocol_right_pheader_splittop_stretched";     
   public static final String AF_TWOCOL_RIGHT_PHEADER_SPLITTOP_SCROLLED = "af_twocol_right_pheader_splittop_scrolled";     
   /**
    * The right-header group has seven keys rather than eight, because it has no splittop_scrolled
    * variant. Asking this bundle for af_twocol_right_header_splittop_scrolled therefore throws
    * MissingResourceException unless a parent bundle supplies that key.
    */
   public static final String AF_TWOCOL_RIGHT_HEADER_SPLIT_STRETCHED = "af_twocol_right_header_split_stretched";     
   public static final String AF_TWOCOL_RIGHT_HEADER_SPLIT_SCROLLED = "af_twocol_right_header_split_scrolled";     
   public static final String AF_TWOCOL_RIGHT_HEADER_TWOSPLIT_STRETCHED = "af_twocol_right_header_twosplit_stretched";     
   public static final String AF_TWOCOL_RIGHT_HEADER_TWOSPLIT_SCROLLED = "af_twocol_right_header_twosplit_scrolled";     
   public static final String AF_TWOCOL_RIGHT_HEADER_STRETCHED = "af_twocol_right_header_stretched";     
   public static final String AF_TWOCOL_RIGHT_HEADER_SCROLLED = "af_twocol_right_header_scrolled";     
   public static final String AF_TWOCOL_RIGHT_HEADER_SPLITTOP_STRETCHED = "af_twocol_right_header_splittop_stretched";     
   /**
    * From here the keys combine a header part (pheadersplit, splitheader, pheader or header) with
    * a footer part (fixedfooter, splitfooter or footersplit). Both splitfooter and footersplit
    * occur as separate keys, so they are distinct lookups and neither stands in for the other.
    */
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FIXEDFOOTER_SPLIT_STRETCHED = "af_twocol_left_pheadersplit_fixedfooter_split_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_SPLITFOOTER_SPLIT_STRETCHED = "af_twocol_left_pheadersplit_splitfooter_split_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_SPLIT_SCROLLED = "af_twocol_left_pheadersplit_footersplit_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_SPLIT_SCROLLED = "af_twocol_left_pheadersplit_footer_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_STRETCHED = "af_twocol_left_pheadersplit_footer_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_STRETCHED = "af_twocol_left_pheadersplit_footersplit_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_SCROLLED = "af_twocol_left_pheadersplit_footersplit_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_SCROLLED = "af_twocol_left_pheadersplit_footer_scrolled";     
   /**
    * The eight left partial-header footer keys cover footer or splitfooter, with or without a
    * split, each stretched or scrolled, which is 2 × 2 × 2 = 8 keys, each occurring once.
    */
   public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SPLIT_STRETCHED = "af_twocol_left_pheader_footer_split_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SPLIT_STRETCHED = "af_twocol_left_pheader_splitfooter_split_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SPLIT_SCROLLED = "af_twocol_left_pheader_splitfooter_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SPLIT_SCROLLED = "af_twocol_left_pheader_footer_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_STRETCHED = "af_twocol_left_pheader_footer_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_STRETCHED = "af_twocol_left_pheader_splitfooter_stretched";     
   public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SCROLLED = "af_twocol_left_pheader_splitfooter_scrolled";     
   public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SCROLLED = "af_twocol_left_pheader_footer_scrolled";     
   /**
    * The left split-header footer group holds seven keys; its fixed-footer member is the one
    * placed near the top of the list.
    */
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_SPLIT_STRETCHED = "af_twocol_left_splitheader_splitfooter_split_stretched";     
   /**
    * This is the only key containing _and_, and its scrolled partner just below drops that word.
    * The two names cannot be produced from one template string, so callers must use the constants.
    */
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SPLIT_AND_STRETCHED = "af_twocol_left_splitheader_footer_split_and_stretched";     
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SPLIT_SCROLLED = "af_twocol_left_splitheader_footer_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_STRETCHED = "af_twocol_left_splitheader_footer_stretched";     
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_STRETCHED = "af_twocol_left_splitheader_splitfooter_stretched";     
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_SCROLLED = "af_twocol_left_splitheader_splitfooter_scrolled";     
   public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SCROLLED = "af_twocol_left_splitheader_footer_scrolled";     
   /**
    * The left header-footer group repeats the partial-header footer pattern: footer or
    * splitfooter, with or without a split, stretched or scrolled, giving eight keys, each present
    * exactly once.
    */
   public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SPLIT_STRETCHED = "af_twocol_left_header_footer_split_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SPLIT_STRETCHED = "af_twocol_left_header_splitfooter_split_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SPLIT_SCROLLED = "af_twocol_left_header_splitfooter_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SPLIT_SCROLLED = "af_twocol_left_header_footer_split_scrolled";     
   public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_STRETCHED = "af_twocol_left_header_footer_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_STRETCHED = "af_twocol_left_header_splitfooter_stretched";     
   public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SCROLLED = "af_twocol_left_header_splitfooter_scrolled";     
   /**
    * The last constant matches the last pair in the table. A new label needs both a pair in
    * _contents and a constant here, in the same relative position, to keep the one-to-one order. A
    * pair without a constant can still be fetched by its literal key, while a constant without a
    * pair makes getString throw MissingResourceException unless a parent bundle has the key.
    */
   public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SCROLLED = "af_twocol_left_header_footer_scrolled"; 
 }
