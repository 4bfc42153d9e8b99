/*
 * Checks that ADFFacesResources, MetadataResources and ADFFacesAuditResource follow the JVM
 * default locale when they look up strings, and that an unknown key returns a marker string
 * instead of throwing.
 */
package oracle.adfdtinternal.view.rich.resource;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.adfdtinternal.view.rich.metadata.resource.MetadataResources;

import org.junit.Test;

public class BundlesTest
{
  @Test
  public void bundlesAnswerInEnglishAndJapanese()
  {
    // The default locale is shared by the whole JVM, so it is saved and restored in finally.
    Locale saved = Locale.getDefault();
    try
    {
      Locale.setDefault(Locale.ENGLISH);
      assertEquals("&ADF Faces Extension", ADFFacesResources.getTranslatedString("ADF_FACES_EXTENSION"));
      assertEquals("Operations", MetadataResources.getTranslatedString("PALETTE_TOP_OPERATIONS"));
      assertEquals("When using ADF Faces, it is suggested that all components have IDs.",
                   ADFFacesAuditResource.get(ADFFacesAuditResource.NO_ID_FOUND_MESSAGE));
      // After the switch to Japanese the same keys are expected to return the Japanese entries,
      // including the access-key suffix (&A).
      Locale.setDefault(Locale.JAPANESE);
      assertEquals("ADF Faces\u62e1\u5f35\u6a5f\u80fd(&A)", ADFFacesResources.getTranslatedString("ADF_FACES_EXTENSION"));
      assertEquals("\u64cd\u4f5c", MetadataResources.getTranslatedString("PALETTE_TOP_OPERATIONS"));
    }
    finally
    {
      Locale.setDefault(saved);
    }
  }

  @Test
  public void unknownKeyIsMarkedNotThrown()
  {
    // The marker wraps the missing key name; both bundles produce the same format under whatever
    // default locale is current.
    assertEquals("##key NO_SUCH_KEY not found##", ADFFacesResources.getTranslatedString("NO_SUCH_KEY"));
    assertEquals("##key NO_SUCH_KEY not found##", MetadataResources.getTranslatedString("NO_SUCH_KEY"));
  }
}
