// Stand-in for the IDE's oracle.ide.util.Encodings, not the real one.
package oracle.ide.util;

import java.nio.charset.Charset;

public final class Encodings
{
  private Encodings()
  {
  }

  public static boolean isSupported(String encoding)
  {
    try
    {
      return Charset.isSupported(encoding);
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
  }
}
