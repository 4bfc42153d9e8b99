// Stand-in for the IDE's oracle.ide.controls.MenuToolButton, not the real one: a tool button that drops down a
// popup menu when pressed.
package oracle.ide.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuListener;

public class MenuToolButton extends JButton
{
  private final JPopupMenu _popupMenu = new JPopupMenu();

  public MenuToolButton(Action action)
  {
    super(action);
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _popupMenu.show(MenuToolButton.this, 0, getHeight());
      }
    });
  }

  public JPopupMenu getPopupMenu()
  {
    return _popupMenu;
  }

  public void addPopupMenuListener(PopupMenuListener listener)
  {
    _popupMenu.addPopupMenuListener(listener);
  }
}
