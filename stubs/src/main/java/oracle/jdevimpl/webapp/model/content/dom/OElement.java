// Stand-in for the IDE's view element, not the real one: a view node with classes and an inline style.
package oracle.jdevimpl.webapp.model.content.dom;

import java.util.Arrays;

import oracle.jdevimpl.webapp.model.css.dom.OCSSStyleDeclaration;
import oracle.jdevimpl.webapp.model.css.dom.OElementCSSInlineStyle;

import org.w3c.dom.Node;

public class OElement extends ONode implements OElementCSSInlineStyle
{
  public OElement(String name, Node sourceNode)
  {
    super(name, sourceNode);
  }

  public boolean isClassDefined(String styleClass)
  {
    String classes = getAttributeValue("class");
    return classes != null && Arrays.asList(classes.trim().split("\\s+")).contains(styleClass);
  }

  public OCSSStyleDeclaration getStyleDeclaration()
  {
    return new OCSSStyleDeclaration(this);
  }
}
