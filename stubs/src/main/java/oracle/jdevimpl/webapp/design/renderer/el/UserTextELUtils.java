// Stand-in for the IDE's EL helpers for user text, not the real one: how an attribute's EL value is shown.
package oracle.jdevimpl.webapp.design.renderer.el;

public final class UserTextELUtils
{
  public interface DataProvider
  {
  }

  public static final DataProvider STRING_DATA_PROVIDER = new DataProvider() { };
  public static final DataProvider DATE_DATA_PROVIDER = new DataProvider() { };

  private UserTextELUtils()
  {
  }
}
