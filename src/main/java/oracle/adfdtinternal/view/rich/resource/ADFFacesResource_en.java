/*
 * Adds no members, so English lookups get ADFFacesResource's table.
 */
package oracle.adfdtinternal.view.rich.resource;

public class ADFFacesResource_en extends ADFFacesResource {
    public ADFFacesResource_en() {
    }

}
