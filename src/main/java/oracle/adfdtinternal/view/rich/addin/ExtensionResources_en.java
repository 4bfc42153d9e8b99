package oracle.adfdtinternal.view.rich.addin;

/**
 * Adds no entries, so every lookup uses the contents inherited from ExtensionResources.
 */
public class ExtensionResources_en extends ExtensionResources
{

  //English is the default case
}
