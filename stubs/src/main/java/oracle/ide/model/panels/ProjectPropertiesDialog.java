// Stand-in for the IDE's Project Properties dialog, not the real one: keeps the pages it is given.
package oracle.ide.model.panels;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.panels.Navigable;

public final class ProjectPropertiesDialog
{
  private static final List<Navigable> _panels = new CopyOnWriteArrayList<Navigable>();

  private ProjectPropertiesDialog()
  {
  }

  public static void addPanel(Navigable navigable)
  {
    _panels.add(navigable);
  }

  public static List<Navigable> getPanels()
  {
    return _panels;
  }
}
