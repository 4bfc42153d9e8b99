// Stand-in for the IDE's oracle.jdeveloper.deploy.meta.PlatformVersion, not the real one: a dotted version number.
package oracle.jdeveloper.deploy.meta;

public class PlatformVersion
{
  private final int[] _numbers;

  public PlatformVersion(String version)
  {
    String[] parts = version.split("\\.");
    _numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
      _numbers[i] = Integer.parseInt(parts[i]);
  }

  /** How many leading numbers the two versions have in common. */
  public int matchNumbers(PlatformVersion other)
  {
    int i = 0;
    while (i < _numbers.length && i < other._numbers.length && _numbers[i] == other._numbers[i])
      i++;
    return i;
  }

  public boolean isGreaterThan(PlatformVersion other)
  {
    int i = matchNumbers(other);
    if (i < _numbers.length && i < other._numbers.length)
      return _numbers[i] > other._numbers[i];
    return _numbers.length > other._numbers.length;
  }
}
