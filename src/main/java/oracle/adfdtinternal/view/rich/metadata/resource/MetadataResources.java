/*
 * Resolves a key against the MetadataBundle resource bundle, returning a ##-marked placeholder
 * string instead of throwing when the bundle or key can't be loaded.
 */
package oracle.adfdtinternal.view.rich.metadata.resource;

import java.util.ResourceBundle;

// Helper class that allows qualified resource retrieval
public class MetadataResources 
{
  private static final String _RESOURCE = "oracle.adfdtinternal.view.rich.metadata.resource.MetadataBundle";

  public static final String getTranslatedString(String key)
  {
    ResourceBundle rb = null;
    
    try
    {
      // Uses the JVM's default locale.
      rb = ResourceBundle.getBundle(_RESOURCE);
    }
    catch(Exception e)
    {
      return "##Bundle " + _RESOURCE + " not found##";
    }
    
    try
    {
      return rb.getString(key);
    }
    catch (Exception e)
    {
      // Also covers null keys.
      return "##key " + key + " not found##";
    }
  }
}
