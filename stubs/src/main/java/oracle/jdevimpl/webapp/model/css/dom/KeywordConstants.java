// Stand-in for the IDE's CSS keyword constants, not the real one.
package oracle.jdevimpl.webapp.model.css.dom;

public interface KeywordConstants
{
  KeywordValue V_OPEN_QUOTE = KeywordValue.findOrCreateKeyword("open-quote");
  KeywordValue V_CLOSE_QUOTE = KeywordValue.findOrCreateKeyword("close-quote");
  KeywordValue V_NO_OPEN_QUOTE = KeywordValue.findOrCreateKeyword("no-open-quote");
  KeywordValue V_NO_CLOSE_QUOTE = KeywordValue.findOrCreateKeyword("no-close-quote");
}
