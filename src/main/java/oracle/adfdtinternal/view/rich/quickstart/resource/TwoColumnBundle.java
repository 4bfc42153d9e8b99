/*
 * Supplies display text for two-column page layouts through a list-based resource bundle. Each key
 * maps to a fixed English label. The static helpers resolve one bundle through
 * ResourceBundle.getBundle on the first call and cache it, and every later lookup goes through
 * that cached bundle. getContents exposes the key/label table that ResourceBundle reads when it
 * answers lookups. The public String constants hold the same key text as the table, so callers can
 * pass a constant to get, res or format instead of typing the key.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ListResourceBundle calls getContents and builds its key lookup from the returned pairs, so this
 * class only has to supply the table. When ResourceBundle.getBundle loads this base name for an
 * English locale it picks the TwoColumnBundle_en subclass, and that subclass returns this same
 * table through the inherited getContents.
 */
public class TwoColumnBundle extends ListResourceBundle {

    /**
     * Cached result of the first getBundle call, shared by every static helper. It stays null
     * until getBundle runs once and is never cleared afterwards.
     */
    private static ResourceBundle instance;
    
    // Get access to the resource bundle 
    public static final ResourceBundle getBundle() {
        // The bundle is resolved only while instance is null, so the locale is fixed by the JVM
        // default locale at the first call. Later calls return the same bundle even if the default
        // locale changes. If no bundle is found for the base name, ResourceBundle.getBundle throws
        // MissingResourceException and instance stays null, so the next call tries the lookup
        // again.
        if (instance == null)
            instance = 
                            ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.quickstart.resource.TwoColumnBundle");
      
        // Callers always get the cached bundle here, so repeated lookups skip ResourceBundle's own
        // search.
        return instance;
    }
    
    /**
     * Resolves a label by key through the cached bundle, creating that bundle on first use. For
     * example, get("af_cat_twocol_left_sidebar") returns "Two Column Left Sidebar".
     */
    public static String get(String key){
        // getString throws MissingResourceException when the key is not in the bundle or its
        // parents, and NullPointerException for a null key. A cast failure cannot occur for the
        // shown table, because every value in contents is a String.
        return getBundle().getString(key);
    }
    /**
     * Same lookup as get under a second name. It adds no formatting or fallback, so the exceptions
     * for a missing or null key are the same.
     */
    public static String res(String key){
        // Delegating keeps a single lookup path, so any change made to get also applies to callers
        // that use res.
        return get(key);
    } 
    /**
     * Treats the label for key as a java.text.MessageFormat pattern and fills it with the given
     * arguments. The lookup rules and exceptions are those of get.
     */
    public static String format(String key, Object ... arguments) {
        // None of the labels in contents contain braces or single quotes, so MessageFormat returns
        // each of them unchanged and ignores the arguments. For example,
        // format("af_two_column_layouts", 5) yields "Two Column". A label that later uses a
        // placeholder such as {0} will have it replaced by arguments[0]. A literal apostrophe in a
        // label would need to be doubled, or MessageFormat would treat it as a quote.
        return MessageFormat.format(get(key), arguments);
    }
    
