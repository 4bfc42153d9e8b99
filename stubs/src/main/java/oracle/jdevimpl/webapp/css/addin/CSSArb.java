// Stand-in for the IDE's oracle.jdevimpl.webapp.css.addin.CSSArb, not the real one: the CSS editor's strings by number.
package oracle.jdevimpl.webapp.css.addin;

public final class CSSArb
{
  private CSSArb()
  {
  }

  public static String getString(int index)
  {
    return "CSSArb " + index;
  }
}
