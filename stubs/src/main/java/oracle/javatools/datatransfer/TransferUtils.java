// Stand-in for the IDE's data transfer helpers, not the real one: ranks between 0 and 1, a higher rank being
// nearer 1.
package oracle.javatools.datatransfer;

public final class TransferUtils
{
  private TransferUtils()
  {
  }

  /** A rank higher than the given one, still below 1. */
  public static float higherRank(float rank)
  {
    return rank + (1 - rank) / 2;
  }
}