    /**
     * ResourceBundle calls this to load the table and builds its lookup from it the first time a
     * key is requested. The table is not read again on later lookups.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Changes made to it before the
        // bundle first loads its lookup would change what lookups return.
        return contents;
    }
  
    /**
     * Each row is a {key, label} pair and both entries must be non-null, or ListResourceBundle
     * fails with NullPointerException when it loads the table. Keys should be unique, because the
     * lookup is a map and a repeated key keeps only one of its labels. To add a layout, add a row
     * here and, if callers need it, a matching String constant below. Renaming a key means
     * changing the row and its constant together, otherwise get throws MissingResourceException
     * for the old text.
     */
    static final Object[][] contents = {
        {"af_two_column_layouts", "Two Column"},
        {"af_cat_twocol_left_sidebar", "Two Column Left Sidebar"},
        {"af_cat_twocol_right_sidebar", "Two Column Right Sidebar"},
        {"af_cat_twocol_left_pheader", "Two Column Left, Partial Header"},        
        {"af_cat_twocol_left_header", "Two Column Left, Header"},         
        {"af_cat_twocol_right_pheader", "Two Column Right, Partial Header"},        
        {"af_cat_twocol_right_header", "Two Column Right, Header"},         
        {"af_cat_twocol_left_pheader_footer", "Two Column Left, Partial Header and Footer"},         
        {"af_cat_twocol_left_header_footer", "Two Column Left, Header and Footer"},                               
        {"af_twocol_left_splitheader_fixedfooter_split_stretched", "Two Column Left, Split Header, Fixed Footer (Split, Stretched)"},
        {"af_twocol_left_sidebar_split_stretched", "Two Column Left Sidebar (Split and Stretched)"},
        {"af_twocol_left_sidebar_split_scrolled", "Two Column Left Sidebar (Split and Scrolled)"},
        {"af_twocol_left_sidebar_stretched", "Two Column Left Sidebar (Stretched)"},
        {"af_twocol_left_sidebar_scrolled", "Two Column Left Sidebar (Scrolled)"},
        {"af_twocol_right_sidebar_split_stretched", "Two Column Right Sidebar (Split and Stretched)"},
        {"af_twocol_right_sidebar_split_scrolled", "Two Column Right Sidebar (Split and Scrolled)"},
        {"af_twocol_right_sidebar_stretched", "Two Column Right Sidebar (Stretched)"},
        {"af_twocol_right_sidebar_scrolled", "Two Column Right Sidebar (Scrolled)"},        
        {"af_twocol_left_partial_header_split_stretched", "Two Column Left, Partial Header (Split Left and Stretched)"},
        {"af_twocol_left_partial_header_split_scrolled", "Two Column Left, Partial Header (Split Left and Scrolled)"},
        {"af_twocol_left_partial_header_two_splits_stretched", "Two Column Left, Partial Header (Two Splits, Stretched)"},
        {"af_twocol_left_partial_header_two_splits_scrolled", "Two Column Left, Partial Header (Two Splits, Scrolled)"},        
        {"af_twocol_left_partial_header_stretched", "Two Column Left, Partial Header (Stretched)"},     
        {"af_twocol_left_partial_header_scrolled", "Two Column Left, Partial Header (Scrolled)"},         
        {"af_twocol_left_partial_header_splittop_stretched", "Two Column Left, Partial Header (Split Top and Stretched)"},
        {"af_twocol_left_partial_header_splittop_scrolled", "Two Column Left, Partial Header (Split Top and Scrolled)"},
        {"af_twocol_left_header_split_stretched", "Two Column Left, Header (Split Left and Stretched)"},
        {"af_twocol_left_header_split_scrolled", "Two Column Left, Header (Split Left and Scrolled)"},
        {"af_twocol_left_header_twosplit_stretched", "Two Column Left, Header (Two Splits, Stretched)"},
        {"af_twocol_left_header_twosplit_scrolled", "Two Column Left, Header (Two Splits, Scrolled)"},        
        {"af_twocol_left_header_stretched", "Two Column Left, Header (Stretched)"},     
        {"af_twocol_left_header_scrolled", "Two Column Left, Header (Scrolled)"},
        {"af_twocol_left_header_splittop_stretched", "Two Column Left, Header (Split Top and Stretched)"},
        {"af_twocol_left_header_splittop_scrolled", "Two Column Left, Header (Split Top and Scrolled)"},        
        {"af_twocol_right_pheader_split_stretched", "Two Column Right, Partial Header (Split Left and Stretched)"},
        {"af_twocol_right_pheader_split_scrolled", "Two Column Right, Partial Header (Split Left and Scrolled)"},
        {"af_twocol_right_pheader_twosplit_stretched", "Two Column Right, Partial Header (Two Splits, Stretched)"},
        {"af_twocol_right_pheader_twosplit_scrolled", "Two Column Right, Partial Header (Two Splits, Scrolled)"},        
        {"af_twocol_right_pheader_stretched", "Two Column Right, Partial Header (Stretched)"},     
        {"af_twocol_right_pheader_scrolled", "Two Column Right, Partial Header (Scrolled)"},         
        {"af_twocol_right_pheader_splittop_stretched", "Two Column Right, Partial Header (Split Top and Stretched)"},
        {"af_twocol_right_pheader_splittop_scrolled", "Two Column Right, Partial Header (Split Top and Scrolled)"},
        {"af_twocol_right_header_split_stretched", "Two Column Right, Header (Split Left and Stretched)"},
        {"af_twocol_right_header_split_scrolled", "Two Column Right, Header (Split Left and Scrolled)"},
        {"af_twocol_right_header_twosplit_stretched", "Two Column Right, Header (Two Splits, Stretched)"},
        {"af_twocol_right_header_twosplit_scrolled", "Two Column Right, Header (Two Splits, Scrolled)"},        
        {"af_twocol_right_header_stretched", "Two Column Right, Header (Stretched)"},     
        {"af_twocol_right_header_scrolled", "Two Column Right, Header (Scrolled)"},
        {"af_twocol_right_header_splittop_stretched", "Two Column Right, Header (Split Top and Stretched)"},        
        {"af_twocol_left_pheadersplit_fixedfooter_split_stretched", "Two Column Left, Partial Split Header, Fixed Footer (Split, Stretched)"},
        {"af_twocol_left_pheadersplit_splitfooter_split_stretched", "Two Column Left, Partial Split Header, Split Footer (Split, Stretched)"},
        {"af_twocol_left_pheadersplit_footersplit_split_scrolled", "Two Column Left, Partial Split Header, Split Footer (Split, Scrolled)"},
        {"af_twocol_left_pheadersplit_footer_split_scrolled", "Two Column Left, Partial Split Header, Footer (Split, Scrolled)"},
        {"af_twocol_left_pheadersplit_footer_stretched", "Two Column Left, Partial Split Header, Footer (Stretched)"},                
        {"af_twocol_left_pheadersplit_footersplit_stretched", "Two Column Left, Partial Split Header, Split Footer (Stretched)"},                
        {"af_twocol_left_pheadersplit_footersplit_scrolled", "Two Column Left, Partial Split Header, Footer (Scrolled)"},
        {"af_twocol_left_pheadersplit_footer_scrolled", "Two Column Left, Partial Split Header, Footer (Scrolled)"},        
        {"af_twocol_left_pheader_footer_split_stretched", "Two Column Left, Partial Header, Footer (Split, Stretched)"},
        {"af_twocol_left_pheader_splitfooter_split_stretched", "Two Column Left, Partial Header, Split Footer (Split, Stretched)"},
        {"af_twocol_left_pheader_splitfooter_split_scrolled", "Two Column Left, Partial Header, Split Footer (Split, Scrolled)"},
        {"af_twocol_left_pheader_footer_split_scrolled", "Two Column Left, Partial Header, Footer (Split, Scrolled)"},
        {"af_twocol_left_pheader_footer_stretched", "Two Column Left, Partial Header, Footer (Stretched)"},                
        {"af_twocol_left_pheader_splitfooter_stretched", "Two Column Left, Partial Header, Split Footer (Stretched)"},                
        {"af_twocol_left_pheader_splitfooter_scrolled", "Two Column Left, Partial Header, Split Footer (Scrolled)"},
        {"af_twocol_left_pheader_footer_scrolled", "Two Column Left, Partial Header, Footer (Scrolled)"},

        {"af_twocol_left_splitheader_splitfooter_split_stretched", "Two Column Left, Split Header, Split Footer (Split, Stretched)"},
        {"af_twocol_left_splitheader_footer_split_and_stretched", "Two Column Left, Split Header, Footer (Split, Stretched)"},
        {"af_twocol_left_splitheader_footer_split_scrolled", "Two Column Left, Split Header, Footer (Split, Scrolled)"},
        {"af_twocol_left_splitheader_footer_stretched", "Two Column Left, Split Header, Footer (Stretched)"},                
        {"af_twocol_left_splitheader_splitfooter_stretched", "Two Column Left, Split Header, Split Footer (Stretched)"},                
        {"af_twocol_left_splitheader_splitfooter_scrolled", "Two Column Left, Split Header, Split Footer (Scrolled)"},
        {"af_twocol_left_splitheader_footer_scrolled", "Two Column Left, Split Header, Footer (Scrolled)"},        

        {"af_twocol_left_header_footer_split_stretched", "Two Column Left, Header, Footer (Split, Stretched)"},
        {"af_twocol_left_header_splitfooter_split_stretched", "Two Column Left, Header, Split Footer (Split, Stretched)"},
        {"af_twocol_left_header_splitfooter_split_scrolled", "Two Column Left, Header, Split Footer (Split, Scrolled)"},
        {"af_twocol_left_header_footer_split_scrolled", "Two Column Left, Header, Footer (Split and Scrolled)"},
        {"af_twocol_left_header_footer_stretched", "Two Column Left, Header, Footer (Stretched)"},                
        {"af_twocol_left_header_splitfooter_stretched", "Two Column Left, Header, Split Footer (Stretched)"},                
        {"af_twocol_left_header_splitfooter_scrolled", "Two Column Left, Header, Split Footer (Scrolled)"},
        {"af_twocol_left_header_footer_scrolled", "Two Column Left, Header, Footer (Scrolled)"}
    };

