// Stand-in for the IDE's oracle.bali.xml.metadata.textlanguage.CSSTextLanguage, not the real one.
package oracle.bali.xml.metadata.textlanguage;

public final class CSSTextLanguage implements TextLanguage
{
  private static final CSSTextLanguage _INSTANCE = new CSSTextLanguage();

  public static CSSTextLanguage getInstance()
  {
    return _INSTANCE;
  }
}
