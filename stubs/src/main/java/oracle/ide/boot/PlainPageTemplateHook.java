// The example host's plain page template chooser, standing in for the one the IDE's page template support hands
// to the page wizard: it offers no templates.
package oracle.ide.boot;

import javax.swing.JPanel;

import oracle.adfdtinternal.view.rich.quickstart.PageTemplateHook;
import oracle.ide.Context;
import oracle.jdeveloper.webapp.quickstart.config.Layout;

public class PlainPageTemplateHook implements PageTemplateHook
{
  private final JPanel _gui = new JPanel();

  public JPanel getGui()
  {
    return _gui;
  }

  public void setup(Context context, String wizardId)
  {
  }

  public void saveState(String wizardId)
  {
  }

  public void cleanUp()
  {
  }

  public void setEnabled(boolean enabled)
  {
    _gui.setEnabled(enabled);
  }

  public Layout getCurrentLayout()
  {
    return null;
  }
}