    /**
     * The constants from here down hold the key strings of contents so they can be passed to get,
     * res or format. Each constant's text must match a key in the table exactly, including case. A
     * constant whose text has no row would make get throw MissingResourceException.
     */
    public static final String AF_TWO_COLUMN_LAYOUTS="af_two_column_layouts";
    /**
     * These constants hold the af_cat_ keys. Their table rows come right after the
     * af_two_column_layouts row.
     */
    public static final String AF_CAT_TWOCOL_LEFT_SIDEBAR="af_cat_twocol_left_sidebar";    
    public static final String AF_CAT_TWOCOL_RIGHT_SIDEBAR="af_cat_twocol_right_sidebar"; 
    public static final String AF_CAT_TWOCOL_LEFT_PHEADER="af_cat_twocol_left_pheader";        
    public static final String AF_CAT_TWOCOL_LEFT_HEADER="af_cat_twocol_left_header";     
    public static final String AF_CAT_TWOCOL_RIGHT_PHEADER="af_cat_twocol_right_pheader";        
    public static final String AF_CAT_TWOCOL_RIGHT_HEADER="af_cat_twocol_right_header";     
    public static final String AF_CAT_TWOCOL_LEFT_PHEADER_FOOTER="af_cat_twocol_left_pheader_footer";        
    public static final String AF_CAT_TWOCOL_LEFT_HEADER_FOOTER="af_cat_twocol_left_header_footer";        
    /**
     * This constant sits among the split-header keys only in the table, where its row comes before
     * the sidebar rows. Order does not affect lookups, because the table is loaded into a map.
     */
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_FIXEDFOOTER_SPLIT_STRETCHED="af_twocol_left_splitheader_fixedfooter_split_stretched";          
    /**
     * The sidebar variants follow: left then right, each in split/stretched, split/scrolled,
     * stretched and scrolled forms, in the same order as the table rows.
     */
    public static final String AF_TWOCOL_LEFT_SIDEBAR_SPLIT_STRETCHED="af_twocol_left_sidebar_split_stretched";
    public static final String AF_TWOCOL_LEFT_SIDEBAR_SPLIT_SCROLLED="af_twocol_left_sidebar_split_scrolled";
    public static final String AF_TWOCOL_LEFT_SIDEBAR_STRETCHED="af_twocol_left_sidebar_stretched";
    public static final String AF_TWOCOL_LEFT_SIDEBAR_SCROLLED="af_twocol_left_sidebar_scrolled";
    public static final String AF_TWOCOL_RIGHT_SIDEBAR_SPLIT_STRETCHED="af_twocol_right_sidebar_split_stretched";
    public static final String AF_TWOCOL_RIGHT_SIDEBAR_SPLIT_SCROLLED="af_twocol_right_sidebar_split_scrolled";
    public static final String AF_TWOCOL_RIGHT_SIDEBAR_STRETCHED="af_twocol_right_sidebar_stretched";
    public static final String AF_TWOCOL_RIGHT_SIDEBAR_SCROLLED="af_twocol_right_sidebar_scrolled";
    /**
     * The partial-header and header keys for the left column follow, again in the same order as
     * their table rows.
     */
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLIT_STRETCHED="af_twocol_left_partial_header_split_stretched";          
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLIT_SCROLLED="af_twocol_left_partial_header_split_scrolled";     
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_TWO_SPLITS_STRETCHED="af_twocol_left_partial_header_two_splits_stretched";
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_TWO_SPLITS_SCROLLED="af_twocol_left_partial_header_two_splits_scrolled";    
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_STRETCHED="af_twocol_left_partial_header_stretched";           
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SCROLLED="af_twocol_left_partial_header_scrolled"; 
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLITTOP_STRETCHED="af_twocol_left_partial_header_splittop_stretched";          
    public static final String AF_TWOCOL_LEFT_PARTIAL_HEADER_SPLITTOP_SCROLLED="af_twocol_left_partial_header_splittop_scrolled";
    public static final String AF_TWOCOL_LEFT_HEADER_SPLIT_STRETCHED="af_twocol_left_header_split_stretched";          
    public static final String AF_TWOCOL_LEFT_HEADER_SPLIT_SCROLLED="af_twocol_left_header_split_scrolled";                   
    public static final String AF_TWOCOL_LEFT_HEADER_TWOSPLIT_STRETCHED="af_twocol_left_header_twosplit_stretched";
    public static final String AF_TWOCOL_LEFT_HEADER_TWOSPLIT_SCROLLED="af_twocol_left_header_twosplit_scrolled";    
    public static final String AF_TWOCOL_LEFT_HEADER_STRETCHED="af_twocol_left_header_stretched";           
    public static final String AF_TWOCOL_LEFT_HEADER_SCROLLED="af_twocol_left_header_scrolled";    
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITTOP_STRETCHED="af_twocol_left_header_splittop_stretched";          
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITTOP_SCROLLED="af_twocol_left_header_splittop_scrolled";    
    /**
     * The right-column partial-header and header keys follow. Their rows run through
     * af_twocol_right_header_splittop_stretched.
     */
    public static final String AF_TWOCOL_RIGHT_PHEADER_SPLIT_STRETCHED="af_twocol_right_pheader_split_stretched";          
    public static final String AF_TWOCOL_RIGHT_PHEADER_SPLIT_SCROLLED="af_twocol_right_pheader_split_scrolled";                   
    public static final String AF_TWOCOL_RIGHT_PHEADER_TWOSPLIT_STRETCHED="af_twocol_right_pheader_twosplit_stretched";
    public static final String AF_TWOCOL_RIGHT_PHEADER_TWOSPLIT_SCROLLED="af_twocol_right_pheader_twosplit_scrolled";    
    public static final String AF_TWOCOL_RIGHT_PHEADER_STRETCHED="af_twocol_right_pheader_stretched";           
    public static final String AF_TWOCOL_RIGHT_PHEADER_SCROLLED="af_twocol_right_pheader_scrolled";    
    public static final String AF_TWOCOL_RIGHT_PHEADER_SPLITTOP_STRETCHED="af_twocol_right_pheader_splittop_stretched";          
    public static final String AF_TWOCOL_RIGHT_PHEADER_SPLITTOP_SCROLLED="af_twocol_right_pheader_splittop_scrolled";
    public static final String AF_TWOCOL_RIGHT_HEADER_SPLIT_STRETCHED="af_twocol_right_header_split_stretched";          
    public static final String AF_TWOCOL_RIGHT_HEADER_SPLIT_SCROLLED="af_twocol_right_header_split_scrolled";                   
    public static final String AF_TWOCOL_RIGHT_HEADER_TWOSPLIT_STRETCHED="af_twocol_right_header_twosplit_stretched";
    public static final String AF_TWOCOL_RIGHT_HEADER_TWOSPLIT_SCROLLED="af_twocol_right_header_twosplit_scrolled";    
    public static final String AF_TWOCOL_RIGHT_HEADER_STRETCHED="af_twocol_right_header_stretched";           
    public static final String AF_TWOCOL_RIGHT_HEADER_SCROLLED="af_twocol_right_header_scrolled";    
    public static final String AF_TWOCOL_RIGHT_HEADER_SPLITTOP_STRETCHED="af_twocol_right_header_splittop_stretched";          
    /**
     * The left-column keys that combine a partial header with a footer or a split footer follow,
     * including the pheadersplit forms.
     */
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FIXEDFOOTER_SPLIT_STRETCHED="af_twocol_left_pheadersplit_fixedfooter_split_stretched";
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_SPLITFOOTER_SPLIT_STRETCHED="af_twocol_left_pheadersplit_splitfooter_split_stretched";
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_SPLIT_SCROLLED="af_twocol_left_pheadersplit_footersplit_split_scrolled";    
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_SPLIT_SCROLLED="af_twocol_left_pheadersplit_footer_split_scrolled";    
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_STRETCHED="af_twocol_left_pheadersplit_footer_stretched";           
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_STRETCHED="af_twocol_left_pheadersplit_footersplit_stretched";
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTERSPLIT_SCROLLED="af_twocol_left_pheadersplit_footersplit_scrolled";    
    public static final String AF_TWOCOL_LEFT_PHEADERSPLIT_FOOTER_SCROLLED="af_twocol_left_pheadersplit_footer_scrolled";    
    public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SPLIT_STRETCHED="af_twocol_left_pheader_footer_split_stretched";          
    public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SPLIT_STRETCHED="af_twocol_left_pheader_splitfooter_split_stretched";                   
    public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SPLIT_SCROLLED="af_twocol_left_pheader_splitfooter_split_scrolled"; 
    public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SPLIT_SCROLLED="af_twocol_left_pheader_footer_split_scrolled";    
    public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_STRETCHED="af_twocol_left_pheader_footer_stretched";           
    public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_STRETCHED="af_twocol_left_pheader_splitfooter_stretched"; 
    public static final String AF_TWOCOL_LEFT_PHEADER_SPLITFOOTER_SCROLLED="af_twocol_left_pheader_splitfooter_scrolled"; 
    public static final String AF_TWOCOL_LEFT_PHEADER_FOOTER_SCROLLED="af_twocol_left_pheader_footer_scrolled";  

