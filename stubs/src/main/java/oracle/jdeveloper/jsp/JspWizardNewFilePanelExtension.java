// Stand-in for the IDE's JSF/JSP page wizard panel extension, not the real one.
package oracle.jdeveloper.jsp;

import oracle.ide.Context;
import oracle.jdeveloper.model.JspSourceNode;

public abstract class JspWizardNewFilePanelExtension extends WebDocumentWizardNewFilePanelExtension
{
  public abstract void postJSPCreationHook(Context context, JspSourceNode node);
}
