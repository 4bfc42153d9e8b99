/*
 * Collects the string and qualified-name constants that the ADF Faces design-time code shares: XML
 * namespaces and prefixes, library and servlet names, web.xml and configuration parameter names
 * and values, and the tag, facet, attribute and skin names found in page documents. As interface
 * fields every member is implicitly public, static and final. Each String set from a literal is a
 * compile-time constant that javac copies into every class reading it, so a changed value reaches
 * those classes only after they are recompiled. The Localizer and QualifiedName fields are not
 * constants; they are built once, when the interface is first initialised.
 */
package oracle.adfdtinternal.view.rich;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.jdeveloper.audit.service.Localizer;

public interface ADFFacesConstants {
  /**
   * XML namespace URIs are opaque identifiers matched character for character, so a changed letter
   * or an added trailing slash in any of these yields a different namespace.
   */
  public static final String JSF_HTML_NS = "http://java.sun.com/jsf/html";
  public static final String JSF_CORE_NS = "http://java.sun.com/jsf/core";
  public static final String JSTL_CORE_NS = "http://java.sun.com/jsp/jstl/core";
  public static final String JSP_PAGE_NS = "http://java.sun.com/JSP/Page";
  public static final String ADF_FACES_NS = "http://xmlns.oracle.com/adf/faces/rich";
  /**
   * The prefix is only the conventional one; an XML document may bind the ADF Faces namespace to
   * any prefix, so the namespace URI, not this string, identifies the tags.
   */
  public static final String ADF_FACES_PFX = "af";
  public static final String ADF_FACES_TAGLIB_NAME = "ADF Faces Components";
  public static final String ADF_FACES_TAGLIB_VERSION = "11";
  public static final String TRINIDAD_NS = "http://myfaces.apache.org/trinidad";
  public static final String TRINIDAD_HTML_NS = "http://myfaces.apache.org/trinidad/html";
  public static final String TRINIDAD_HTML_PFX = "trh";
  public static final String TRINIDAD_HTML_TAGLIB_NAME = "Trinidad HTML Components";
  public static final String TRINIDAD_HTML_TAGLIB_VERSION = "1.2";
  /**
   * The runtime and change manager library names end in 11, like ADF_FACES_TAGLIB_VERSION, but
   * they are separate literals, so updating the version in one leaves the others as they were.
   */
  public static final String ADF_FACES_RT_LIB_NAME = "ADF Faces Runtime 11";
  public static final String ADF_FACES_CHANGE_MANAGER_LIB_NAME =
    "ADF Faces Change Manager Runtime 11";
  public static final String ADF_WEBAPP_SHARED_LIBRARY_NAME =
    "adf.oracle.domain.webapp";
  public static final String ADF_FACES_DEFAULT_RENDER_KIT_ID =
    "oracle.adf.rich";
  /**
   * Holds the same string as FUSION_FX_SKIN further down; the two are separate fields, so editing
   * one does not change the other.
   */
  public static final String ADF_FACES_DEFAULT_SKIN = "fusionFx";
  public static final String ADF_FACES_RESOURCE_SERVLET_NAME = "resources";
  /**
   * A relative path whose leading .. climbs one directory: resolved against base/jdeveloper it
   * becomes base/oracle_common/modules/... . It reaches the jar only from a directory whose parent
   * holds oracle_common, and it uses forward slashes on every platform.
   */
  public static final String ADF_FACES_DATABDINDING_RUNTIME_JAR =
    "../oracle_common/modules/oracle.adf.view_11.1.1/adf-faces-databinding-rt.jar";
  public static final String ADF_FACES_RESOURCE_SERVLET_URL_PATTERN =
    "/adf/*";
  public static final String ADF_FACES_RESOURCE_SERVLET_URL_PATTERN_2 =
    "/afr/*";
  /**
   * Not a compile-time constant, so it is created when the interface is initialised; reading only
   * the inlined String constants does not trigger that initialisation, but reading this field or a
   * QualifiedName field does.
   */
  public static final Localizer AF_RULE_LOCALIZER =
    Localizer.instance("oracle.adfdtinternal.view.rich.resource.ADFFacesAuditResource");

  public static final String ADF_FACES_CONFIG_NS =
    "http://xmlns.oracle.com/adf/faces/config";

  public static final String ADF_FACES_SETTINGS_NS =
    "http://xmlns.oracle.com/adf/faces/setttings";

  /**
   * ADF Faces audit category name.
   */
  public static final String AF_CATEGORY_NAME = "adffaces-category";

  public static final String AF_MDS_CATEGORY_NAME = "adffacesmds-category";

