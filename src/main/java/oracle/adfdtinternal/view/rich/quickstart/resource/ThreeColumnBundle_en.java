/*
 * English variant; it inherits the base table as is, so lookups match it.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

public class ThreeColumnBundle_en extends ThreeColumnBundle {
    public ThreeColumnBundle_en() {
    }
}
