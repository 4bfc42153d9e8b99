// Stand-in for the IDE's oracle.jdevimpl.webapp.inspector.propertyeditor.JspImageSrcURIPropertyEditor, not the real one: the project
// only names it.
package oracle.jdevimpl.webapp.inspector.propertyeditor;

public class JspImageSrcURIPropertyEditor extends StringPropertyEditor
{
}
