/*
 * Declares the English variant of MetadataBundle, adding nothing beyond its parent.
 */
package oracle.adfdtinternal.view.rich.metadata.resource;

// English resource bundle
public class MetadataBundle_en extends MetadataBundle
{
  public MetadataBundle_en()
  {
  }  
}
