// Stand-in for the IDE's JSF/JSP page wizard panel extension, not the real one.
package oracle.jdeveloper.jsp;

import oracle.ide.Context;
import oracle.jdeveloper.model.JspSourceNode;

public abstract class JspWizardNewFilePanelExtension extends WebDocumentWizardNewFilePanelExtension
{
  public abstract void postJSPCreationHook(Context context, JspSourceNode node);

  /** The page wizard hands each extension its mediator before entering the page. */
  public void setMediator(JspWizardNewFilePanelMediator mediator)
  {
  }

  public String getHeaderDescription()
  {
    return null;
  }

  public java.util.Map<String, javax.swing.Action> getHeaderHintTextActions()
  {
    return null;
  }

  public LayoutHint getLayoutHint()
  {
    return LayoutHint.BOTTOM_PANEL;
  }

  public void onExit(oracle.ide.panels.TraversableContext context)
  {
  }

  public void postNodeCreationHook(Context context, oracle.jdeveloper.webapp.WebDocumentNode node)
  {
  }
}
