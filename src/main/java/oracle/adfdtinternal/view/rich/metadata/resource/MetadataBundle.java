/*
 * Supplies the display strings for a visual design-time component editor: palette categories,
 * property group names, table/tree-table wizard labels, id-selection dialog text and design-time
 * validation messages. Text is stored as key/value rows in a static two-dimensional array and
 * served through the standard ResourceBundle lookup, since this class is a ListResourceBundle.
 * Callers pass one of the public String constants, whose value is the key itself, to the static
 * helpers get, res or format. Those helpers share one lazily loaded bundle, obtained through
 * ResourceBundle.getBundle under this class's own fully qualified name, so a locale-specific
 * variant is used when one can be found.
 */
package oracle.adfdtinternal.view.rich.metadata.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Acts both as the default bundle, whose rows come from getContents, and as a holder of key
 * constants. Code that only needs strings never has to construct it; it calls the static helpers,
 * which go through ResourceBundle.getBundle.
 */
public class MetadataBundle
  extends ListResourceBundle
{

  /**
   * Holds the bundle that getBundle loads on its first call and returns unchanged after that. It
   * is loaded for whatever the default locale is at that moment, so later changes to the default
   * locale do not affect lookups through get, res or format.
   */
  private static ResourceBundle instance = null;
  /**
   * Each row is a pair: the first element is the lookup key and the second is the text returned
   * for it. Keys are matched exactly and are case-sensitive, so a row key must equal the value of
   * its public constant. Most constants below are declared under the same name, holding that same
   * string. Values are returned as typed, including the & markers inside labels, the literal
   * "&lt;" text in the empty-column label and the trailing space after "ADF Faces Metadata". The
   * array is static, so every instance of this class reads the same rows.
   */
  static final Object[][] contents =
  {
  
    {"DISPLAY_NAME", "ADF Faces"}   
             
    ,{"COLLECTION_DRAG_SOURCE_DEPRECATED", "\"af:collectionDragSource\" is deprecated. \"af:dragSource\" should be used instead."}

          
    ,{"PALETTE_TOP_OPERATIONS", "Operations"}
           
    ,{"PALETTE_TOP_COMMON", "Common Components"}
          
    ,{"PALETTE_TOP_LAYOUT", "Layout"}
           
    ,{"PALETTE_TOP_OTHER", "Other"}
          
    ,{"ADF_FACES_METADATA", "ADF Faces Metadata "}
            
    ,{"EVENTS_GROUP" , "JavaScript Events"}
            
    ,{"CORE_GROUP" , "Core"}
            
    ,{"MESSAGE_GROUP" , "Message"}
            
    ,{"HTML_DISPLAY_NAME", "ADF Faces HTML"}
     
    //Table Wizard
    ,{"TABLE_WIZARD_WELCOME_TITLE", "Welcome to the Create ADF Faces Table Wizard"}
    
    ,{"TABLE_WIZARD_WELCOME_DESC", "This wizard helps you quickly create an ADF Faces " +
                                   "table including setting column information as " +
                                   "well as formatting.  Click Next to continue."}
                          
    ,{"TABLE_WIZARD_FINISH_TITLE", "You have finished creating a new ADF Faces Table"}

    ,{"TABLE_WIZARD_FINISH_DESC", "The new ADF Faces table will appear in the visual editor " +
                                   "when you click the Finish button.  To reenter this wizard, " + 
                                   "you may double-click the table, or right click on the table " +
                                   "and select the \"Properties...\" command from the pop-up menu."}
                          
    ,{"TABLE_WIZARD_FINISH_LABEL"     , "Finish"}
    
    ,{"TABLE_WIZARD_BINDING_LABEL"    , "Binding"}

    ,{"TABLE_WIZARD_BINDING_DESC"     , "Choose to bind the table now or specify a " +
                                        "number of columns and bind the table later."}

    ,{"TABLE_WIZARD_ERROR_VALUE" , "Please specify a value for the value binding."}

    ,{"TABLE_WIZARD_ERROR_VAR" , "Please specify a value for the var attribute."}
 
    ,{"TABLE_WIZARD_ERROR_COLUMNS" , "Please specify the number of columns."}
           
    ,{"TABLE_WIZARD_BIND_NOW_LABEL"   , "Bin&d Now"}

    ,{"TABLE_WIZARD_BIND_VALUE_LABEL" , "V&alue:"}
            
    ,{"BIND_D_MNEMONIC", "Bin&d..."}

    ,{"TABLE_WIZARD_VAR_LABEL" , "&Var:"}

    ,{"TABLE_WIZARD_DATATYPE_LABEL"   , "Data &Type Hint:"}

    ,{"TABLE_WIZARD_BIND_BROWSE"      , "Bro&wse..."}

    ,{"TABLE_WIZARD_BIND_LATER_LABEL" , "Bind &Later"}

    ,{"TABLE_WIZARD_BIND_COUNT"       , "Column Coun&t:"}

    ,{"TABLE_WIZARD_ERROR"            , "Error"}

    ,{"TABLE_WIZARD_COLUMN_SUMMARY_LABEL"  , "Column Summary"}

    ,{"TABLE_WIZARD_COLUMN_DETAILS_LABEL"  , "Column Details"}

    ,{"TABLE_WIZARD_COLUMN_DESC", "Enter the following information for each of the " +
                                  "columns that will appear in this table."}
                            
    ,{"TABLE_WIZARD_COLUMN_SUMMARY_DESC", "The following columns will appear in this table.  " +
                                          "Edit the existing columns, change the display order, " +
                                          "add new columns, or remove existing columns."}
                            
    ,{"TABLE_WIZARD_COLUMN_COLUMNS_LABEL"      , "&Columns:"}

    ,{"TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL"  , "He&ader Text:"}

    ,{"TABLE_WIZARD_COLUMN_COMPONENT_VALUE"    , "Component &Value:"}

    ,{"TABLE_WIZARD_COLUMN_COMPONENT"          , "UIC&omponent:"}

    ,{"TABLE_WIZARD_COLUMN_ALIGNMENT"          , "A&lignment:"}

    ,{"TABLE_WIZARD_COLUMN_EMPTY"              , "&lt;Empty>"}

    ,{"TABLE_WIZARD_COLUMN_EDIT_TITLE"         , "Edit Column"}

    ,{"TABLE_WIZARD_FORMAT_LABEL"              , "Formatting"}
  
    ,{"TABLE_WIZARD_FORMAT_DESC"               , "Specify additional formating options for this table."}

    ,{"TABLE_WIZARD_FORMAT_ERROR_ROWS"         , "Please specify the number of rows for range navigation."}

    ,{"TABLE_WIZARD_FORMAT_ERROR_BANDING"      , "Please specify the banding interval."}

    ,{"TABLE_WIZARD_FORMAT_RANGE_LABEL"        , "Include &Range Navigation"}

    ,{"TABLE_WIZARD_FORMAT_ROWS_LABEL"         , "R&ows:"}

    ,{"TABLE_WIZARD_FORMAT_DETAIL_LABEL"       , "Include &Detail Disclosure"}

    ,{"TABLE_WIZARD_FORMAT_SELECTION_LABEL"    , "Include &Selection Column"}

    ,{"TABLE_WIZARD_FORMAT_SINGLE"             , "Sing&le Selection"}

    ,{"TABLE_WIZARD_FORMAT_MULTIPLE"           , "&Multiple Selection"}

    ,{"TABLE_WIZARD_FORMAT_BANDING_LABEL"      , "Include &Table Banding"} 

    ,{"TABLE_WIZARD_FORMAT_ROWS"               , "Ro&ws"}

    ,{"TABLE_WIZARD_FORMAT_COLUMNS"            , "&Columns"}

    ,{"TABLE_WIZARD_FORMAT_INTERVAL"           , "Bandin&g Interval:"}  

    ,{"TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT"   , "col{0}"}
  
    ,{"TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT" , "group{0}"}   
                     
      //Column Wizard
    ,{"COLUMN_WIZARD_TITLE", "Column"}

    ,{"COLUMN_WIZARD_DESC", "Enter the following information for this column."}
      
      //TreeTable Wizard
    ,{"TREETABLE_WIZARD_BINDING_DESC", "Choose to bind the treeTable now or specify a " +
                                        "number of columns and bind the treeTable later."}

    ,{"TREETABLE_WIZARD_WELCOME_TITLE", "Welcome to the Create ADF Faces TreeTable Wizard"}

    ,{"TREETABLE_WIZARD_WELCOME_DESC", "This wizard helps you quickly create an ADF Faces " +
                                   "treeTable including setting nodeStamp, columns and " + 
                                   "formatting.  Click Next to continue."}

    ,{"TREETABLE_WIZARD_FINISH_TITLE", "You have finished creating a new ADF Faces TreeTable"}

    ,{"TREETABLE_WIZARD_FINISH_DESC", "The new ADF Faces treeTable will appear in the visual editor " +
                                   "when you click the Finish button.  To reenter this wizard, " + 
                                   "you may double-click the treeTable, or right click on the treeTable " +
                                   "and select the \"Properties...\" command from the pop-up menu."}
                          
    ,{"TREETABLE_WIZARD_FINISH_LABEL"     , "Finish"}
                    
    ,{"TREETABLE_WIZARD_COLUMN_DESC", "Enter the following information for each of the " +
                                  "columns that will appear in this treeTable."}
                            
    ,{"TREETABLE_WIZARD_COLUMN_SUMMARY_DESC", "The following columns will appear in this treeTable.  " +
                                          "Edit the existing columns, change the display order, " +
                                          "add new columns, or remove existing columns."}
                            
    ,{"TREETABLE_WIZARD_FORMAT_LABEL"              , "Formatting"}
  
    ,{"TREETABLE_WIZARD_FORMAT_DESC"               , "Specify additional formating options for this treeTable."}

    ,{"TREETABLE_WIZARD_NODESTAMP_LABEL"    , "Node Stamp Column"}

    ,{"TREE_WIZARD_TITLE"                   , "Common Properties"}

    ,{"TREE_WIZARD_NODESTAMP_LABEL"         , "Node Stamp &Component:"}

    ,{"TREE_WIZARD_NODESTAMP_VALUE"         , "&Node Stamp Value:"}
      
    ,{"NODE_STAMP_LABEL", "Node Stamp"}

    ,{"BINDING_EDITOR_TITLE", "Bind to Data"}

    ,{"CUSTOM_COMPONENT", "Custom"}

    ,{"BIND_I_MNEMONIC", "B&ind..."}

    ,{"OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE", "This file is not located under the current Document Root. Would you like to put it there?"}

    ,{"OBJECT_MEDIA_SOURCE_PROMPT_TITLE", "File Location Problem"}

    ,{"OBJECT_MEDIA_SOURCE_SAVE_TITLE", "Save File"}
      
    ,{"FOR_EACH_END_REQUIRED_MESSAGE" , "'end' is required when 'begin' is present."}
    
    ,{"FOR_EACH_BEGIN_REQUIRED_MESSAGE" , "'begin' is required when 'end' is present."}
    
    ,{"FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE" , "'begin' and 'end' are required if 'items' is not present."}
    
    ,{"CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE" , "'min value' cannot be greater than 'max value'."}
    
    ,{"CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE" , "'min value' must be in ISO 8601 date format of 'YYYY-MM-DD'."}
    
    ,{"CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE" , "'max value' must be in ISO 8601 date format of 'YYYY-MM-DD'."}
    
    ,{"VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE" , "'minimum' cannot be greater than 'maximum'."}
    
    ,{"VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE" , "'minimum' must be in ISO 8601 date format of 'YYYY-MM-DD'."}
    
    ,{"VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE" , "'maximum' must be in ISO 8601 date format of 'YYYY-MM-DD'."}
    
    ,{"NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE" , "Separator is a valid child only when 'hint=choice' is specified."}
    
    ,{"TABLE_CREATOR_V2_SUMMARY_DESC", "Columns:"}

    ,{"TABLE_CREATOR_V2_HEADER_TITLE", "ADF Faces Table"}

    ,{"TABLE_CREATOR_V2_HEADER_DESC", "Creates a new ADF Faces Table that can be " +
                                        "bound to collections or data controls."}

    ,{"TABLE_CREATOR_V2_DLG_TITLE", "Create ADF Faces Table"}

    ,{"TABLE_CREATOR_V2_PANEL_TOP_INST", "Decide whether you want to bind your " +
                                       "table to a data source now, or create it with unbound columns."}

    ,{"TABLE_CREATOR_V2_BIND_NOW_CB", "Bind &Data Now"}

    ,{"TABLE_CREATOR_V2_TABLE_DATA_LABEL", "&Table Data Collection:"}

    ,{"TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE","Confirm Value Change"}

    ,{"TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT","You will lose your changes if you change the value binding. Do you wish to continue?"}

    ,{"TABLE_CREATOR_V2_TABLE_BROWSE", "B&rowse..."}

    ,{"TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL", "&Element Type:"}

    ,{"DEFAULT_MULTI_ID_SELECTION_INSTR", "Shuttle items from Available to Selected to define the list of scoped ids for this component. " +
                                          "If an item cannot be shuttled, it requires an Id or an ancestor naming container requires an Id. " +
                                          "Note that scoped ids use a combination of relative and absolute path references depending on their " +
                                          "relationship to the current component."}

    ,{"DEFAULT_ID_SELECTION_INSTR", "Choose a component. " +
                                    "If an item cannot be selected, it requires an Id or an ancestor naming container requires an Id. " +
                                    "Note that valid Ids use a combination of relative and absolute path references depending on their " +
                                    "relationship to the current component."}

    ,{"ID_SELECTION_AVAILABLE", "A&vailable:"}

    ,{"ID_SELECTION_SELECTED", "&Selected:"}

    ,{"ID_SELECTION_ID", "&Id:"}

    ,{"ID_SELECTION_TT_NOT_MUTABLE", "This element cannot be modified since it exists in another document."}

    ,{"ID_SELECTION_TT_IS_NC", "This component is a naming container."}

    ,{"ID_SELECTION_LEFT_SHUTTLE", "Remove from selected"}

    ,{"ID_SELECTION_RIGHT_SHUTTLE", "Add to selected"}

    ,{"ID_SELECTION_SET_ID_TRANS", "Set id"}

    ,{"ID_SELECTION_NC_HINT", "* indicates a naming container"}

    ,{"ID_SELECTION_NOT_FOUND", "(not found)"}

    ,{"ID_SELECTION_SINGLE_VETO_TITLE", "Cannot use this component"}

    ,{"ID_SELECTION_SINGLE_VETO_MESSAGE", "You cannot use this component. " +
                                          "Please check to see that the component has an Id, " +
                                          "and that there are no naming containers without Ids on the path to this component."}
                            
    //metadata group names
    ,{"ADVANCED_GROUP", "Advanced"}
    ,{"APPEARANCE_GROUP", "Appearance"}
    ,{"BEHAVIOR_GROUP", "Behavior"}
    ,{"BUTTON_ACTION_GROUP", "Button Action"}
    ,{"BUTTON_LINK_GROUP", "Button Link"}
    ,{"CALENDAR_DATA_GROUP", "Calendar Data"}
    ,{"COLORS_GROUP", "Colors"}
    ,{"COLUMNS_GROUP", "Columns"}
    ,{"COMMON_GROUP", "Common"}
    ,{"DATA_GROUP", "Data"}
    ,{"DATES_GROUP", "Dates"}
    ,{"ICONS_GROUP", "Icons"}
    ,{"LABEL_AND_TEXT_GROUP", "Label and Text"}
    ,{"LINK_ACTION_GROUP", "Link Action"}
    ,{"LINK_GROUP", "Link"}
    ,{"LISTENERS_GROUP", "Listeners"}
    ,{"LIST_DATA_GROUP", "List Data"}
    ,{"MENU_ACTION_GROUP", "Menu Action"}
    ,{"MESSAGES_GROUP", "Messages"}
    ,{"NAVIGATION_ITEM_ACTION_GROUP", "Navigation Item Action"}
    ,{"POPUP_GROUP", "Popup"}
    ,{"RULES_GROUP", "Rules"}
    ,{"SECONDARY_WINDOW_GROUP", "Secondary Window"}
    ,{"STYLE_AND_THEME_GROUP", "Style and Theme"}
    ,{"STYLE_GROUP", "Style"}
    ,{"TEXT_GROUP", "Text"}
    ,{"VALIDATION_GROUP", "Validation"}
    ,{"CATEGORY_ID_ADF_FACES", "ADF Faces"}
    ,{"CATEGORY_ID_COMMON", "Common Components"}
    ,{"CATEGORY_ID_OPERATIONS", "Operations"}
    ,{"CATEGORY_ID_LAYOUT", "Layout"}
    ,{"CATEGORY_ID_OTHER", "Other"}   
  };

  /**
   * This is the symbolic string for the Metadata's display name.
   * Default Value: ADF Faces
   */
  public static final String DISPLAY_NAME = "DISPLAY_NAME";

  /**
   * Key for the notice that the older collection drag source tag has been replaced. Its text
   * contains escaped double quotes but no apostrophes, so it reads the same whether it is fetched
   * through get or through format.
   */
  public static final String COLLECTION_DRAG_SOURCE_DEPRECATED = 
    "COLLECTION_DRAG_SOURCE_DEPRECATED";

  /**
   * This is the top level grouping for Operations related palette items.
   * Default Value: Operations
   */
  public static final String PALETTE_TOP_OPERATIONS = 
    "PALETTE_TOP_OPERATIONS";
    
  /**
   * This is the top level grouping for common components related palette items.
   * Default Value: Common Components
   */
  public static final String PALETTE_TOP_COMMON = "PALETTE_TOP_COMMON";
  
  /**
   * This is the top level grouping for the layout related palette items.
   * Default Value: Layout
   */
  public static final String PALETTE_TOP_LAYOUT = "PALETTE_TOP_LAYOUT";
  
  /**
   * This is the top level grouping for other palette items.
   * Default Value: Other
   */
  public static final String PALETTE_TOP_OTHER = "PALETTE_TOP_OTHER";
  
  /**
   * Key for a label whose stored value ends with a space. get returns that space as part of the
   * string, so any caller that joins this label to other text receives it too.
   */
  public static final String ADF_FACES_METADATA = 
    "ADF_FACES_METADATA";

  /**
   * Group name for events related attributes.
   */
  public static final String EVENTS_GROUP = "EVENTS_GROUP";

  /**
   * Group name for common ADF related attributes.
   */
  public static final String CORE_GROUP = "CORE_GROUP";
  
  /**
   * Group name for message related ADF attributes.
   */  
  public static final String MESSAGE_GROUP = "MESSAGE_GROUP";

  /**
   * Key for the HTML variant of the display name. It is a separate row from DISPLAY_NAME, so
   * either one can be changed without affecting the other.
   */
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  
  
  /**
   * Keys for the table wizard's welcome and finish pages. The tree-table wizard has its own
   * parallel keys further down, so changing the text here does not change that wizard.
   */
  public static final String TABLE_WIZARD_WELCOME_TITLE = "TABLE_WIZARD_WELCOME_TITLE";
  public static final String TABLE_WIZARD_WELCOME_DESC = "TABLE_WIZARD_WELCOME_DESC";
  public static final String TABLE_WIZARD_FINISH_TITLE = "TABLE_WIZARD_FINISH_TITLE";
  public static final String TABLE_WIZARD_FINISH_DESC = "TABLE_WIZARD_FINISH_DESC";
  public static final String TABLE_WIZARD_FINISH_LABEL = "TABLE_WIZARD_FINISH_LABEL";
  
  /**
   * Keys for the wizard's binding page, where the choice is between binding the table now or
   * giving a column count and binding later.
   */
  public static final String TABLE_WIZARD_BINDING_LABEL = "TABLE_WIZARD_BINDING_LABEL";
  public static final String TABLE_WIZARD_BINDING_DESC = "TABLE_WIZARD_BINDING_DESC";
  
  /**
   * Keys for the validation messages that ask for a value binding, a var attribute or a column
   * count. Each stored text is plain, with no placeholders and no apostrophes.
   */
  public static final String TABLE_WIZARD_ERROR_VALUE = "TABLE_WIZARD_ERROR_VALUE";
  public static final String TABLE_WIZARD_ERROR_VAR = "TABLE_WIZARD_ERROR_VAR";
  public static final String TABLE_WIZARD_ERROR_COLUMNS = "TABLE_WIZARD_ERROR_COLUMNS";
  
  /**
   * In these labels an & is placed directly before one letter, for example "Bin&d Now" and
   * "V&alue:". The bundle keeps that character in the returned string, so handling it is left to
   * the code that builds the control.
   */
  public static final String TABLE_WIZARD_BIND_NOW_LABEL = "TABLE_WIZARD_BIND_NOW_LABEL";
  public static final String TABLE_WIZARD_BIND_VALUE_LABEL = "TABLE_WIZARD_BIND_VALUE_LABEL";
      /**
       * The key name carries the letter that follows the & in its value, "Bin&d...".
       * BIND_I_MNEMONIC does the same with "B&ind...", so the two keys give the same word with
       * different marked letters.
       */
      public static final String BIND_D_MNEMONIC = "BIND_D_MNEMONIC";
  public static final String TABLE_WIZARD_VAR_LABEL = "TABLE_WIZARD_VAR_LABEL";
  public static final String TABLE_WIZARD_DATATYPE_LABEL = "TABLE_WIZARD_DATATYPE_LABEL";
  public static final String TABLE_WIZARD_BIND_BROWSE = "TABLE_WIZARD_BIND_BROWSE";
  
  public static final String TABLE_WIZARD_BIND_LATER_LABEL = "TABLE_WIZARD_BIND_LATER_LABEL";
  public static final String TABLE_WIZARD_BIND_COUNT = "TABLE_WIZARD_BIND_COUNT";
  
  public static final String TABLE_WIZARD_ERROR = "TABLE_WIZARD_ERROR";
  
  public static final String TABLE_WIZARD_COLUMN_SUMMARY_LABEL = "TABLE_WIZARD_COLUMN_SUMMARY_LABEL";
  public static final String TABLE_WIZARD_COLUMN_DETAILS_LABEL = "TABLE_WIZARD_COLUMN_DETAILS_LABEL";
  
  public static final String TABLE_WIZARD_COLUMN_DESC = "TABLE_WIZARD_COLUMN_DESC"; 
  public static final String TABLE_WIZARD_COLUMN_SUMMARY_DESC = "TABLE_WIZARD_COLUMN_SUMMARY_DESC"; 
  
  public static final String TABLE_WIZARD_COLUMN_COLUMNS_LABEL = "TABLE_WIZARD_COLUMN_COLUMNS_LABEL";
  public static final String TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL = "TABLE_WIZARD_COLUMN_HEADER_TEXT_LABEL";
  public static final String TABLE_WIZARD_COLUMN_COMPONENT_VALUE = "TABLE_WIZARD_COLUMN_COMPONENT_VALUE";
  public static final String TABLE_WIZARD_COLUMN_COMPONENT = "TABLE_WIZARD_COLUMN_COMPONENT";
  public static final String TABLE_WIZARD_COLUMN_ALIGNMENT = "TABLE_WIZARD_COLUMN_ALIGNMENT";
  /**
   * The stored text is "&lt;Empty>" exactly as typed. None of the helpers here turns the entity
   * into a character, so a caller receives those characters unchanged.
   */
  public static final String TABLE_WIZARD_COLUMN_EMPTY = "TABLE_WIZARD_COLUMN_EMPTY";
  public static final String TABLE_WIZARD_COLUMN_EDIT_TITLE = "TABLE_WIZARD_COLUMN_EDIT_TITLE";
  
  public static final String TABLE_WIZARD_FORMAT_LABEL = "TABLE_WIZARD_FORMAT_LABEL";
  public static final String TABLE_WIZARD_FORMAT_DESC = "TABLE_WIZARD_FORMAT_DESC";
  /**
   * Keys for the formatting page's errors when the row count for range navigation or the banding
   * interval is left blank.
   */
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
   * Key whose value is a MessageFormat pattern with one placeholder, meant for format rather than
   * get. For example, format(TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT, 3) returns "col3". A number
   * argument is formatted for the locale, so 1234 becomes "col1,234" where commas group digits. A
   * String argument "7" avoids that and gives "col7".
   */
  public static final String TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT = "TABLE_WIZARD_DEFAULT_COL_NAME_FORMAT";
  /**
   * Works the same way as the column-name pattern with the prefix "group": format(key, 2) yields
   * "group2". get returns the raw "group{0}" with the placeholder left unreplaced.
   */
  public static final String TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT = "TABLE_WIZARD_DEFAULT_GROUP_NAME_FORMAT";
  
  /**
   * Keys for the dialog that edits a single column; the title value is just "Column".
   */
  public static final String COLUMN_WIZARD_TITLE = "COLUMN_WIZARD_TITLE"; 
  public static final String COLUMN_WIZARD_DESC = "COLUMN_WIZARD_DESC"; 
  
  /**
   * Keys for the tree-table wizard. They mirror the table wizard keys but their text names a
   * treeTable and mentions nodeStamp, so both sets must be edited when the wording of the shared
   * pages changes.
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
   * Node-stamp labels used by the tree-table wizard, by the common-properties page and on their
   * own. They are four separate rows, so changing one of them leaves the other three as they are.
   */
  public static final String TREETABLE_WIZARD_NODESTAMP_LABEL = "TREETABLE_WIZARD_NODESTAMP_LABEL";
  public static final String TREE_WIZARD_TITLE = "TREE_WIZARD_TITLE";
  public static final String TREE_WIZARD_NODESTAMP_LABEL = "TREE_WIZARD_NODESTAMP_LABEL";
  public static final String TREE_WIZARD_NODESTAMP_VALUE = "TREE_WIZARD_NODESTAMP_VALUE";
  public static final String NODE_STAMP_LABEL = "NODE_STAMP_LABEL";
  
  /**
   * Key for the binding editor's dialog title.
   */
  public static final String BINDING_EDITOR_TITLE = "BINDING_EDITOR_TITLE";
  
  public static final String CUSTOM_COMPONENT = "CUSTOM_COMPONENT";
  
  /**
   * Second mnemonic variant of the bind label; see BIND_D_MNEMONIC for how the & placement
   * differs.
   */
  public static final String BIND_I_MNEMONIC = "BIND_I_MNEMONIC";

  /**
   * Key for the question asked when a chosen file lies outside the document root. Its title and
   * the save-dialog title are separate keys that follow.
   */
  public static final String OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE = 
    "OBJECT_MEDIA_SOURCE_PROMPT_MESSAGE";
  
  public static final String OBJECT_MEDIA_SOURCE_PROMPT_TITLE = 
    "OBJECT_MEDIA_SOURCE_PROMPT_TITLE";
  
  public static final String OBJECT_MEDIA_SOURCE_SAVE_TITLE = 
    "OBJECT_MEDIA_SOURCE_SAVE_TITLE";

  //forEach deployment warnings and errors
  public static final String FOR_EACH_END_REQUIRED_MESSAGE = 
      "FOR_EACH_END_REQUIRED_MESSAGE";

  /**
   * These forEach messages quote attribute names with apostrophes. get returns them unchanged, but
   * MessageFormat treats ' as a quoting character. As a result,
   * format(FOR_EACH_BEGIN_REQUIRED_MESSAGE) returns "begin is required when end is present."
   * without the quotes. They must be fetched with get, or the apostrophes doubled, if the quotes
   * need to appear.
   */
  public static final String FOR_EACH_BEGIN_REQUIRED_MESSAGE = 
      "FOR_EACH_BEGIN_REQUIRED_MESSAGE";

  /**
   * The value says that begin and end are both needed when items is absent. Its apostrophe-quoted
   * names follow the same get versus format rule as the two keys above.
   */
  public static final String FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE = 
      "FOR_EACH_END_BEGIN_AND_END_REQUIRED_MESSAGE";
      
  //chooseDate deployment warnings and errors
  public static final String CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE = 
      "CHOOSE_DATE_MIN_VALUE_GREATER_THAN_MAX_VALUE_MESSAGE";

  /**
   * The chooseDate format messages name the expected pattern in apostrophes. Passed through
   * format, "'min value' must be in ISO 8601 date format of 'YYYY-MM-DD'." loses its quotes and
   * becomes "min value must be in ISO 8601 date format of YYYY-MM-DD."
   */
  public static final String CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE = 
      "CHOOSE_DATE_INVALID_MIN_VALUE_DATE_FORMAT_MESSAGE";

  public static final String CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE = 
      "CHOOSE_DATE_INVALID_MAX_VALUE_DATE_FORMAT_MESSAGE"; 
      
  //validateDateTimeRange deployment warnings and errors

  public static final String VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE = 
      "VALIDATE_DATE_TIME_RANGE_MIN_GREATER_THAN_MAX_MESSAGE";

  /**
   * Same layout as the chooseDate messages, but naming 'minimum' and 'maximum'. The apostrophe
   * rule for format applies here as well.
   */
  public static final String VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE = 
    "VALIDATE_DATE_TIME_RANGE_INVALID_MIN_DATE_FORMAT_MESSAGE";

  public static final String VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE = 
    "VALIDATE_DATE_TIME_RANGE_INVALID_MAX_DATE_FORMAT_MESSAGE";
          
  // navigation pane deployment warnings and errors
  public static final String NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE = 
    "NAVIGATION_PANE_SEPARATOR_NOT_VALID_MESSAGE";
    
  /**
   * Keys for the second table-creation dialog. They are separate from the older table wizard keys
   * even where the text overlaps, such as the Browse label with a different marked letter.
   */
  public static final String TABLE_CREATOR_V2_SUMMARY_DESC = "TABLE_CREATOR_V2_SUMMARY_DESC";
  public static final String TABLE_CREATOR_V2_HEADER_TITLE = "TABLE_CREATOR_V2_HEADER_TITLE";
  
  public static final String TABLE_CREATOR_V2_HEADER_DESC = "TABLE_CREATOR_V2_HEADER_DESC";
  
  public static final String TABLE_CREATOR_V2_DLG_TITLE = "TABLE_CREATOR_V2_DLG_TITLE";
  
  public static final String TABLE_CREATOR_V2_PANEL_TOP_INST = "TABLE_CREATOR_V2_PANEL_TOP_INST";
  
  public static final String TABLE_CREATOR_V2_BIND_NOW_CB = "TABLE_CREATOR_V2_BIND_NOW_CB";
  
  public static final String TABLE_CREATOR_V2_TABLE_DATA_LABEL = "TABLE_CREATOR_V2_TABLE_DATA_LABEL";

  /**
   * Title and body of the confirmation shown before a value-binding change discards the user's
   * edits; the two keys are used as a pair.
   */
  public static final String TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE = 
    "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TITLE"; 
    
  public static final String TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT = 
    "TABLE_CREATOR_V2_TABLE_CNF_LOSE_CHANGES_TEXT";

  public static final String TABLE_CREATOR_V2_TABLE_BROWSE = "TABLE_CREATOR_V2_TABLE_BROWSE";
  
  public static final String TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL = 
      "TABLE_CREATOR_V2_TABLE_ELEM_TYPE_LABEL";
     
  /**
   * Instruction texts for the multi-id shuttle and the single-id chooser. Both are long values
   * built by concatenating literals at compile time, so each lookup returns one unbroken string.
   */
  public static final String DEFAULT_MULTI_ID_SELECTION_INSTR = "DEFAULT_MULTI_ID_SELECTION_INSTR";
  
  public static final String DEFAULT_ID_SELECTION_INSTR = "DEFAULT_ID_SELECTION_INSTR";
  
  public static final String ID_SELECTION_AVAILABLE = "ID_SELECTION_AVAILABLE";

  public static final String ID_SELECTION_SELECTED = "ID_SELECTION_SELECTED";

  public static final String ID_SELECTION_ID = "ID_SELECTION_ID";

  public static final String ID_SELECTION_TT_NOT_MUTABLE = "ID_SELECTION_TT_NOT_MUTABLE";

  public static final String ID_SELECTION_TT_IS_NC = "ID_SELECTION_TT_IS_NC";

  public static final String ID_SELECTION_LEFT_SHUTTLE = "ID_SELECTION_LEFT_SHUTTLE";

  public static final String ID_SELECTION_RIGHT_SHUTTLE = "ID_SELECTION_RIGHT_SHUTTLE";

  public static final String ID_SELECTION_SET_ID_TRANS = "ID_SELECTION_SET_ID_TRANS";

  public static final String ID_SELECTION_NC_HINT = "ID_SELECTION_NC_HINT";
  
  public static final String ID_SELECTION_NOT_FOUND = "ID_SELECTION_NOT_FOUND";

  /**
   * Title and message for refusing a component in single selection. The message lists the two
   * conditions, an id and no naming containers without ids on the path.
   */
  public static final String ID_SELECTION_SINGLE_VETO_TITLE = "ID_SELECTION_SINGLE_VETO_TITLE";

  public static final String ID_SELECTION_SINGLE_VETO_MESSAGE = "ID_SELECTION_SINGLE_VETO_MESSAGE";

  //metadata group names
  public static final String ADVANCED_GROUP = "ADVANCED_GROUP";
  
  /**
   * Property group labels. Each constant's value is its own name and matches one row in the
   * metadata group names block of contents, so group names are resolved through get like any other
   * key.
   */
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

  //metadata categories
 
  public static final String CATEGORY_ID_ADF_FACES = "CATEGORY_ID_ADF_FACES";
  /**
   * Category keys reuse the same display text as the PALETTE_TOP keys and DISPLAY_NAME. They are
   * still distinct rows, so each can be reworded separately.
   */
  public static final String CATEGORY_ID_COMMON = "CATEGORY_ID_COMMON";
  public static final String CATEGORY_ID_OPERATIONS = "CATEGORY_ID_OPERATIONS";
  public static final String CATEGORY_ID_LAYOUT = "CATEGORY_ID_LAYOUT";
  public static final String CATEGORY_ID_OTHER = "CATEGORY_ID_OTHER";

  /**
   * Returns the shared bundle, loading it on first use. The base name passed in is this class's
   * own fully qualified name, so when no locale-specific variant is found the lookup falls back to
   * this class and its contents.
   */
  public static final ResourceBundle getBundle()
  {
    // The null check means the locale search runs only once per class load; every later call
    // returns the object stored in instance.
    if (instance == null)
    {
      // Uses the default locale and the standard candidate search. A class or properties file
      // named after this base name plus a locale suffix takes precedence, and this class acts as
      // its parent for keys it lacks. If nothing at all can be found, a MissingResourceException
      // is thrown here and instance stays null.
      instance = ResourceBundle.
                    getBundle("oracle.adfdtinternal.view.rich.metadata.resource.MetadataBundle");
    }
    
    // Returns the cached bundle; get, res and format all reach their text through this call.
    return instance;
  }
  
  /**
   * Looks a key up through the shared bundle. For example, get(TABLE_WIZARD_ERROR) returns
   * "Error". The result is the raw stored text, with no placeholder substitution and no apostrophe
   * processing.
   */
  public static String get(String key)
  {
    // getString searches the chosen bundle and then its parent chain. It throws
    // MissingResourceException if no bundle has the key and NullPointerException if key is null. A
    // misspelled literal key therefore fails only when it is looked up, which the constants avoid.
    return getBundle().getString(key);
  }
  
  /**
   * Shorter name for get with identical behavior, including the same exceptions.
   */
  public static String res(String key)
  {
    // Delegates straight to get, so any change to lookup there applies here as well.
    return get(key);
  }
  
  /**
   * Looks the key up and treats the result as a MessageFormat pattern filled with the given
   * arguments. With no arguments, the varargs array is empty, so "col{0}" comes back as "col{0}"
   * while apostrophes are still consumed as quotes.
   */
  public static String format(String key, Object ... arguments)
  {
    // Uses the static MessageFormat.format, which builds a new formatter on each call. Arguments
    // are matched by position to {0}, {1} and so on, and arguments without a placeholder are
    // ignored.
    return MessageFormat.format(get(key),arguments); 
  }


  /**
   * ListResourceBundle calls this to obtain its key/value rows when a lookup first reaches this
   * class, whether the call came through getBundle or through a direct instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so the rows declared in contents
    // are exactly what the bundle serves.
    return contents;
  }
}
