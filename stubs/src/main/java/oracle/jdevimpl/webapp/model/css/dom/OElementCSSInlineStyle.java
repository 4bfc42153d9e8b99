// Stand-in for the IDE's view element with an inline style, not the real one.
package oracle.jdevimpl.webapp.model.css.dom;

public interface OElementCSSInlineStyle
{
  OCSSStyleDeclaration getStyleDeclaration();
}
