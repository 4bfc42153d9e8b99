/*
 * English-locale bundle that inherits every entry from the base two-column bundle.
 */
package oracle.adfdtinternal.view.rich.quickstart.resource;

public class TwoColumnBundle_en extends TwoColumnBundle {
}
