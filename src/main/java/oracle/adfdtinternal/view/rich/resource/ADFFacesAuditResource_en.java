/*
 * Adds no members, so it exposes exactly what ADFFacesAuditResource defines.
 */
package oracle.adfdtinternal.view.rich.resource;

public class ADFFacesAuditResource_en extends ADFFacesAuditResource {
    public ADFFacesAuditResource_en() {
    }

}
