// Stand-in for the IDE's CSS property metadata, not the real one.
package oracle.jdevimpl.webapp.model.css;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;
import oracle.jdevimpl.webapp.model.css.dom.OCSSValue;

public class Property
{
  private final String _name;
  private final boolean _inherit;
  private final OCSSValue _initValue;
  private final List<KeywordValue> _keywords;
  private int _group = -1;
  private String _displayName;

  public Property(String name, boolean inherit, OCSSValue initValue, KeywordValue[] keywords)
  {
    _name = name;
    _inherit = inherit;
    _initValue = initValue;
    _keywords = keywords == null ? Collections.<KeywordValue>emptyList() : Arrays.asList(keywords);
  }

  public String getName()
  {
    return _name;
  }

  public List<KeywordValue> getKeywords()
  {
    return _keywords;
  }

  public void setExtraInfo(int group, boolean visible, boolean extension, String displayName)
  {
    _group = group;
    _displayName = displayName;
  }

  public String toString()
  {
    return _displayName != null ? _displayName : _name;
  }
}