    /**
   * ADF Faces audit category name.
   */
  public static final String AF_ACC_CATEGORY_NAME = "adffacesacc-category";

  
  public static final String ADF_FACES_CONTEXT_NAME = "requestContext";
  /**
   * Starts with a slash, so it is relative to the web application root, and it sits under WEB-INF,
   * which a servlet container does not serve directly to clients.
   */
  public static final String ADF_FACES_TEMP_DIR = "/WEB-INF/temp";
  public static final String ADF_FACES_TESTID_ATTR = "testId";
  /**
   * JSF reads this as a web.xml context parameter whose standard values are client and server, and
   * it uses server when the parameter is absent; the constant two lines below supplies client.
   */
  public static final String JSF_STATE_SAVING_PARAM_NAME =
    "javax.faces.STATE_SAVING_METHOD";
  public static final String JSF_STATE_SAVING_PARAM_ADF_DEFAULT_VALUE =
    "client";
  /**
   * Trinidad's change persistence parameter takes either the keyword session or a fully qualified
   * change manager class name; of the three values that follow, session has no dot while the two
   * class names do.
   */
  public static final String ADF_CHANGE_PERSISTENCE_PARAM_NAME =
    "org.apache.myfaces.trinidad.CHANGE_PERSISTENCE";
  public static final String ADF_CHANGE_PERSISTENCE_SESSION_CM = "session";
  public static final String ADF_CHANGE_PERSISTENCE_FILTERED_CM =
    "oracle.adf.view.rich.change.FilteredPersistenceChangeManager";
  public static final String ADF_CHANGE_PERSISTENCE_MDS_CM =
                 "oracle.adf.view.rich.change.MDSDocumentChangeManager";
  /**
   * Kept as a name rather than a class literal, so loading this interface does not need the JSF
   * servlet classes on the classpath.
   */
  public static final String FACES_SERVLET_CLASSNAME =
    "javax.faces.webapp.FacesServlet";
  // ADF CONFIG element
  public static final String ADFCONFIG_ADF_FACES_CONFIG =
    "adf-faces-config";
  public static final String ADFCONFIG_PERSISTENCE_CM =
    "persistent-change-manager";
  public static final String ADFCONFIG_PERSITENCE_CM_CLASS =
    "persistent-change-manager-class";

  /**
   * The hash name under Project that the adf faces migration source xml urls are stored.
   */
  public static final String ADF_FACES_PROJECT_HASH_NAME = "adf-faces-store";

  /**
   * The hash name under ADF_FACES_PROJECT_HASH_NAME hash for the adf faces migration feature.
   */
  public static final String ADF_FACES_PROJECT_MIGRATION_HASH_NAME =
    "migration";


