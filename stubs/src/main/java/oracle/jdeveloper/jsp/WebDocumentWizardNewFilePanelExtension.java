// Stand-in for the IDE's page wizard panel extension, not the real one: a part an extension adds to the IDE's
// new web page wizard.
package oracle.jdeveloper.jsp;

import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;

import oracle.ide.Context;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.webapp.WebDocumentNode;

public abstract class WebDocumentWizardNewFilePanelExtension
{
  public enum LayoutHint
  {
    TOP_PANEL,
    BOTTOM_PANEL
  }

  public abstract String getHeaderDescription();

  public abstract Map<String, Action> getHeaderHintTextActions();

  public abstract boolean supportsWizardID(String wizardID);

  public abstract JComponent getGUI();

  public abstract LayoutHint getLayoutHint();

  public abstract float getWeight();

  public abstract void onEntry(TraversableContext context);

  public abstract void onExit(TraversableContext context);

  public abstract void postNodeCreationHook(Context context, WebDocumentNode node);
}
