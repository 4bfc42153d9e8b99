// Stand-in for the IDE's oracle.bali.xml.metadata.textlanguage.TextLanguage, not the real one: the language of an
// element's text.
package oracle.bali.xml.metadata.textlanguage;

public interface TextLanguage
{
}
