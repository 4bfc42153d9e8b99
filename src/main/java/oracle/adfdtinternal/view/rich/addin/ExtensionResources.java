/*
 * Supplies the English UI strings for the addin as a list resource bundle and offers static lookup
 * helpers. getBundle loads the bundle family by name once and caches it, so get, res and format
 * all read through that one cached bundle. The bundle is chosen for the default locale at first
 * use.
 */
package oracle.adfdtinternal.view.rich.addin;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Strings used for JDeveloper specific UI
 */
public class ExtensionResources extends ListResourceBundle
{
  /**
   * This field stays null until the first getBundle call, and later locale changes do not reload
   * it.
   */
  private static ResourceBundle instance = null;
  public static final ResourceBundle getBundle()
  {
    if (instance == null)
    {
      instance = ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.addin.ExtensionResources");
    }
    return instance;
  }

  public static String get(String key){
    // getString throws MissingResourceException for an unknown key rather than returning null.
    return getBundle().getString(key);
  }

  public static String res(String key)
  {
    return get(key);
  }

  public static String format(String key, Object... arguments)
  {
    // MessageFormat fills {0}, {1} and so on. None of the current strings contain placeholders, so
    // format returns them unchanged.
    return MessageFormat.format(get(key), arguments);
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * The keys are compile-time constants, so referring to them before their declarations below is
   * legal.
   */
  static final Object[][] contents = {

    //////////////////////////////////////////////////////////////////////////////
    // English text goes here //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////



    { ExtensionResources.EXTENSION_NAME,                 "ADF Faces Design Time" },

    { ExtensionResources.EXTENSION_OWNER,                "Alex Sample" },

    { ExtensionResources.JSPVE_TITLE,                    "Design" },

    { ExtensionResources.PREVIEW_LABEL,                  "Preview" },

    { ExtensionResources.TECHNOLOGY_DESCRIPTION,
      "ADF Faces adds very high quality components, a dialog framework, "+
      "as well as personalization and skinning capabilities. ADF Faces features include: file upload support, "+
      "client-side validation, partial rendering of a page (AJAX-style), "+
      "data tables, hierarchical tables, color/date pickers, progress indicators, "+
      "menu tabs/buttons, wizards, internationalization and accessibility."
    },
    

    { ExtensionResources.CEDITOR_TEMPLATE_LABEL,         "ADF Faces" },

  };

  // Display names
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String JSPVE_TITLE = "JSPVE_TITLE";
  public static final String PREVIEW_LABEL = "PREVIEW_LABEL";
  public static final String TECHNOLOGY_DESCRIPTION = "TECHNOLOGY_DESCRIPTION";
  public static final String CEDITOR_TEMPLATE_LABEL = "CEDITOR_TEMPLATE_LABEL";
}
