// Stand-in for the IDE's oracle.javatools.util.ModelUtil, not the real one.
package oracle.javatools.util;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static boolean areDifferent(Object a, Object b)
  {
    return a == null ? b != null : !a.equals(b);
  }
}
