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

  /** The object as an instance of the class, or null if it is none. */
  public static <T> T as(Object o, Class<T> c)
  {
    return c.isInstance(o) ? c.cast(o) : null;
  }

  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }
}
