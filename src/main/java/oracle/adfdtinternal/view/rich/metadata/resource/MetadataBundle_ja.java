/*
 * Supplies Japanese-language display strings for a component library's design-time tooling through
 * the standard `ResourceBundle` mechanism. The static `contents` table pairs each lookup key with
 * its localized text, and `getContents` hands that table to `ListResourceBundle`.
 * `ListResourceBundle` reads the table on the first lookup and answers later
 * `getString`/`getObject` calls from its own map. The public `String` constants below the table
 * repeat the key names, so callers can name a key through a constant instead of a literal. No
 * state changes after class initialization, and no call order is required beyond the normal bundle
 * lookup.
 */
package oracle.adfdtinternal.view.rich.metadata.resource;

import java.util.ListResourceBundle;

/**
 * The `_ja` suffix is what makes `ResourceBundle.getBundle` pick this class for Japanese locales.
 * For `Locale.JAPAN` (`ja_JP`), the candidate list tries a `_ja_JP` class first, then this `_ja`
 * class, then the base name. Keys missing here are looked up in the parent bundle that `getBundle`
 * links in, if one exists. Renaming the class or its package detaches it from that lookup.
 */
public class MetadataBundle_ja extends ListResourceBundle {

    /**
     * `ResourceBundle.getBundle` creates bundle classes by reflection, so the class must stay
     * public with a public no-argument constructor. Adding required parameters here would make the
     * bundle unloadable for Japanese locales.
     */
    public MetadataBundle_ja() {
        // Does no loading of its own; the key/value table is not read until the first lookup on
        // this instance.
        super();
    }

