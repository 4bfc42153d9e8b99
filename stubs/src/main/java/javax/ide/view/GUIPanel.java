// Stand-in for the IDE's javax.ide.view.GUIPanel, not the real one: the component a panel shows.
package javax.ide.view;

import javax.swing.JComponent;

public class GUIPanel
{
  private final JComponent _component;

  public GUIPanel(JComponent component, Object delegate)
  {
    _component = component;
  }

  public JComponent getComponent()
  {
    return _component;
  }
}
