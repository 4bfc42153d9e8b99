// Stand-in for oracle.javatools.ui.Colors, not the real one.
package oracle.javatools.ui;

import java.awt.Color;

public final class Colors
{
  public static final Color HINT_TEXT = Color.GRAY;

  private Colors()
  {
  }
}