    /**
     * `ListResourceBundle` declares `getContents` as protected; overriding it as public is allowed
     * and lets code outside the hierarchy read the raw table. The table's rows are only read
     * through this method, so a subclass that overrides it again replaces the whole key set rather
     * than adding to it.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. `ListResourceBundle` walks it
        // once per bundle instance, on first lookup, and caches the pairs in a hash map. Edits to
        // the array after that point do not reach an instance that has already loaded.
        return contents;
    }

    /**
     * Each inner array is one `{key, value}` row: element 0 must be a `String` key and element 1
     * the localized value. During loading, a null key or value raises `NullPointerException`. A
     * non-`String` key raises `ClassCastException`. If a key appears twice, the later row
     * overwrites the earlier one. Row order has no effect on lookup. Some rows share the same text
     * under different keys, such as `CATEGORY_ID_COMMON` and `PALETTE_TOP_COMMON`. Those rows stay
     * independent, so editing one does not change the other. Values marked with an ampersand and a
     * letter keep that marker exactly as written.
     */
    static final Object[][] contents =
    {   // BEGIN_OBFUSCATION_CHECK_EXCLUDE
     {"DISPLAY_NAME", "ADF Faces"
         },
    {"COLLECTION_DRAG_SOURCE_DEPRECATED", "\"af:collectionDragSource\"は推奨されていません。かわりに\"af:dragSource\"を使用する必要があります。"
         },
    {"PALETTE_TOP_OPERATIONS", "操作"
         },

    {"PALETTE_TOP_COMMON", "共通コンポーネント"
         },

    {"PALETTE_TOP_LAYOUT", "レイアウト"
         },

    {"PALETTE_TOP_OTHER", "その他"
         },

    {"ADF_FACES_METADATA", "ADF Facesメタデータ "
         },

    {"EVENTS_GROUP", "JavaScript Events"
        },
    {"CORE_GROUP", "コア"
        },
    {"MESSAGE_GROUP", "メッセージ"
        },
    {"HTML_DISPLAY_NAME",
     "ADF Faces HTML"},        

    {"TABLE_WIZARD_WELCOME_TITLE",
     "ADF Faces Tableの作成ウィザードへようこそ"},
    {"TABLE_WIZARD_WELCOME_DESC",
     "このウィザードを使用すると、書式設定のみでなく、列情報の設定も行ってADF Faces Tableを簡単に作成できます。続行するには、「次へ」をクリックしてください。"},
    {"TABLE_WIZARD_FINISH_TITLE",
     "新しいADF Faces Tableの作成が終了しました"},
    {"TABLE_WIZARD_FINISH_DESC",
     "「終了」ボタンをクリックすると、新しいADF Faces Tableがビジュアル・エディタに表示されます。このウィザードを再度開始するには、表をダブルクリックするか、または表を右クリックしてポップアップ・メニューから\"プロパティ...\"コマンドを選択します。"},
    {"TABLE_WIZARD_FINISH_LABEL",
     "終了"},
    {"TABLE_WIZARD_BINDING_LABEL",
     "バインディング"},
    {"TABLE_WIZARD_BINDING_DESC",
     "今すぐ表をバインドするか、後で多数の列を指定して表をバインドするかを選択してください。"},
    {"TABLE_WIZARD_ERROR_VALUE",
     "値バインディングの値を指定してください。"},
    {"TABLE_WIZARD_ERROR_VAR",
     "var属性の値を指定してください。"},
    {"TABLE_WIZARD_ERROR_COLUMNS",
     "列数を指定してください。"},
    {"TABLE_WIZARD_BIND_NOW_LABEL",
     "今すぐバインド(&D)"},
    {"TABLE_WIZARD_BIND_VALUE_LABEL",
     "値(&A):"},
    {"BIND_D_MNEMONIC", "バインド(&D)..."}        ,
    {"TABLE_WIZARD_VAR_LABEL",
     "Var(&V):"},
    {"TABLE_WIZARD_DATATYPE_LABEL",
     "データ型のヒント(&T):"},
    {"TABLE_WIZARD_BIND_BROWSE",
     "参照(&W)"},
    {"TABLE_WIZARD_BIND_LATER_LABEL",
     "後でバインド(&L)"},
    {"TABLE_WIZARD_BIND_COUNT",
     "列カウント(&T):"},
    {"TABLE_WIZARD_ERROR",
     "エラー"},
    {"TABLE_WIZARD_COLUMN_SUMMARY_LABEL",
     "列のサマリー"},
    {"TABLE_WIZARD_COLUMN_DETAILS_LABEL",
     "列の詳細"},
    {"TABLE_WIZARD_COLUMN_DESC",
     "この表に表示される各列に次の情報を入力してください。"},
    {"TABLE_WIZARD_COLUMN_SUMMARY_DESC",
     "次の列がこの表に表示されます。既存の列の編集、表示順の変更、新しい列の追加、または既存の列の削除を行ってください。"},
    {"TABLE_WIZARD_COLUMN_COLUMNS_LABEL",
     "列(&C):"},
    {"TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL",
     "ヘッダー・テキスト(&A):"},
    {"TABLE_WIZARD_COLUMN_COMPONENT_VALUE",
     "コンポーネント値(&V):"},
    {"TABLE_WIZARD_COLUMN_COMPONENT",
     "UIコンポーネント(&O):"},
    {"TABLE_WIZARD_COLUMN_ALIGNMENT",
     "位置合せ(&L):"},
    {"TABLE_WIZARD_COLUMN_EMPTY",
     "&lt;空>"},
    {"TABLE_WIZARD_COLUMN_EDIT_TITLE",
     "列の編集"},
    {"TABLE_WIZARD_FORMAT_LABEL",
     "フォーマット中"},
    {"TABLE_WIZARD_FORMAT_DESC",
     "この表の追加の書式設定オプションを指定してください。"},
    {"TABLE_WIZARD_FORMAT_ERROR_ROWS",
     "範囲ナビゲーション用に行数を指定してください。"},
    {"TABLE_WIZARD_FORMAT_ERROR_BANDING",
     "バンド間隔を指定してください。"},
    {"TABLE_WIZARD_FORMAT_RANGE_LABEL",
     "範囲ナビゲーションを含める(&R)"},
    {"TABLE_WIZARD_FORMAT_ROWS_LABEL",
     "行(&O):"},
    {"TABLE_WIZARD_FORMAT_DETAIL_LABEL",
     "詳細の公開を含める(&D)"},
    {"TABLE_WIZARD_FORMAT_SELECTION_LABEL",
     "選択列を含める(&S)"},
    {"TABLE_WIZARD_FORMAT_SINGLE",
     "単一選択(&L)"},
    {"TABLE_WIZARD_FORMAT_MULTIPLE",
     "複数選択(&M)"},
    {"TABLE_WIZARD_FORMAT_BANDING_LABEL",
     "表バインドを含める(&T)"},
    {"TABLE_WIZARD_FORMAT_ROWS",
     "行(&W)"},
    {"TABLE_WIZARD_FORMAT_COLUMNS",
     "列(&C)"},
    {"TABLE_WIZARD_FORMAT_INTERVAL",
     "バンド間隔(&G):"},
    {"TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT",
     "列{0}"},
    {"TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT",
     "グループ{0}"},
    {"COLUMN_WIZARD_TITLE",
     "列"},
    {"COLUMN_WIZARD_DESC",
     "この列に次の情報を入力してください。"},

    {"TREETABLE_WIZARD_BINDING_DESC",
     "今すぐtreeTableをバインドするか、後で多数の列を指定してtreeTableをバインドするかを選択してください。"},
    {"TREETABLE_WIZARD_WELCOME_TITLE",
     "ADF Faces TreeTableの作成ウィザードへようこそ"},
    {"TREETABLE_WIZARD_WELCOME_DESC",
     "このウィザードを使用すると、nodeStampや列の設定、書式設定を行ってADF Faces TreeTableを簡単に作成できます。続行するには、「次へ」をクリックしてください。"},
    {"TREETABLE_WIZARD_FINISH_TITLE",
     "新しいADF Faces TreeTableの作成が終了しました"},
    {"TREETABLE_WIZARD_FINISH_DESC",
     "「終了」ボタンをクリックすると、新しいADF Faces TreeTableがビジュアル・エディタに表示されます。このウィザードを再度開始するには、TreeTableをダブルクリックするか、またはTreeTableを右クリックしてポップアップ・メニューから\"プロパティ...\"コマンドを選択します。"},
    {"TREETABLE_WIZARD_FINISH_LABEL",
     "終了"},

    {"TREETABLE_WIZARD_COLUMN_DESC",
     "このtreeTableに表示される各列に次の情報を入力してください。"},
    {"TREETABLE_WIZARD_COLUMN_SUMMARY_DESC",
     "次の列がこのtreeTableに表示されます。既存の列の編集、表示順の変更、新しい列の追加、または既存の列の削除を行ってください。"},

    {"TREETABLE_WIZARD_FORMAT_LABEL",
     "フォーマット中"},
    {"TREETABLE_WIZARD_FORMAT_DESC",
     "このtreeTableの追加の書式設定オプションを指定してください。"},

    {"TREETABLE_WIZARD_NODESTAMP_LABEL",
     "ノード・スタンプ列"},
    {"TREE_WIZARD_TITLE",
     "共通プロパティ"},
    {"TREE_WIZARD_NODESTAMP_LABEL",
     "ノード・スタンプ・コンポーネント(&C):"},
    {"TREE_WIZARD_NODESTAMP_VALUE",
     "ノード・スタンプ値(&N):"},
    {"NODE_STAMP_LABEL",
     "ノード・スタンプ"},
    {"BINDING_EDITOR_TITLE", "データにバインド"},

    {"CUSTOM_COMPONENT",
     "カスタム"
        },
    {"BIND_I_MNEMONIC", "バインド(&I)..."},

    {"OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE", 
     "このファイルは現在のドキュメント・ルートの下にありません。ドキュメント・ルートの下に配置しますか。"
        },
    {"OBJECT_MEDIA_SOURCE_PROMPT_TITLE",
     "ファイルの場所の問題"
        },
    {"OBJECT_MEDIA_SOURCE_SAVE_TITLE",
     "ファイルの保存"
        },   
    {"FOR_EACH_END_REQUIRED_MESSAGE", 
     "'開始'がある場合は'完了'が必要です。"
      },
    {"FOR_EACH_BEGIN_REQUIRED_MESSAGE", 
     "'完了'がある場合は'開始'が必要です。"
      },    
    {"FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE", 
     "'アイテム'が存在しない場合は、'開始'および'完了'が必要です。"
      },
    {"CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE",
     "'最小値'は'最大値'よりも大きくしないでください。"
      },
    {"CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE",
     "'最小値'はISO 8601日付書式'YYYY-MM-DD'である必要があります。"
      },    
    {"CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE",
     "'最大値'はISO 8601日付書式'YYYY-MM-DD'である必要があります。"
      },
    {"VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE",
     "'最小値'は'最大値'より大きくしないでください。"
      }, 
    {"VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE",
     "'最小値'はISO 8601日付書式'YYYY-MM-DD'である必要があります。"
      },
    {"VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE",
     "'最大値'はISO 8601日付書式'YYYY-MM-DD'である必要があります。"
      }, 
    {"NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE",
     "セパレータは、'hint=choice'が指定されているときのみ有効な子になります。"
      },  

    { "TABLE_CREATOR_V2_SUMMARY_DESC",
      "列:"},

    { "TABLE_CREATOR_V2_HEADER_TITLE",
      "ADF Faces Table"},

    { "TABLE_CREATOR_V2_HEADER_DESC",
      "コレクションまたはデータ・コントロールにバインドできる新しいADF Faces Tableを作成します。"},

    { "TABLE_CREATOR_V2_DLG_TITLE",
      "ADF Faces Tableの作成"},

    { "TABLE_CREATOR_V2_PANEL_TOP_INST",
      "表をデータソースに今すぐバインドするか、バインドなし列を使用して作成するかを決定します。"},

    { "TABLE_CREATOR_V2_BIND_NOW_CB",
      "データを今すぐバインド(&D)"},

    { "TABLE_CREATOR_V2_TABLE_DATA_LABEL",
      "表データ・コレクション(&T):"},

    { "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE",
      "値の変更の確認"},

    { "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT",
      "値バインディングを変更すると、変更が失われます。続行しますか。"},

    { "TABLE_CREATOR_V2_TABLE_BROWSE",
      "参照(&R)..."},

    { "TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL",
      "要素タイプ(&E):"},

    { "DEFAULT_MULTI_ID_SELECTION_INSTR",
      "アイテムを選択可能から選択済へ移動して、このコンポーネントについて範囲IDのリストを定義します。アイテムを移動できない場合、IDが必要になるか、または祖先ネーミング・コンテナでIDが必要になります。範囲IDは、現在のコンポーネントとの関係に応じて相対パスおよび絶対パス参照の組合せを使用します。"},

    { "DEFAULT_ID_SELECTION_INSTR",
      "コンポーネントを選択します。アイテムを選択できない場合、IDが必要になるか、または祖先ネーミング・コンテナでIDが必要になります。有効なIDは、現在のコンポーネントとの関係に応じて相対パスおよび絶対パス参照の組合せを使用します。"},

    { "ID_SELECTION_AVAILABLE",
      "使用可能(&V):"},

    { "ID_SELECTION_SELECTED",
      "選択済(&S):"},

    { "ID_SELECTION_ID",
      "ID(&I):"},

    { "ID_SELECTION_TT_NOT_MUTABLE",
      "この要素は、別のドキュメントに存在するため、変更できません。"},

    { "ID_SELECTION_TT_IS_NC",
      "このコンポーネントはネーミング・コンテナです。"},

    { "ID_SELECTION_LEFT_SHUTTLE",
      "選択済から削除"},

    { "ID_SELECTION_RIGHT_SHUTTLE",
      "選択済へ追加"},

    { "ID_SELECTION_SET_ID_TRANS",
      "IDの設定"},

    { "ID_SELECTION_NC_HINT",
      "*はネーミング・コンテナ"},

    { "ID_SELECTION_NOT_FOUND",
      "(見つかりません)"},

    { "ID_SELECTION_SINGLE_VETO_TITLE",
      "このコンポーネントを使用できません"},

    { "ID_SELECTION_SINGLE_VETO_MESSAGE",
      "このコンポーネントは使用できません。コンポーネントにIDがあり、IDのないネーミング・コンテナがこのコンポーネントへのパスにないことを確認してください。"},

    { "ADVANCED_GROUP", "詳細"},
    { "APPEARANCE_GROUP", "外観"},
    { "BEHAVIOR_GROUP", "動作"},
    { "BUTTON_ACTION_GROUP", "ボタン・アクション"},
    { "BUTTON_LINK_GROUP", "ボタン・リンク"},
    { "CALENDAR_DATA_GROUP", "カレンダ・データ"},
    { "COLORS_GROUP", "色"},
    { "COLUMNS_GROUP", "列"},
    { "COMMON_GROUP", "共通"},
    { "DATA_GROUP", "データ"},
    { "DATES_GROUP", "日付"},
    { "ICONS_GROUP", "アイコン"},
    { "LABEL_AND_TEXT_GROUP", "ラベルとテキスト"},
    { "LINK_ACTION_GROUP", "リンク・アクション"},
    { "LINK_GROUP", "リンク"},
    { "LISTENERS_GROUP", "リスナー"},
    { "LIST_DATA_GROUP", "リスト・データ"},
    { "MENU_ACTION_GROUP", "メニュー・アクション"},
    { "MESSAGES_GROUP", "メッセージ"},
    { "NAVIGATION_ITEM_ACTION_GROUP", "ナビゲーション・アイテム・アクション"},
    { "POPUP_GROUP", "ポップアップ"},
    { "RULES_GROUP", "ルール"},
    { "SECONDARY_WINDOW_GROUP", "セカンダリ・ウィンドウ"},
    { "STYLE_AND_THEME_GROUP", "スタイルおよびテーマ"},
    { "STYLE_GROUP", "スタイル"},
    { "TEXT_GROUP", "テキスト"},
    { "VALIDATION_GROUP", "検証"},

    { "CATEGORY_ID_ADF_FACES", "ADF Faces"},
    { "CATEGORY_ID_COMMON", "共通コンポーネント"},
    { "CATEGORY_ID_OPERATIONS", "操作"},
    { "CATEGORY_ID_LAYOUT", "レイアウト"},
    { "CATEGORY_ID_OTHER", "その他"},

        // END_OBFUSCATION_CHECK_EXCLUDE
   };

