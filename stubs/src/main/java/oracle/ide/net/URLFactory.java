// Stand-in for the IDE's oracle.ide.net.URLFactory, not the real one.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /** The URL of a file in the folder dir (a URL ending with '/'). */
  public static URL newURL(URL dir, String name)
  {
    try
    {
      return new URL(dir, name);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(name, e);
    }
  }
}
