// Stand-in for the IDE's CSS keyword value, not the real one: one shared instance per keyword.
package oracle.jdevimpl.webapp.model.css.dom;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeywordValue implements OCSSValue
{
  private static final ConcurrentMap<String, KeywordValue> _keywords =
    new ConcurrentHashMap<String, KeywordValue>();
  private final String _keyword;

  private KeywordValue(String keyword)
  {
    _keyword = keyword;
  }

  public static KeywordValue findOrCreateKeyword(String keyword)
  {
    KeywordValue value = _keywords.get(keyword);
    if (value == null)
    {
      _keywords.putIfAbsent(keyword, new KeywordValue(keyword));
      value = _keywords.get(keyword);
    }
    return value;
  }

  public String toString()
  {
    return _keyword;
  }
}
