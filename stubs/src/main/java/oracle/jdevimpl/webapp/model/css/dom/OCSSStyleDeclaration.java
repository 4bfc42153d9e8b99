// Stand-in for the IDE's CSS style declaration, not the real one: the inline style of a view node.
package oracle.jdevimpl.webapp.model.css.dom;

import oracle.jdevimpl.webapp.model.content.dom.ONode;
import oracle.jdevimpl.webapp.model.content.dom.util.ModelUtil;

import org.w3c.dom.css.CSSValue;

public class OCSSStyleDeclaration
{
  private final ONode _node;

  public OCSSStyleDeclaration(ONode node)
  {
    _node = node;
  }

  /** The property's value if it is a number with a unit, else null. */
  public CSSValue getPropertyCSSValue(String property)
  {
    return OCSSPrimitiveValue.valueOf(ModelUtil.getNodeInlineCSSProperty(_node, property));
  }
}
