// Stand-in for the IDE's ConverterTagConverterIdPropertyEditor, not the real one: the project only names it.
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf.inspector;

import oracle.jdevimpl.webapp.inspector.propertyeditor.StringPropertyEditor;

public class ConverterTagConverterIdPropertyEditor extends StringPropertyEditor
{
}
