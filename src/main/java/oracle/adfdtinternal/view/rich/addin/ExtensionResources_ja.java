/*
 * Supplies Japanese translations for the same six keys as the English bundle. It extends
 * ListResourceBundle directly, so it has none of the static helpers. ResourceBundle.getBundle
 * picks it when the requested locale is Japanese and falls back to the base bundle for any key
 * missing here.
 */
package oracle.adfdtinternal.view.rich.addin;

import java.util.ListResourceBundle;

public class ExtensionResources_ja extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each key string must match the English bundle exactly, because lookup goes by the string
   * value, not by which class declares the constant.
   */
  static final Object[][] contents = {

    //////////////////////////////////////////////////////////////////////////////
    // Japanese text goes here //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    { ExtensionResources_ja.EXTENSION_NAME,                 "ADF Facesデザインタイム" },

    { ExtensionResources_ja.EXTENSION_OWNER,                "アレックス・サンプル" },

    { ExtensionResources_ja.JSPVE_TITLE,                    "設計" },

    { ExtensionResources_ja.PREVIEW_LABEL,                   "プレビュー" },

    { ExtensionResources_ja.TECHNOLOGY_DESCRIPTION,
      "ADF Facesは、高品質のコンポーネント、ダイアログ・フレームワークおよびパーソナライズとスキニングの機能を追加します。ADF Facesの機能には、ファイル・アップロードのサポート、クライアント・サイド検証、ページの部分レンダリング(AJAXスタイル)、データ表、階層表、カラー/日付ピッカー、進行状況インジケータ、メニュー・タブ/ボタン、ウィザード、国際化、アクセシビリティなどがあります。"
    },


    { ExtensionResources_ja.CEDITOR_TEMPLATE_LABEL,         "ADF Faces" },

  };

  // Display names
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String JSPVE_TITLE = "JSPVE_TITLE";
  public static final String PREVIEW_LABEL = "PREVIEW_LABEL";
  public static final String TECHNOLOGY_DESCRIPTION = "TECHNOLOGY_DESCRIPTION";
  public static final String CEDITOR_TEMPLATE_LABEL = "CEDITOR_TEMPLATE_LABEL";
}
