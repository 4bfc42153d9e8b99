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

  /** The URL of a folder, ending with '/'. */
  public static URL newDirURL(String path)
  {
    try
    {
      String url = new java.io.File(path).getAbsoluteFile().toURI().toString();
      return new URL(url.endsWith("/") ? url : url + "/");
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(path, e);
    }
  }

  /** The URL of an entry of a jar file. */
  public static URL newJarURL(URL jar, String entry)
  {
    try
    {
      return new URL("jar:" + jar.toExternalForm() + "!/" + entry);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(entry, e);
    }
  }
}
