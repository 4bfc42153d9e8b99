// Stand-in for the IDE's CSS 2.1 'content' property, not the real one.
package oracle.jdevimpl.webapp.model.css.level2;

import oracle.jdevimpl.webapp.model.css.Property;
import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;
import oracle.jdevimpl.webapp.model.css.dom.OCSSValue;

public class ContentProperty extends Property
{
  public ContentProperty(String name, OCSSValue initValue, boolean inherit, KeywordValue[] keywords)
  {
    super(name, inherit, initValue, keywords);
  }
}
