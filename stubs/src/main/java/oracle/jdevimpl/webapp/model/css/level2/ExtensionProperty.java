// Stand-in for the IDE's vendor-extension CSS property, not the real one.
package oracle.jdevimpl.webapp.model.css.level2;

import oracle.jdevimpl.webapp.model.css.Property;
import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;
import oracle.jdevimpl.webapp.model.css.dom.OCSSValue;

public class ExtensionProperty extends Property
{
  public ExtensionProperty(String name, boolean inherit, OCSSValue initValue, String[] media,
                           KeywordValue[] keywords)
  {
    super(name, inherit, initValue, keywords);
  }
}