    /**
     * Each constant below has a value equal to its own name, and that value is the first element
     * of a row in `contents`. Lookup uses only the string value, so changing a constant's value
     * without changing the matching row key makes `getString` fall through to the parent bundle.
     * If no bundle in the chain has the key, `getString` throws `MissingResourceException`.
     */
    public static final String DISPLAY_NAME = "DISPLAY_NAME";
    public static final String COLLECTION_DRAG_SOURCE_DEPRECATED = "COLLECTION_DRAG_SOURCE_DEPRECATED";
    public static final String PALETTE_TOP_OPERATIONS = "PALETTE_TOP_OPERATIONS";
    public static final String PALETTE_TOP_COMMON = "PALETTE_TOP_COMMON";
    public static final String PALETTE_TOP_LAYOUT = "PALETTE_TOP_LAYOUT";
    public static final String PALETTE_TOP_OTHER = "PALETTE_TOP_OTHER";
    public static final String ADF_FACES_METADATA = "ADF_FACES_METADATA";
    /**
     * These three keys label property groups and have rows of their own. `MESSAGE_GROUP` is a
     * different key from `MESSAGES_GROUP` further down, and each has its own row.
     */
    public static final String EVENTS_GROUP = "EVENTS_GROUP" ;
    public static final String CORE_GROUP = "CORE_GROUP" ;
    public static final String MESSAGE_GROUP = "MESSAGE_GROUP" ;
    /**
     * `HTML_DISPLAY_NAME` is a separate key from `DISPLAY_NAME`, so the two display names can be
     * localized independently.
     */
    public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
    /**
     * Keys used by the table wizard's welcome, finish and binding pages. Their rows in `contents`
     * appear in the same order as these constants, which makes it easier to check that the two
     * lists stay in step.
     */
    public static final String TABLE_WIZARD_WELCOME_TITLE = "TABLE_WIZARD_WELCOME_TITLE";
    public static final String TABLE_WIZARD_WELCOME_DESC = "TABLE_WIZARD_WELCOME_DESC";
    public static final String TABLE_WIZARD_FINISH_TITLE = "TABLE_WIZARD_FINISH_TITLE";
    public static final String TABLE_WIZARD_FINISH_DESC = "TABLE_WIZARD_FINISH_DESC";
    public static final String TABLE_WIZARD_FINISH_LABEL = "TABLE_WIZARD_FINISH_LABEL";
    public static final String TABLE_WIZARD_BINDING_LABEL = "TABLE_WIZARD_BINDING_LABEL";
    public static final String TABLE_WIZARD_BINDING_DESC = "TABLE_WIZARD_BINDING_DESC";
    public static final String TABLE_WIZARD_ERROR_VALUE = "TABLE_WIZARD_ERROR_VALUE";
    public static final String TABLE_WIZARD_ERROR_VAR = "TABLE_WIZARD_ERROR_VAR";
    public static final String TABLE_WIZARD_ERROR_COLUMNS = "TABLE_WIZARD_ERROR_COLUMNS";
    public static final String TABLE_WIZARD_BIND_NOW_LABEL = "TABLE_WIZARD_BIND_NOW_LABEL";
    public static final String TABLE_WIZARD_BIND_VALUE_LABEL = "TABLE_WIZARD_BIND_VALUE_LABEL";
    /**
     * `BIND_D_MNEMONIC` sits among the table wizard keys but has no `TABLE_WIZARD_` prefix. Its
     * row is likewise placed between the wizard rows, so searching by prefix will miss it.
     */
    public static final String BIND_D_MNEMONIC = "BIND_D_MNEMONIC";
    public static final String TABLE_WIZARD_VAR_LABEL = "TABLE_WIZARD_VAR_LABEL";
    public static final String TABLE_WIZARD_DATATYPE_LABEL = "TABLE_WIZARD_DATATYPE_LABEL";
    public static final String TABLE_WIZARD_BIND_BROWSE = "TABLE_WIZARD_BIND_BROWSE";
    public static final String TABLE_WIZARD_BIND_LATER_LABEL = "TABLE_WIZARD_BIND_LATER_LABEL";
    public static final String TABLE_WIZARD_BIND_COUNT = "TABLE_WIZARD_BIND_COUNT";
    public static final String TABLE_WIZARD_ERROR = "TABLE_WIZARD_ERROR";
    /**
     * Keys for the column summary and column detail pages. `TABLE_WIZARD_COLUMN_EMPTY` holds the
     * placeholder text for a blank entry.
     */
    public static final String TABLE_WIZARD_COLUMN_SUMMARY_LABEL = "TABLE_WIZARD_COLUMN_SUMMARY_LABEL";
    public static final String TABLE_WIZARD_COLUMN_DETAILS_LABEL = "TABLE_WIZARD_COLUMN_DETAILS_LABEL";
    public static final String TABLE_WIZARD_COLUMN_DESC = "TABLE_WIZARD_COLUMN_DESC";
    public static final String TABLE_WIZARD_COLUMN_SUMMARY_DESC = "TABLE_WIZARD_COLUMN_SUMMARY_DESC";
    public static final String TABLE_WIZARD_COLUMN_COLUMNS_LABEL = "TABLE_WIZARD_COLUMN_COLUMNS_LABEL";
    public static final String TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL = "TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL";
    public static final String TABLE_WIZARD_COLUMN_COMPONENT_VALUE = "TABLE_WIZARD_COLUMN_COMPONENT_VALUE";
    public static final String TABLE_WIZARD_COLUMN_COMPONENT = "TABLE_WIZARD_COLUMN_COMPONENT";
    public static final String TABLE_WIZARD_COLUMN_ALIGNMENT = "TABLE_WIZARD_COLUMN_ALIGNMENT";
    public static final String TABLE_WIZARD_COLUMN_EMPTY = "TABLE_WIZARD_COLUMN_EMPTY";
    public static final String TABLE_WIZARD_COLUMN_EDIT_TITLE = "TABLE_WIZARD_COLUMN_EDIT_TITLE";
    /**
     * Keys for the formatting page: range navigation rows, detail disclosure, single or multiple
     * selection, and banding by rows or columns at a given interval. The two `FORMAT_ERROR` keys
     * report a missing row count and a missing banding interval.
     */
    public static final String TABLE_WIZARD_FORMAT_LABEL = "TABLE_WIZARD_FORMAT_LABEL";
    public static final String TABLE_WIZARD_FORMAT_DESC = "TABLE_WIZARD_FORMAT_DESC";
    public static final String TABLE_WIZARD_FORMAT_ERROR_ROWS = "TABLE_WIZARD_FORMAT_ERROR_ROWS";
    public static final String TABLE_WIZARD_FORMAT_ERROR_BANDING = "TABLE_WIZARD_FORMAT_ERROR_BANDING";
    public static final String TABLE_WIZARD_FORMAT_RANGE_LABEL = "TABLE_WIZARD_FORMAT_RANGE_LABEL";
    public static final String TABLE_WIZARD_FORMAT_ROWS_LABEL = "TABLE_WIZARD_FORMAT_ROWS_LABEL";
    public static final String TABLE_WIZARD_FORMAT_DETAIL_LABEL = "TABLE_WIZARD_FORMAT_DETAIL_LABEL";
    public static final String TABLE_WIZARD_FORMAT_SELECTION_LABEL = "TABLE_WIZARD_FORMAT_SELECTION_LABEL";
    public static final String TABLE_WIZARD_FORMAT_SINGLE = "TABLE_WIZARD_FORMAT_SINGLE";
    public static final String TABLE_WIZARD_FORMAT_MULTIPLE = "TABLE_WIZARD_FORMAT_MULTIPLE";
    public static final String TABLE_WIZARD_FORMAT_BANDING_LABEL = "TABLE_WIZARD_FORMAT_BANDING_LABEL";
    public static final String TABLE_WIZARD_FORMAT_ROWS = "TABLE_WIZARD_FORMAT_ROWS";
    public static final String TABLE_WIZARD_FORMAT_COLUMNS = "TABLE_WIZARD_FORMAT_COLUMNS";
    public static final String TABLE_WIZARD_FORMAT_INTERVAL = "TABLE_WIZARD_FORMAT_INTERVAL";
    /**
     * Both values carry a `{0}` placeholder. Passed through `java.text.MessageFormat`, `"列{0}"`
     * with argument 3 yields `"列3"`, and the group pattern with argument 2 yields `"グループ2"`. The
     * placeholder must survive any change to these texts, or the supplied number is dropped.
     */
    public static final String TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT = "TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT";
    public static final String TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT = "TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT";
    /**
     * Title and instruction keys for the single-column wizard, which are separate from the table
     * wizard's own column keys.
     */
    public static final String COLUMN_WIZARD_TITLE = "COLUMN_WIZARD_TITLE";
    public static final String COLUMN_WIZARD_DESC = "COLUMN_WIZARD_DESC";
    /**
     * Tree-table wizard keys reuse the table wizard's page structure but keep their own rows. A
     * change to a `TABLE_WIZARD_` text therefore leaves the matching `TREETABLE_WIZARD_` text
     * unchanged. The tree table has no keys of its own for the binding labels or error texts.
     */
    public static final String TREETABLE_WIZARD_BINDING_DESC = "TREETABLE_WIZARD_BINDING_DESC";
    public static final String TREETABLE_WIZARD_WELCOME_TITLE = "TREETABLE_WIZARD_WELCOME_TITLE";
    public static final String TREETABLE_WIZARD_WELCOME_DESC = "TREETABLE_WIZARD_WELCOME_DESC";
    public static final String TREETABLE_WIZARD_FINISH_TITLE = "TREETABLE_WIZARD_FINISH_TITLE";
    public static final String TREETABLE_WIZARD_FINISH_DESC = "TREETABLE_WIZARD_FINISH_DESC";
    public static final String TREETABLE_WIZARD_FINISH_LABEL = "TREETABLE_WIZARD_FINISH_LABEL";
    public static final String TREETABLE_WIZARD_COLUMN_DESC = "TREETABLE_WIZARD_COLUMN_DESC";
    public static final String TREETABLE_WIZARD_COLUMN_SUMMARY_DESC = "TREETABLE_WIZARD_COLUMN_SUMMARY_DESC";
    public static final String TREETABLE_WIZARD_FORMAT_LABEL = "TREETABLE_WIZARD_FORMAT_LABEL";
    public static final String TREETABLE_WIZARD_FORMAT_DESC = "TREETABLE_WIZARD_FORMAT_DESC";
    /**
     * Node-stamp keys: `TREETABLE_WIZARD_NODESTAMP_LABEL` names the tree table's node-stamp
     * column. The two `TREE_WIZARD_NODESTAMP` keys label the component and value fields, and
     * `NODE_STAMP_LABEL` is a standalone label.
     */
    public static final String TREETABLE_WIZARD_NODESTAMP_LABEL = "TREETABLE_WIZARD_NODESTAMP_LABEL";
    public static final String TREE_WIZARD_TITLE = "TREE_WIZARD_TITLE";
    public static final String TREE_WIZARD_NODESTAMP_LABEL = "TREE_WIZARD_NODESTAMP_LABEL";
    public static final String TREE_WIZARD_NODESTAMP_VALUE = "TREE_WIZARD_NODESTAMP_VALUE";
    public static final String NODE_STAMP_LABEL = "NODE_STAMP_LABEL";
    /**
     * Title key for the dialog that binds a property to data.
     */
    public static final String BINDING_EDITOR_TITLE = "BINDING_EDITOR_TITLE";
    public static final String CUSTOM_COMPONENT = "CUSTOM_COMPONENT";
    /**
     * A second bind-action label whose ampersand marker uses a different letter from
     * `BIND_D_MNEMONIC`. Having both lets two bind buttons in one dialog avoid sharing an access
     * key.
     */
    public static final String BIND_I_MNEMONIC = "BIND_I_MNEMONIC";
    /**
     * Title and message for the prompt shown when a chosen file lies outside the current document
     * root, plus a separate title for the save dialog. Message and title are distinct keys, so
     * each can be looked up on its own.
     */
    public static final String OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE = 
        "OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE";
    public static final String OBJECT_MEDIA_SOURCE_PROMPT_TITLE = 
        "OBJECT_MEDIA_SOURCE_PROMPT_TITLE";
    public static final String OBJECT_MEDIA_SOURCE_SAVE_TITLE = 
        "OBJECT_MEDIA_SOURCE_SAVE_TITLE";
    /**
     * Validation messages for an iteration tag's attributes. One covers an end value given without
     * a begin value, one the reverse, and one the case where neither begin nor end is given
     * without items. The texts quote attribute names in single quotes.
     */
    public static final String FOR_EACH_END_REQUIRED_MESSAGE = 
        "FOR_EACH_END_REQUIRED_MESSAGE";
    public static final String FOR_EACH_BEGIN_REQUIRED_MESSAGE = 
        "FOR_EACH_BEGIN_REQUIRED_MESSAGE";
    public static final String FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE = 
        "FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE";
    /**
     * The minimum/maximum texts for the date chooser and for the date-time range validator are the
     * same but sit under different keys. Each pair consists of one ordering message and two format
     * messages that name the `YYYY-MM-DD` layout.
     */
    public static final String CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE = 
        "CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE";
    public static final String CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE = 
        "CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE";
    public static final String CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE = 
        "CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE";
    /**
     * Validator counterparts of the `CHOOSE_DATE_` keys. Because they are separate rows, the two
     * components' messages can be reworded independently.
     */
    public static final String VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE = 
        "VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE";
    public static final String VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE = 
        "VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE";
    public static final String VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE = 
        "VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE";
    /**
     * Message reporting that a separator child is valid only under the `hint=choice` setting named
     * in its text.
     */
    public static final String NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE = 
        "NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE";
    /**
     * Keys for the second table-creation dialog, which has its own dialog title, header title and
     * description, top instruction and bind-now checkbox. These rows are separate from the
     * `TABLE_WIZARD_` rows, so both dialogs can coexist with different wording.
     */
    public static final String TABLE_CREATOR_V2_SUMMARY_DESC="TABLE_CREATOR_V2_SUMMARY_DESC";
    public static final String TABLE_CREATOR_V2_HEADER_TITLE="TABLE_CREATOR_V2_HEADER_TITLE";
    public static final String TABLE_CREATOR_V2_HEADER_DESC="TABLE_CREATOR_V2_HEADER_DESC";
    public static final String TABLE_CREATOR_V2_DLG_TITLE="TABLE_CREATOR_V2_DLG_TITLE";
    public static final String TABLE_CREATOR_V2_PANEL_TOP_INST="TABLE_CREATOR_V2_PANEL_TOP_INST";
    public static final String TABLE_CREATOR_V2_BIND_NOW_CB="TABLE_CREATOR_V2_BIND_NOW_CB";
    /**
     * Labels for choosing the table's data collection and element type, with a browse button.
     * `TABLE_CREATOR_V2_TABLE_BROWSE` is its own key even though it reads like
     * `TABLE_WIZARD_BIND_BROWSE`.
     */
    public static final String TABLE_CREATOR_V2_TABLE_DATA_LABEL = "TABLE_CREATOR_V2_TABLE_DATA_LABEL";
    /**
     * Title and text of the confirmation shown before a value-binding change discards earlier
     * edits. The text ends in a question, so it is shown with a yes/no choice.
     */
    public static final String TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE = "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE";
    public static final String TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT = "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT";
    public static final String TABLE_CREATOR_V2_TABLE_BROWSE = "TABLE_CREATOR_V2_TABLE_BROWSE";
    public static final String TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL = "TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL";
    /**
     * Instruction texts for choosing component ids, one for picking several ids and one for
     * picking a single id. Both describe how relative and absolute id references depend on the
     * current component.
     */
    public static final String DEFAULT_MULTI_ID_SELECTION_INSTR = "DEFAULT_MULTI_ID_SELECTION_INSTR";
    public static final String DEFAULT_ID_SELECTION_INSTR = "DEFAULT_ID_SELECTION_INSTR";
    /**
     * Labels for the available list, the selected list and the id field of the id selector. Each
     * label carries an ampersand marker, so the letters should stay distinct within the dialog.
     */
    public static final String ID_SELECTION_AVAILABLE = "ID_SELECTION_AVAILABLE";
    public static final String ID_SELECTION_SELECTED = "ID_SELECTION_SELECTED";
    public static final String ID_SELECTION_ID = "ID_SELECTION_ID";
    /**
     * Tooltip texts: one for an element that cannot be changed because it lives in another
     * document, and one marking a naming container.
     */
    public static final String ID_SELECTION_TT_NOT_MUTABLE = "ID_SELECTION_TT_NOT_MUTABLE";
    public static final String ID_SELECTION_TT_IS_NC = "ID_SELECTION_TT_IS_NC";
    /**
     * Texts for the shuttle controls that move entries out of and into the selected list, plus the
     * name of the id-setting step. `ID_SELECTION_NC_HINT` explains the asterisk that marks naming
     * containers in the list.
     */
    public static final String ID_SELECTION_LEFT_SHUTTLE = "ID_SELECTION_LEFT_SHUTTLE";
    public static final String ID_SELECTION_RIGHT_SHUTTLE = "ID_SELECTION_RIGHT_SHUTTLE";
    public static final String ID_SELECTION_SET_ID_TRANS = "ID_SELECTION_SET_ID_TRANS";
    public static final String ID_SELECTION_NC_HINT = "ID_SELECTION_NC_HINT";
    /**
     * Suffix text shown for an id that cannot be resolved.
     */
    public static final String ID_SELECTION_NOT_FOUND = "ID_SELECTION_NOT_FOUND";
    /**
     * Title and message shown when a single chosen component cannot be used. The message states
     * the condition: the component needs an id, and no id-less naming container may lie on its
     * path.
     */
    public static final String ID_SELECTION_SINGLE_VETO_TITLE = "ID_SELECTION_SINGLE_VETO_TITLE";
    public static final String ID_SELECTION_SINGLE_VETO_MESSAGE = "ID_SELECTION_SINGLE_VETO_MESSAGE";
    /**
     * Property-group names, one key per group, from `ADVANCED_GROUP` through `VALIDATION_GROUP`.
     * Each has a matching row near the end of `contents`, and the constants follow the same
     * alphabetical order as those rows.
     */
    public static final String ADVANCED_GROUP = "ADVANCED_GROUP";
    public static final String APPEARANCE_GROUP = "APPEARANCE_GROUP";
    public static final String BEHAVIOR_GROUP = "BEHAVIOR_GROUP";    
    public static final String BUTTON_ACTION_GROUP = "BUTTON_ACTION_GROUP";
    public static final String BUTTON_LINK_GROUP = "BUTTON_LINK_GROUP";
    public static final String CALENDAR_DATA_GROUP = "CALENDAR_DATA_GROUP";
    public static final String COLORS_GROUP = "COLORS_GROUP";    
    public static final String COLUMNS_GROUP = "COLUMNS_GROUP";
    public static final String COMMON_GROUP = "COMMON_GROUP";
    public static final String DATA_GROUP = "DATA_GROUP";
    public static final String DATES_GROUP = "DATES_GROUP";    
    public static final String ICONS_GROUP = "ICONS_GROUP";
    public static final String LABEL_AND_TEXT_GROUP = "LABEL_AND_TEXT_GROUP";
    public static final String LINK_ACTION_GROUP = "LINK_ACTION_GROUP";
    public static final String LINK_GROUP = "LINK_GROUP";    
    public static final String LISTENERS_GROUP = "LISTENERS_GROUP";
    public static final String LIST_DATA_GROUP = "LIST_DATA_GROUP";
    public static final String MENU_ACTION_GROUP = "MENU_ACTION_GROUP";
    public static final String MESSAGES_GROUP = "MESSAGES_GROUP";    
    public static final String NAVIGATION_ITEM_ACTION_GROUP = "NAVIGATION_ITEM_ACTION_GROUP";
    public static final String POPUP_GROUP = "POPUP_GROUP";
    public static final String RULES_GROUP = "RULES_GROUP";
    public static final String SECONDARY_WINDOW_GROUP = "SECONDARY_WINDOW_GROUP";    
    public static final String STYLE_AND_THEME_GROUP = "STYLE_AND_THEME_GROUP";
    public static final String STYLE_GROUP = "STYLE_GROUP";
    public static final String TEXT_GROUP = "TEXT_GROUP";
    public static final String VALIDATION_GROUP = "VALIDATION_GROUP";    
    /**
     * Category keys whose texts repeat `DISPLAY_NAME` and the `PALETTE_TOP_` texts under new
     * names. Keeping them as separate rows means a change to a palette label does not alter the
     * category label.
     */
    public static final String CATEGORY_ID_ADF_FACES = "CATEGORY_ID_ADF_FACES";
    public static final String CATEGORY_ID_COMMON = "CATEGORY_ID_COMMON";
    public static final String CATEGORY_ID_OPERATIONS = "CATEGORY_ID_OPERATIONS";
    public static final String CATEGORY_ID_LAYOUT = "CATEGORY_ID_LAYOUT";
    /**
     * Last constant; any key added to `contents` needs a matching constant here only if callers
     * refer to keys by constant rather than by literal.
     */
    public static final String CATEGORY_ID_OTHER = "CATEGORY_ID_OTHER";
    
    
}
