// Stand-in for the IDE's oracle.bali.xml.dom.whitespace.WhitespaceUtils, not the real one.
package oracle.bali.xml.dom.whitespace;

import java.util.ArrayList;
import java.util.List;

public final class WhitespaceUtils
{
  private WhitespaceUtils()
  {
  }

  /** The [start, end) offsets of each whitespace-separated token of the value. */
  public static List<int[]> getTokenBoundaries(String value)
  {
    List<int[]> bounds = new ArrayList<int[]>();
    int start = -1;
    for (int i = 0; i <= value.length(); i++)
    {
      boolean space = i == value.length() || Character.isWhitespace(value.charAt(i));
      if (!space && start < 0)
        start = i;
      else if (space && start >= 0)
      {
        bounds.add(new int[] { start, i });
        start = -1;
      }
    }
    return bounds;
  }
}
