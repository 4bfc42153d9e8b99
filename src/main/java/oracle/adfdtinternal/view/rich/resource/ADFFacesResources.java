/*
 * Same bundle name as ADFFacesResource, but looked up on every call and never throwing. A missing
 * bundle returns "##Bundle ... not found##", and a missing or null key returns, for example,
 * "##key null not found##".
 */
package oracle.adfdtinternal.view.rich.resource;

import java.util.ResourceBundle;

public final class ADFFacesResources {
    private static final String _RESOURCE = "oracle.adfdtinternal.view.rich.resource.ADFFacesResource";

    public static final String getTranslatedString(String key) {
        ResourceBundle rb = null; 
        try {
            rb = ResourceBundle.getBundle(_RESOURCE);
        } catch (Exception e) {
            return "##Bundle " + _RESOURCE + " not found##";
        }
        try {
            return rb.getString(key);
        } catch (Exception e) {
            return "##key " + key + " not found##";
        }       
    }
}
