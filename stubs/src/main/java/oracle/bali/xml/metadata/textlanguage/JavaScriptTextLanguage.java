// Stand-in for the IDE's oracle.bali.xml.metadata.textlanguage.JavaScriptTextLanguage, not the real one.
package oracle.bali.xml.metadata.textlanguage;

public final class JavaScriptTextLanguage implements TextLanguage
{
  private static final JavaScriptTextLanguage _INSTANCE = new JavaScriptTextLanguage();

  public static JavaScriptTextLanguage getInstance()
  {
    return _INSTANCE;
  }
}
