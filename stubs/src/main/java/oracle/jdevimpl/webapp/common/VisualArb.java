// Stand-in for the IDE's oracle.jdevimpl.webapp.common.VisualArb, not the real one: the IDE's strings by number.
package oracle.jdevimpl.webapp.common;

public final class VisualArb
{
  private VisualArb()
  {
  }

  public static String getString(int index)
  {
    return "VisualArb " + index;
  }
}
