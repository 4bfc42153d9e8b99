/*
 * Extends the level-2 content property so its keyword values also include CSS2Faces.V_INHIBIT.
 */
package oracle.adfdtinternal.view.rich.skins.model;

import oracle.jdevimpl.webapp.model.css.dom.KeywordConstants;
import oracle.jdevimpl.webapp.model.css.dom.KeywordValue;
import oracle.jdevimpl.webapp.model.css.dom.OCSSValue;

public class ContentProperty extends oracle.jdevimpl.webapp.model.css.level2.ContentProperty
{
  public ContentProperty(String name, OCSSValue initValue, boolean inherit)
  {
    // Name, initial value and inherit flag pass through unchanged; only the keyword array is fixed
    // here.
    super(name, initValue, inherit, new KeywordValue[]{KeywordConstants.V_OPEN_QUOTE, KeywordConstants.V_CLOSE_QUOTE,
                              KeywordConstants.V_NO_OPEN_QUOTE, KeywordConstants.V_NO_CLOSE_QUOTE, CSS2Faces.V_INHIBIT});
  }

}
