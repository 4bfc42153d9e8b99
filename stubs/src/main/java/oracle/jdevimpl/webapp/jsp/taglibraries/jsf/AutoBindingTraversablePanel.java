// Stand-in for the IDE's auto-binding wizard page, not the real one: whether the new page's UI components are bound
// to a managed bean, under "AutoBindingTraversablePanel.AUTO_BIND_KEY".
package oracle.jdevimpl.webapp.jsp.taglibraries.jsf;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;

public class AutoBindingTraversablePanel extends JPanel implements Traversable
{
  private final JCheckBox _autoBind = new JCheckBox("Bind UI components to a managed bean");

  public AutoBindingTraversablePanel()
  {
    super(new BorderLayout());
    add(_autoBind);
  }

  public void onEntry(TraversableContext context)
  {
    _autoBind.setSelected(Boolean.TRUE.equals(context.get("AutoBindingTraversablePanel.AUTO_BIND_KEY")));
  }

  public void onExit(TraversableContext context)
  {
    context.put("AutoBindingTraversablePanel.AUTO_BIND_KEY", _autoBind.isSelected());
  }

  public Component getComponent()
  {
    return this;
  }
}
