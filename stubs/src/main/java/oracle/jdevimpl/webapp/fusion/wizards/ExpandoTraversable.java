// Stand-in for the IDE's expandable wizard page, not the real one: a page with a second page below it under a
// title; both are entered and left together.
package oracle.jdevimpl.webapp.fusion.wizards;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class ExpandoTraversable implements Traversable
{
  private final Traversable _main;
  private final Traversable _expando;
  private final JPanel _panel = new JPanel(new BorderLayout());

  public ExpandoTraversable(Traversable main, Traversable expando, String expandoTitle, String helpId)
  {
    _main = main;
    _expando = expando;
    JComponent below = new JPanel(new BorderLayout());
    below.setBorder(BorderFactory.createTitledBorder(expandoTitle));
    below.add(expando.getComponent());
    _panel.add(main.getComponent(), BorderLayout.CENTER);
    _panel.add(below, BorderLayout.SOUTH);
  }

  public void onEntry(TraversableContext context)
  {
    _main.onEntry(context);
    _expando.onEntry(context);
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
    _main.onExit(context);
    _expando.onExit(context);
  }

  public Component getComponent()
  {
    return _panel;
  }
}