  // ADF Faces metadata element
  public static final String ADF_FACES_METADATA_NS =
    "http://xmlns.oracle.com/adfdt/faces/rich/metadata";
  /**
   * Each QualifiedName pairs the metadata namespace with a local name through the static factory;
   * the pair is the identity, so isCustomizable under another namespace would be a different name.
   */
  public static final QualifiedName AFMD_ISADFFACESNAMESPACE =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS,
                                   "isAdfFacesNamespace");
  public static final QualifiedName AFMD_EVENTTYPES =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "clientEventTypes");
  public static final QualifiedName AFMD_TRIGGERTYPES =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "triggerTypes");
  public static final QualifiedName AFMD_CREATORGUI =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "creatorGui");
  public static final QualifiedName AFMD_ITERATORATTRIBUTE =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "iteratorAttribute");
  public static final QualifiedName AFMD_ISCUSTOMIZABLE =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "isCustomizable");
  public static final QualifiedName AFMD_ISSCOPEDIDHOLDER =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS, "isScopedIdHolder");
  public static final QualifiedName AFMD_ISMULTISCOPEDIDHOLDER =
    QualifiedName.getQualifiedName(ADF_FACES_METADATA_NS,
                                   "isMultiScopedIdHolder");

  // ADF Faces Component Tags
  public static final String CALENDAR = "calendar";
  /**
   * Tag names are bare local names with no prefix; on their own they identify an element only when
   * paired with a namespace such as ADF_FACES_NS, because other tag libraries may reuse the same
   * local name.
   */
  public static final String COMMAND_BUTTON = "commandButton";
  public static final String COMMAND_TOOLBAR_BUTTON = "commandToolbarButton";
  public static final String COMMAND_MENU_ITEM = "commandMenuItem";
  public static final String COMMAND_LINK = "commandLink";
  public static final String COMMAND_IMAGE_LINK = "commandImageLink";
  public static final String COMMAND_NAVIGATION_ITEM = "commandNavigationItem";
  public static final String ACTIVE_COMMAND_TOOLBAR_BUTTON =
    "activeCommandToolbarButton";
  public static final String SHOW_POPUP_BEHAVIOR = "showPopupBehavior";

  public static final String CONTEXT_INFO = "contextInfo";
  public static final String EXPORT_COLLECTION_ACTION_LISTENER =
    "exportCollectionActionListener";
  /**
   * ACTIONLISTENER and ACTION_LISTENER both hold actionListener, as do SELECT_ITEM_VALUE_ATTR and
   * VALUE_ATTR with value, and FACET_DETAIL_STAMP and DETAIL_STAMP_FACET with detailStamp; each
   * pair is two fields, so changing one leaves its twin unchanged.
   */
  public static final String ACTIONLISTENER = "actionListener";
  public static final String CLIENTLISTENER = "clientListener";
  public static final String DATA_FLAVOR = "dataFlavor";
  public static final String SETACTIONLISTENER = "setActionListener";
  public static final String SETPROPERTYLISTENER = "setPropertyListener";
  public static final String SHOW_DETAIL_ITEM = "showDetailItem";
  public static final String TABLE = "table";
  public static final String TREE = "tree";
  public static final String TREE_TABLE = "treeTable";
  public static final String VERBATIM = "verbatim";

  public static final String COMPONENT_DRAG_SOURCE = "componentDragSource";
  public static final String COLLECTION_DRAG_SOURCE = "collectionDragSource";

  // Common Facets:
  public static final String FACET_DETAIL_STAMP = "detailStamp";

  public static final String ACTION = "action";
  public static final String ACTION_LISTENER = "actionListener";
  public static final String ACTION_DELIVERY = "actionDelivery";

  // Common Attributes
  public static final String EXPORT_ID_ATTR = "exportedId";
  public static final String CUSTOMIZATION_ID_ATTR = "customizationId";
  public static final String PERSIST_ATTR = "persist";
  public static final String DONT_PERSIST_ATTR = "dontPersist";

  // af:table
  public static final String BANDING_SHADE_ATTR = "bandingShade";
  public static final String BEGIN_ATTR = "begin";
  public static final String BODY_CONTEXT_MENU_ID_ATTR = "bodyContextMenuId";
  public static final String CONTEXT_MENU_ID_ATTR = "contextMenuId";
  public static final String CONVERTER_ATTR = "converter";
  public static final String DEFAULT_COMMAND_ATTR = "defaultCommand";
  public static final String END_ATTR = "end";
  public static final String GRID_VISIBLE_ATTR = "gridVisible";
  public static final String HEADER_NO_WRAP_ATTR = "headerNoWrap";
  public static final String ICON_ATTR = "icon";
  public static final String ID_ATTR = "id";
  public static final String ITEMS_ATTR = "items";
  public static final String NAME_ATTR = "name";
  public static final String NO_WRAP_ATTR = "noWrap";
  public static final String PARTIAL_TRIGGERS_ATTR = "partialTriggers";
  public static final String ALIGN_ID = "alignId";
  public static final String POPUP_ID = "popupId";
  public static final String INITIAL_FOCUS_ID = "initialFocusId";
  public static final String PROPERTY_ATTR = "property";
  public static final String ROWS_ATTR = "rows";
  public static final String SELECT_ITEM_LABEL_ATTR = "label";
  public static final String SELECT_ITEM_VALUE_ATTR = "value";
  public static final String SEPARATE_ROWS_ATTR = "separateRows";
  public static final String SORT_PROPERTY_ATTR = "sortProperty";
  public static final String SORTABLE_ATTR = "sortable";
  public static final String SOURCE_ATTR = "source";
  public static final String STYLE_CLASS_ATTR = "styleClass";
  public static final String TARGET_FRAME_ATTR = "targetFrame";
  public static final String TEXT_ATTR = "text";
  public static final String TOOLBOXLAYOUT_ATTR = "toolboxLayout";
  public static final String USEWINDOW_ATTR = "useWindow";
  public static final String VALUE_ATTR = "value";
  public static final String VALUE_CHANGE_LISTENER_ATTR = "valueChangeListener";
  public static final String VAR_ATTR = "var";
  public static final String WIDTH_ATTR = "width";
  public static final String CLIENT_COMPONENT = "clientComponent";

  //af:table
  public static final String DISCRIMINANT = "discriminant";
  public static final String MODEL_NAME = "modelName";
  /**
   * These are the attribute texts true and false, not Boolean values; Boolean.parseBoolean returns
   * false for any other text, null included, so only a case-insensitive true reads as true.
   */
  public static final String TRUE = "true";
  public static final String FALSE = "false";

  public static final String TABLE_ELEMENT_ROW_BANDING_INTERVAL_ATTR =
    "rowBandingInterval";
  public static final String TABLE_ELEMENT_COLUMN_BANDING_INTERVAL_ATTR =
    "columnBandingInterval";
  public static final String TABLE_ELEMENT_ROW_SELECTION_ATTR =
    "rowSelection";
  public static final String TABLE_ELEMENT_ROW_SELECTION_ATTR_SINGLE_VALUE =
    "single";
  public static final String TABLE_ELEMENT_ROW_SELECTION_ATTR_MULTIPLE_VALUE =
    "multiple";

  // af:column
  public static final String COLUMN_ELEMENT = "column";
  public static final String COLUMN_ELEMENT_HEADERTEXT_ATTR = "headerText";
  public static final String COLUMN_ELEMENT_ALIGN_ATTR = "align";
  public static final String COLUMN_ELEMENT_ALIGN_ATTR_START_VALUE = "start";
  /**
   * COLUMN_ELEMENT_ALIGN_ATTR_END_VALUE and END_ATTR both hold end, one as an attribute value and
   * one as an attribute name, so a string comparison alone cannot tell which role is meant.
   */
  public static final String COLUMN_ELEMENT_ALIGN_ATTR_END_VALUE = "end";
  public static final String COLUMN_ELEMENT_ALIGN_ATTR_CENTER_VALUE = "center";
  public static final String COLUMN_ELEMENT_ALIGN_ATTR_LEFT_VALUE = "left";
  public static final String COLUMN_ELEMENT_ALIGN_ATTR_RIGHT_VALUE = "right";

  // af:table
  public static final String BANDING_SHADE_VALUE_LIGHT = "light";
  public static final String BANDING_SHADE_VALUE_DARG = "dark";

  // Elements
  public static final String HEAD_ELEMENT = "head";
  public static final String BODY_ELEMENT = "body";
  public static final String FACET_ELEMENT = "facet";
  public static final String FOR_EACH_ELEMENT = "forEach";
  public static final String SORTABLE_HEADER_ELEMENT = "sortableHeader";
  public static final String FORM_ELEMENT = "form";
  public static final String SUBFORM_ELEMENT = "subform";
  public static final String POPUP_ELEMENT = "popup";
  public static final String DOCUMENT_ELEMENT = "document";
  public static final String INPUT_CHOICE_ELEMENT = "inputChoice";
  public static final String INPUT_TEXT_ELEMENT = "inputText";
  public static final String OUTPUT_FORMATTED_ELEMENT = "outputFormatted";
  public static final String OUTPUT_TEXT_ELEMENT = "outputText";
  public static final String SELECT_INPUT_TEXT_ELEMENT = "selectInputText";

  // af:navigationpane
  public static final String NAVIGATION_PANE_ELEMENT = "navigationPane";
  public static final String SEPARATOR_ELEMENT = "separator";
  public static final String HINT_ATTR = "hint";

  // af:panelpartialroot
  public static final String PANEL_PARTIAL_ROOT = "panelPartialRoot";

  public static final String CHOOSE_DATE = "chooseDate";
  public static final String INPUT_DATE = "inputDate";
  public static final String INPUT_FILE = "inputFile";

  // ChooseDate attributes
  public static final String CHOOSE_DATE_MAX_VALUE_ATTR = "maxValue";
  public static final String CHOOSE_DATE_MIN_VALUE_ATTR = "minValue";

  // ValidateDateTimeRange
  public static final String VALIDATE_DATE_TIME_RANGE = "validateDateTimeRange";
  /**
   * The chooseDate bounds are named maxValue and minValue, while validateDateTimeRange names its
   * bounds minimum and maximum, so the two sets of names cannot be swapped.
   */
  public static final String VALIDATE_DATE_TIME_RANGE_MINIMUM_ATTR = "minimum";
  public static final String VALIDATE_DATE_TIME_RANGE_MAXIMUM_ATTR = "maximum";


  // af:treetable facets
  public static final String HEADER_FACET = "header";
  public static final String DETAIL_STAMP_FACET = "detailStamp";
  public static final String NODE_STAMP_FACET = "nodeStamp";

  // af: page attributes
  public static final String FUSION_FX_SKIN = "fusionFx";
  /**
   * Skin names differ by suffix: fusion, fusionFx and fusion-11.1.1.3.0 are three distinct names,
   * and a startsWith("fusion") check would match all three rather than only FUSION_SKIN.
   */
  public static final String FUSION_11_1_1_3_0_SKIN = "fusion-11.1.1.3.0";
  public static final String FUSION_SKIN = "fusion";
  public static final String BLAF_PLUS_RICH_SKIN = "blafplus-rich";
  public static final String BLAF_PLUS_MEDIUM_SKIN = "blafplus-medium";
  public static final String SIMPLE_SKIN = "simple";

  // af customized attribute.
  public static final String ADFP_CUSTOMIZABLE_NS =
    "http://xmlns.oracle.com/adf/pageeditor";

  /**
   * The attribute name belongs to the page editor namespace above rather than ADF_FACES_NS, so it
   * identifies the attribute only when paired with ADFP_CUSTOMIZABLE_NS.
   */
  public static final String ADFP_PAGE_CUSTOMIZABLE = "pageCustomizable";
}
