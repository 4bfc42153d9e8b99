/*
 * English variant; it inherits the base table unchanged, so lookups match it.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

public class OneColumnBundle_en extends OneColumnBundle {
    public OneColumnBundle_en() {
    }
}
