// Stand-in for the IDE's oracle.bali.xml.gui.swing.util.UIUtils, not the real one.
package oracle.bali.xml.gui.swing.util;

import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JPanel;

public final class UIUtils
{
  private UIUtils()
  {
  }

  /** A container laying out the components added to it as rows of a label and a field. */
  public static Container createLabelFieldContainer()
  {
    return new JPanel(new GridLayout(0, 2, 5, 5));
  }
}