    /**
     * This key's text contains "split_and_stretched", unlike the plain "split_stretched" pattern
     * of its neighbours. Callers must use the exact text as written here and in the table.
     */
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_SPLIT_STRETCHED="af_twocol_left_splitheader_splitfooter_split_stretched";
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SPLIT_AND_STRETCHED="af_twocol_left_splitheader_footer_split_and_stretched"; 
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SPLIT_SCROLLED="af_twocol_left_splitheader_footer_split_scrolled";    
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_STRETCHED="af_twocol_left_splitheader_footer_stretched";          
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_STRETCHED="af_twocol_left_splitheader_splitfooter_stretched";
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_SPLITFOOTER_SCROLLED="af_twocol_left_splitheader_splitfooter_scrolled";  
    public static final String AF_TWOCOL_LEFT_SPLITHEADER_FOOTER_SCROLLED="af_twocol_left_splitheader_footer_scrolled";   

    /**
     * The last group covers the left-column header-with-footer keys and matches the final rows of
     * contents.
     */
    public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SPLIT_STRETCHED="af_twocol_left_header_footer_split_stretched";  
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SPLIT_STRETCHED="af_twocol_left_header_splitfooter_split_stretched";  
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SPLIT_SCROLLED="af_twocol_left_header_splitfooter_split_scrolled";  
    public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SPLIT_SCROLLED="af_twocol_left_header_footer_split_scrolled";  
    public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_STRETCHED="af_twocol_left_header_footer_stretched";  
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_STRETCHED="af_twocol_left_header_splitfooter_stretched";     
    public static final String AF_TWOCOL_LEFT_HEADER_SPLITFOOTER_SCROLLED="af_twocol_left_header_splitfooter_scrolled";    
    /**
     * This is the final constant, matching the last row of contents.
     */
    public static final String AF_TWOCOL_LEFT_HEADER_FOOTER_SCROLLED="af_twocol_left_header_footer_scrolled";   
    
}
