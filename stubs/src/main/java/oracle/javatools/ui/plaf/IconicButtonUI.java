// Stand-in for oracle.javatools.ui.plaf.IconicButtonUI, not the real one: the button keeps its look.
package oracle.javatools.ui.plaf;

import javax.swing.AbstractButton;

public final class IconicButtonUI
{
  private IconicButtonUI()
  {
  }

  public static void install(AbstractButton button)
  {
  }
}
