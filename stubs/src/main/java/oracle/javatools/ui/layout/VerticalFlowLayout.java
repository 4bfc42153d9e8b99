// Stand-in for the IDE's oracle.javatools.ui.layout.VerticalFlowLayout, not the real one: one component a row.
package oracle.javatools.ui.layout;

import java.awt.GridLayout;

public class VerticalFlowLayout extends GridLayout
{
  public VerticalFlowLayout()
  {
    super(0, 1);
  }
}
