// Stand-in for the IDE's oracle.bali.xml.share.FastMessageFormat, not the real one: fills {0}, {1}, ... in a pattern.
package oracle.bali.xml.share;

public class FastMessageFormat
{
  private final String _pattern;

  public FastMessageFormat(String pattern)
  {
    _pattern = pattern;
  }

  public String format(Object... args)
  {
    String s = _pattern;
    for (int i = 0; i < args.length; i++)
      s = s.replace("{" + i + "}", String.valueOf(args[i]));
    return s;
  }

  public static String formatMessage(String pattern, Object... args)
  {
    return new FastMessageFormat(pattern).format(args);
  }
}
