/*
 * Gives the Japanese display text for the same 21 one-column layout keys. It extends
 * ListResourceBundle directly, not OneColumnBundle, so it has none of the static helpers. Callers
 * reach it through OneColumnBundle.get, which loads this class when the default locale is
 * Japanese. ResourceBundle makes the base OneColumnBundle its parent, so any key absent here falls
 * back to the base text. The constants repeat the base keys with the same values.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.util.ListResourceBundle;

public class OneColumnBundle_ja extends ListResourceBundle {
    /**
     * Needed as a public no-argument constructor because ResourceBundle.getBundle creates this
     * class through reflection.
     */
    public OneColumnBundle_ja() {
    }

	/**
	 * Returns the static table itself, the same way the base class does. Every row must use
	 * exactly a base key. A misspelled key here would just add an unused entry, and lookups of the
	 * intended key would quietly return the parent's text.
	 */
	public Object[][] getContents() {
		return contents;
	}

	//All keys should be lower case
	static final Object[][] contents = {
		//----------------------------
		// One Column
		//----------------------------
		{ "af_one_column_layouts",                                                                  "1列" },
		{ "af_cat_1col_basic",                                                                      "1列基本" },
		{ "af_cat_1col_header",                                                                     "1列ヘッダー" },
		{ "af_one_column_header_and_footer",                                                        "1列ヘッダーとフッター" },
		{ "af_1col_footer",                                                                         "1列フッター" },
		{ "af_one_column_stretched",                                                                "1列(ストレッチ済)" },
		{ "af_one_column_scroll",                                                                   "1列(スクロール)" },
		{ "af_one_column_header_stretched",                                                         "1列ヘッダー(ストレッチ済)" },
		{ "af_one_column_header_stretched_with_splitter",                                           "1列ヘッダー(スプリッタによりストレッチ済)" },
		{ "af_one_column_header_scroll",                                                            "1列ヘッダー(スクロール)" },
		{ "af_one_column_header_scroll_with_splitter",                                              "1列ヘッダー(スプリッタによりスクロール)" },
		{ "af_one_column_header_and_footer_stretched_with_splitter",                                "1列ヘッダーとフッター(スプリッタによりストレッチ済)" },
		{ "af_one_column_header_and_footer_stretched_with_split_top",                               "1列ヘッダーとフッター(スプリット上部によりストレッチ済)" },
		{ "af_one_column_header_and_footer_stretched_with_split_bottom",                            "1列ヘッダーとフッター(スプリット下部によりストレッチ済)" },
		{ "af_one_column_header_and_footer_scroll",                                                 "1列ヘッダーとフッター(スクロール)" },
		{ "af_one_column_header_and_footer_scroll_with_splitter",                                   "1列ヘッダーとフッター(スプリッタによりスクロール)" },
		{ "af_one_column_footer_stretched",                                                         "1列フッター(ストレッチ)" },
		{ "af_one_column_footer_stretched_with_splitter",                                           "1列フッター(スプリッタによりストレッチ済)" },
		{ "af_one_column_footer_scroll",                                                            "1列フッター(スクロール)" },
		{ "af_one_column_footer_scroll_with_splitter",                                              "1列フッター(スプリッタによりストレッチ済)" },
		{ "af_one_column_header_footer_stretched",                                                  "1列ヘッダーとフッター(ストレッチ済)" },
	};

	/**
	 * These hold the same values as the OneColumnBundle constants. As compile-time constants they
	 * are inlined into callers, so keys from either class work with OneColumnBundle.get.
	 */
	public static final String AF_ONE_COLUMN_LAYOUTS = "af_one_column_layouts";
	public static final String AF_CAT_1COL_BASIC = "af_cat_1col_basic";
	public static final String AF_CAT_1COL_HEADER = "af_cat_1col_header";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER = "af_one_column_header_and_footer";
	public static final String AF_1COL_FOOTER = "af_1col_footer";
	public static final String AF_ONE_COLUMN_STRETCHED = "af_one_column_stretched";
	public static final String AF_ONE_COLUMN_SCROLL = "af_one_column_scroll";
	public static final String AF_ONE_COLUMN_HEADER_STRETCHED = "af_one_column_header_stretched";
	public static final String AF_ONE_COLUMN_HEADER_STRETCHED_WITH_SPLITTER = "af_one_column_header_stretched_with_splitter";
	public static final String AF_ONE_COLUMN_HEADER_SCROLL = "af_one_column_header_scroll";
	public static final String AF_ONE_COLUMN_HEADER_SCROLL_WITH_SPLITTER = "af_one_column_header_scroll_with_splitter";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLITTER = "af_one_column_header_and_footer_stretched_with_splitter";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLIT_TOP = "af_one_column_header_and_footer_stretched_with_split_top";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_STRETCHED_WITH_SPLIT_BOTTOM = "af_one_column_header_and_footer_stretched_with_split_bottom";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_SCROLL = "af_one_column_header_and_footer_scroll";
	public static final String AF_ONE_COLUMN_HEADER_AND_FOOTER_SCROLL_WITH_SPLITTER = "af_one_column_header_and_footer_scroll_with_splitter";
	public static final String AF_ONE_COLUMN_FOOTER_STRETCHED = "af_one_column_footer_stretched";
	public static final String AF_ONE_COLUMN_FOOTER_STRETCHED_WITH_SPLITTER = "af_one_column_footer_stretched_with_splitter";
	public static final String AF_ONE_COLUMN_FOOTER_SCROLL = "af_one_column_footer_scroll";
	public static final String AF_ONE_COLUMN_FOOTER_SCROLL_WITH_SPLITTER = "af_one_column_footer_scroll_with_splitter";
	/**
	 * This last constant matches the last table row. The trailing comma after that row is legal
	 * Java and does not add an empty row.
	 */
	public static final String AF_ONE_COLUMN_HEADER_FOOTER_STRETCHED = "af_one_column_header_footer_stretched";
}
