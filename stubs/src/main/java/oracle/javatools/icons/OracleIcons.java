// Stand-in for the IDE's oracle.javatools.icons.OracleIcons, not the real one: the stand-in has no icon images.
package oracle.javatools.icons;

import javax.swing.Icon;

public final class OracleIcons
{
  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    return null;
  }
}
