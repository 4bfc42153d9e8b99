// Stand-in for the IDE's CSS model value type, not the real one.
package oracle.jdevimpl.webapp.model.css.dom;

public interface OCSSValue
{
}
