// Stand-in for the IDE's JSP translator options of a project, not the real one: kept in the project's properties.
package oracle.jdevimpl.webapp.jsp.compiler;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public class JspTranslatorOptions
{
  private final HashStructure _hash;

  private JspTranslatorOptions(HashStructure hash)
  {
    _hash = hash;
  }

  public static JspTranslatorOptions getInstance(Project project)
  {
    return new JspTranslatorOptions(project.getProperties().getOrCreateHashStructure(JspTranslatorOptions.class.getName()));
  }

  public String getCurrentIanaEncoding()
  {
    return _hash.getString("ianaEncoding", null);
  }

  public void setCurrentIanaEncoding(String encoding)
  {
    _hash.putString("ianaEncoding", encoding);
  }
}
