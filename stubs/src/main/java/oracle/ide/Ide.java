// Stand-in for the IDE's oracle.ide.Ide, not the real one.
package oracle.ide;

import oracle.ide.config.DTCache;

public final class Ide
{
  private static final DTCache _dtCache = new DTCache();

  private Ide()
  {
  }

  public static DTCache getDTCache()
  {
    return _dtCache;
  }
}
