// Stand-in for the IDE's oracle.ide.controller.ContextMenu, not the real one: the popup menu for a context, which
// its listeners fill before it shows (weights and sections are not used for ordering here).
package oracle.ide.controller;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu
{
  private final Context _context;
  private final JPopupMenu _popup = new JPopupMenu();

  public ContextMenu(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }

  public JMenu createSubMenu(String label, Icon icon, float weight, float section)
  {
    JMenu menu = new JMenu(label);
    menu.setIcon(icon);
    return menu;
  }

  public JMenuItem createMenuItem(Action action)
  {
    return new JMenuItem(action);
  }

  public void add(JMenuItem item)
  {
    _popup.add(item);
  }

  public JPopupMenu getGUI()
  {
    return _popup;
  }
}
