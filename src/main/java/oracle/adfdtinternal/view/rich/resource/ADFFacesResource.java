/*
 * English text table for IDE wizards, settings panels, migration progress and property editors,
 * plus static helpers to read it. getBundle loads the bundle once through ResourceBundle.getBundle
 * under this class's own name and caches it in instance. get, and its alias res, read a value by
 * key from that cached bundle. format passes the value through MessageFormat. The String constants
 * at the end repeat each key, so callers can name entries by field and not by literal.
 */
package oracle.adfdtinternal.view.rich.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extending ListResourceBundle lets the standard ResourceBundle machinery create this class
 * through its implicit public no-argument constructor and read its entries from getContents;
 * ADFFacesResource_en inherits all of it unchanged.
 */
public class ADFFacesResource extends ListResourceBundle {
  /**
   * Null until the first getBundle call, then kept for the life of the class, so the locale in
   * effect at that first call decides the bundle for every later lookup, even if the default
   * locale changes afterwards.
   */
  private static ResourceBundle instance;
  public static final ResourceBundle getBundle() {
      // Only the first call, or a call after a failed first lookup, reaches
      // ResourceBundle.getBundle; every other call returns the same cached object.
      if (instance == null) {
      // Uses the default locale and searches from the most specific name to the base: with en_US
      // it tries ADFFacesResource_en_US, then ADFFacesResource_en, then ADFFacesResource. If none
      // loads, MissingResourceException propagates and instance stays null, so the next call tries
      // again.
      instance = ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.resource.ADFFacesResource");
      }
      return instance;
  }
  /**
   * Returns the text exactly as stored, with its & marks, HTML tags and trailing spaces. An
   * unknown key throws MissingResourceException and a null key throws NullPointerException; no
   * default text is substituted, unlike ADFFacesResources.getTranslatedString.
   */
  public static String get(String resourceName) {
      return getBundle().getString(resourceName);
  }
  /**
   * Same result as get; it only delegates.
   */
  public static String res(String resourceName) {
      return get(resourceName);
  }
  /**
   * The stored value is a MessageFormat pattern, so {0} is replaced by args[0]. For example, a
   * value "Migrating {0}" with "a.jsff" gives "Migrating a.jsff". Single quotes act as escape
   * marks and are dropped: 'testId' in ADF_ENABLE_TEST_ID_INSTR comes back as testId, and
   * "property's" in PERSIST_EDITOR_REMIND_ALL loses its apostrophe. Read such values with get or
   * res. No value here contains braces, so any args are currently ignored.
   */
  public static String format(String resourceName, Object...args) {
      return MessageFormat.format(get(resourceName), args);
  }
    /**
     * Returns the shared static array itself, not a copy. This class and ADFFacesResource_en both
     * hand out the same array.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a pair: first the key, which must be a String, then its String value, which
     * getString returns. A new entry needs a row here and a matching constant below, or lookups
     * with it throw MissingResourceException.
     */
    static final Object[][] contents = {
    {"FRAGMENT_SHORT_LABEL", "JSF Page Fragment"}, 
    {"FRAGMENT_LONG_LABEL", 
     "Creates a new JSF Page Fragment (.jsff) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator."}, 
    {"FRAGMENT_WIZ_TITLE", 
     "Create New JSF Page Fragment"}, 
    {"FRAGMENT_DESC", 
     "Creates a new JSF Page Fragment and configures your project for its use."}, 
    {"FRAGMENT_EXPAND_TITLE", "Page Implementation"}, 
    {"ADF_VIEW_SETTINGS_PANEL_TITLE", "ADF View"}, 
    {"ADF_SHOW_JSF_COMPS_INSTR", 
     "When ADF Faces is present, JSF HTML widgets will not show when dropping datacontrols."}, 
    {"ADF_SHOW_JSF_COMPS_LABEL", "Include &JSF HTML Widgets"}, 
    {"ADF_ENABLE_TEST_ID_INSTR", 
     "The ADF Faces 'testId' attribute can be used to guarantee that the component has an ID set on the DOM at runtime. "}, 
    {"ADF_ENABLE_TEST_ID_LABEL", 
     "&Enable automatic generation of 'testId'"}, 
    {"ADF_ALLOW_CUSTOMIZATION", "Allow &Customizations"}, 
    {"ADF_ENABLE_USER_CUSTOMIZATIONS", "E&nable User Customizations"}, 
    {"ADF_ENABLE_SEEDED_CUSTOMIZATIONS", 
     "Enable &Seeded Customizations"}, 
    {"ADF_DURATION_SESSION", "&For Duration of Session"}, 
    {"ADF_ACROSS_SESSIONS", "&Across Sessions using MDS"}, 
    {"MDS_INSTR_TEXT", "Configure customization options for ADF Faces. Note that write access to WEB-INF/web.xml is required."}, 
    {"MDS_INSTR_TEXT_NOT_FOR_CUST_ROLE", "(This option is not available for Customization Role.)"}, 
    {"ADF_DEFAULT_SKIN_INSTR_TEXT", 
     "Configure default skin family for this project."}, 
    {"ADF_DEFAULT_SKIN_FAMILY", "&Default Skin Family:"}, 
    {"JSFW_LAYOUT_SECTION_HEADER", 
     "Initial Page Layout and Content"}, 
    {"JSFW_LAYOUT_BLANK_PAGE", "Blan&k Page"}, 
    {"JSFW_LAYOUT_PAGE_TEMPLATE", "&Page Template"}, 
    {"JSFW_LAYOUT_QUICK_START", "&Quick Start Layout"}, 
    {"JSFW_LAYOUT_BROWSE", "Bro&wse..."}, 
    {"JSFW_INSTR_TEXT", 
     "<html>Optionally reference a <a href=\"http:pagetemplate\">Page Template</a> to include its content in this page, or apply a <a href=\"http:quickstart\">Quick Start Layout</a> to add and configure an initial set of layout components.</html>"}, 
    {"JSF12_MIG_TASK", "Migrate ADF Faces page to JSF 1.2"}, 
    {"PARTIAL_TRIGGERS_EDITOR_INSTR", 
     "Select from a list of existing component IDs or enter a new value. (Use the up/down buttons to re-arrange the order of the list.)"}, 
    {"MENU_EXTENSION_TOOLTIP", "Click to see the Submemu"}, 
    {"COMP_ID_MIG_INSTR", 
     "<html>ADF Faces highly recommends that all components have unique IDs. This migrator will add IDs to your components. In addition, customizationId and testId are now deprecated. While migrating, if these attributes are found, they will be removed. If the ID is also absent, its value will be taken from either of these. If conflicts occur, the element will not be modified and you will have to correct these manually. Such cases will be flagged as errors on the page.</html>"}, 
    {"COMP_ID_MIG_HEADING", "ADF Faces Component ID Migration"}, 
    {"COMP_ID_MIG_GO", "Add component IDs and migrate instances of customizationId and testId."}, 
    {"COMP_ID_MIG_NOGO", "Do not migrate component IDs"}, 
    {"COMP_ID_MIG_OPTION", "&Migrate Component IDs"}, 
    {"COMP_ID_MIG_RAND_INCLUDE_IDS", 
     "Randomize IDs in included pages (if f:subview is not used)."}, 
    {"COMP_ID_MIG_SHORT_HEADING", "Component IDs"}, 
    {"COMP_ID_MIG_TITLE", "ADF Faces Component ID Migration"}, 
    {"COMP_ID_MIG_TASK_TITLE", "Migrating project"}, 
    {"COMP_ID_MIG_PROGRESS_TITLE", "Beginning migration..."}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_1", 
     "Getting list of JSP files to migrate..."}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_FILE_STATUS", 
     "Determining file status for"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_FILES", "files..."}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_CHECKING", "Checking"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_REMAINING", "remaining"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_CHECKING_OUT", 
     "Checking out files from source control"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_STARTING", "Starting migration on"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_MIGRATING", "Migrating"}, 
    {"COMP_ID_MIG_PROGRESS_UPDATE_FINISH", "Finished migration."}, 
    {"PERSIST_EDITOR_INSTR_PERSISTS", 
     "Select the attributes whose values you do want to persist for this component instance. If an attribute is included in both the persist and dontPersist lists, dontPersists takes precedence."}, 
    {"PERSIST_EDITOR_INSTR_DONTPERSISTS", 
     "Select the attributes whose values you do not want to persist for this component instance. If an attribute is included in both the persist and dontPersist lists, dontPersists takes precedence."}, 
    {"PERSIST_EDITOR_ALL", "<All Available>"}, 
    {"PERSIST_EDITOR_REMIND_ALL_TITLE", "All Attributes Selected"}, 
    {"PERSIST_EDITOR_REMIND_ALL", 
     "As an alternative to manually specifying all available persistable attributes, you could choose <All Available> in the property's combobox. That way, any persistable attributes added to this component in the future would automatically be included."}, 
    {"TAGLIB_CONFIG_EDITOR_TAB_NAME", "View"}, 
    {"TAGLIB_CONFIG_EDITOR_PAGE_HEADER", 
     "Tag Configuration "}, 
    {"TAGLIB_CONFIG_EDITOR_TAGLIB_URI", 
     "Tag Library URI"}, 
    {"TAGLIB_CONFIG_EDITOR_TAG_ATTRS_HEADER", 
     "Tag Attributes"}, 
    {"TAGLIB_CONFIG_EDITOR_TAGS_HEADER", 
     "Tags"}, 
    {"TAGLIB_CONFIG_EDITOR_COL_NAME", 
     "Name"}, 
    {"TAGLIB_CONFIG_EDITOR_COL_PERSIST_CHANGES", 
     "Persist Changes"}, 
    {"PANEL_SPLITTER_RESIZE_HINT", 
     "Drag to move the splitter position"}, 
    {"PANEL_SPLITTER_RESIZE_TXN", 
     "Change splitter position"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_TOP_HINT", 
     "Drag to resize top facet"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_TOP_TXN", 
     "Change top facet height"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_HINT", 
     "Drag to resize bottom facet"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_TXN", 
     "Change bottom facet height"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_START_HINT", 
     "Drag to resize start facet"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_START_TXN", 
     "Change start facet width"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_END_HINT", 
     "Drag to resize end facet"}, 
    {"PANEL_STRETCH_LAYOUT_RESIZES_END_TXN", 
     "Change end facet width"}, 
    {"ADF_FACES_EXTENSION", "&ADF Faces Extension"}
    };
    /**
     * Each constant's value is its own name, and the constants match the rows of contents one to
     * one and in the same order. Because they are compile-time constants, callers compile the
     * literal string into their own code.
     */
    public static final String FRAGMENT_SHORT_LABEL =
      "FRAGMENT_SHORT_LABEL";
    public static final String FRAGMENT_LONG_LABEL = "FRAGMENT_LONG_LABEL";
    public static final String FRAGMENT_WIZ_TITLE = "FRAGMENT_WIZ_TITLE";
    public static final String FRAGMENT_DESC = "FRAGMENT_DESC";
    public static final String FRAGMENT_EXPAND_TITLE =
      "FRAGMENT_EXPAND_TITLE";
    public static final String ADF_VIEW_SETTINGS_PANEL_TITLE =
      "ADF_VIEW_SETTINGS_PANEL_TITLE";
    public static final String ADF_SHOW_JSF_COMPS_INSTR =
      "ADF_SHOW_JSF_COMPS_INSTR";
    public static final String ADF_SHOW_JSF_COMPS_LABEL =
      "ADF_SHOW_JSF_COMPS_LABEL";
    /**
     * The value for this key holds 'testId' in single quotes and ends with a space; get returns
     * both unchanged, while format drops the quotes.
     */
    public static final String ADF_ENABLE_TEST_ID_INSTR =
      "ADF_ENABLE_TEST_ID_INSTR";
    public static final String ADF_ENABLE_TEST_ID_LABEL =
      "ADF_ENABLE_TEST_ID_LABEL";
    public static final String ADF_ALLOW_CUSTOMIZATION =
      "ADF_ALLOW_CUSTOMIZATION";
    public static final String ADF_ENABLE_USER_CUSTOMIZATIONS =
      "ADF_ENABLE_USER_CUSTOMIZATIONS";
    public static final String ADF_ENABLE_SEEDED_CUSTOMIZATIONS =
      "ADF_ENABLE_SEEDED_CUSTOMIZATIONS";
    public static final String ADF_DURATION_SESSION =
      "ADF_DURATION_SESSION";
    public static final String ADF_ACROSS_SESSIONS = "ADF_ACROSS_SESSIONS";
    /**
     * MDS_INSTR_TEXT and MDS_INSTR_TEXT_NOT_FOR_CUST_ROLE are separate entries, so each text can
     * be shown alone or both together.
     */
    public static final String MDS_INSTR_TEXT = "MDS_INSTR_TEXT";
    public static final String MDS_INSTR_TEXT_NOT_FOR_CUST_ROLE =
      "MDS_INSTR_TEXT_NOT_FOR_CUST_ROLE";
    public static final String ADF_DEFAULT_SKIN_INSTR_TEXT =
      "ADF_DEFAULT_SKIN_INSTR_TEXT";
    public static final String ADF_DEFAULT_SKIN_FAMILY =
      "ADF_DEFAULT_SKIN_FAMILY";
    public static final String JSFW_LAYOUT_SECTION_HEADER =
      "JSFW_LAYOUT_SECTION_HEADER";
    public static final String JSFW_LAYOUT_BLANK_PAGE =
      "JSFW_LAYOUT_BLANK_PAGE";
    public static final String JSFW_LAYOUT_PAGE_TEMPLATE =
      "JSFW_LAYOUT_PAGE_TEMPLATE";
    public static final String JSFW_LAYOUT_QUICK_START =
      "JSFW_LAYOUT_QUICK_START";
    public static final String JSFW_LAYOUT_BROWSE = "JSFW_LAYOUT_BROWSE";
    /**
     * The value is a whole HTML fragment inside html tags, with two anchors whose href values this
     * class only stores and never reads.
     */
    public static final String JSFW_INSTR_TEXT = "JSFW_INSTR_TEXT";
    public static final String JSF12_MIG_TASK = "JSF12_MIG_TASK";
    public static final String PARTIAL_TRIGGERS_EDITOR_INSTR =
      "PARTIAL_TRIGGERS_EDITOR_INSTR";
    public static final String MENU_EXTENSION_TOOLTIP =
      "MENU_EXTENSION_TOOLTIP";
    public static final String COMP_ID_MIG_INSTR = "COMP_ID_MIG_INSTR";
    public static final String COMP_ID_MIG_HEADING =
      "COMP_ID_MIG_HEADING";
    public static final String COMP_ID_MIG_GO = "COMP_ID_MIG_GO";
    public static final String COMP_ID_MIG_NOGO = "COMP_ID_MIG_NOGO";
    public static final String COMP_ID_MIG_OPTION = "COMP_ID_MIG_OPTION";
    public static final String COMP_ID_MIG_RAND_INCLUDE_IDS =
      "COMP_ID_MIG_RAND_INCLUDE_IDS";
    public static final String COMP_ID_MIG_SHORT_HEADING =
      "COMP_ID_MIG_SHORT_HEADING";
    public static final String COMP_ID_MIG_TITLE = "COMP_ID_MIG_TITLE";
    public static final String COMP_ID_MIG_TASK_TITLE =
      "COMP_ID_MIG_TASK_TITLE";
    public static final String COMP_ID_MIG_PROGRESS_TITLE =
      "COMP_ID_MIG_PROGRESS_TITLE";
    /**
     * The COMP_ID_MIG_PROGRESS_UPDATE_* values are sentence pieces without placeholders, such as
     * "Determining file status for" and "files...". A file count placed between them is never
     * inserted by format, so it has to be joined to the pieces by string concatenation.
     */
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_1 =
      "COMP_ID_MIG_PROGRESS_UPDATE_1";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_FILE_STATUS =
      "COMP_ID_MIG_PROGRESS_UPDATE_FILE_STATUS";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_FILES =
      "COMP_ID_MIG_PROGRESS_UPDATE_FILES";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_CHECKING =
      "COMP_ID_MIG_PROGRESS_UPDATE_CHECKING";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_REMAINING =
      "COMP_ID_MIG_PROGRESS_UPDATE_REMAINING";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_CHECKING_OUT =
      "COMP_ID_MIG_PROGRESS_UPDATE_CHECKING_OUT";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_STARTING =
      "COMP_ID_MIG_PROGRESS_UPDATE_STARTING";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_MIGRATING =
      "COMP_ID_MIG_PROGRESS_UPDATE_MIGRATING";
    public static final String COMP_ID_MIG_PROGRESS_UPDATE_FINISH =
      "COMP_ID_MIG_PROGRESS_UPDATE_FINISH";
    /**
     * The PERSISTS and DONTPERSISTS instruction values both say that dontPersist wins when an
     * attribute is in both lists.
     */
    public static final String PERSIST_EDITOR_INSTR_PERSISTS =
      "PERSIST_EDITOR_INSTR_PERSISTS";
    public static final String PERSIST_EDITOR_INSTR_DONTPERSISTS =
      "PERSIST_EDITOR_INSTR_DONTPERSISTS";
    public static final String PERSIST_EDITOR_ALL =
      "PERSIST_EDITOR_ALL";
    public static final String PERSIST_EDITOR_REMIND_ALL_TITLE =
      "PERSIST_EDITOR_REMIND_ALL_TITLE";
    /**
     * The value contains an apostrophe, so format would alter it; fetch it with get or res.
     */
    public static final String PERSIST_EDITOR_REMIND_ALL =
      "PERSIST_EDITOR_REMIND_ALL";
    public static final String TAGLIB_CONFIG_EDITOR_TAB_NAME =
      "TAGLIB_CONFIG_EDITOR_TAB_NAME";
    /**
     * The value ends with a trailing space, which every lookup returns as stored.
     */
    public static final String TAGLIB_CONFIG_EDITOR_PAGE_HEADER =
      "TAGLIB_CONFIG_EDITOR_PAGE_HEADER";
    public static final String TAGLIB_CONFIG_EDITOR_TAGLIB_URI =
      "TAGLIB_CONFIG_EDITOR_TAGLIB_URI";
    public static final String TAGLIB_CONFIG_EDITOR_TAG_ATTRS_HEADER =
      "TAGLIB_CONFIG_EDITOR_TAG_ATTRS_HEADER";
    public static final String TAGLIB_CONFIG_EDITOR_TAGS_HEADER =
      "TAGLIB_CONFIG_EDITOR_TAGS_HEADER";
    public static final String TAGLIB_CONFIG_EDITOR_COL_NAME =
      "TAGLIB_CONFIG_EDITOR_COL_NAME";
    public static final String TAGLIB_CONFIG_EDITOR_COL_PERSIST_CHANGES =
      "TAGLIB_CONFIG_EDITOR_COL_PERSIST_CHANGES";
    /**
     * The PANEL_* keys come in HINT and TXN pairs, one pair each for the splitter and for the top,
     * bottom, start and end facets, so a new resize target needs both a HINT key and a TXN key.
     */
    public static final String PANEL_SPLITTER_RESIZE_HINT =
      "PANEL_SPLITTER_RESIZE_HINT";
    public static final String PANEL_SPLITTER_RESIZE_TXN =
      "PANEL_SPLITTER_RESIZE_TXN";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_TOP_HINT =
      "PANEL_STRETCH_LAYOUT_RESIZES_TOP_HINT";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_TOP_TXN =
      "PANEL_STRETCH_LAYOUT_RESIZES_TOP_TXN";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_HINT =
      "PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_HINT";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_TXN =
      "PANEL_STRETCH_LAYOUT_RESIZES_BOTTOM_TXN";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_START_HINT =
      "PANEL_STRETCH_LAYOUT_RESIZES_START_HINT";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_START_TXN =
      "PANEL_STRETCH_LAYOUT_RESIZES_START_TXN";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_END_HINT =
      "PANEL_STRETCH_LAYOUT_RESIZES_END_HINT";
    public static final String PANEL_STRETCH_LAYOUT_RESIZES_END_TXN =
      "PANEL_STRETCH_LAYOUT_RESIZES_END_TXN";
    /**
     * Last constant, matching the last row of contents; its value keeps its & because get does no
     * processing.
     */
    public static final String ADF_FACES_EXTENSION = "ADF_FACES_EXTENSION";
}
