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

  /** The URL of the folder at the relative path below the folder dir (a leading '/' of the path is below dir too). */
  public static URL newDirURL(URL dir, String relativePath)
  {
    String base = dir.toExternalForm();
    String url = (base.endsWith("/") ? base : base + "/") +
      (relativePath.startsWith("/") ? relativePath.substring(1) : relativePath);
    return newURL(dir, url.endsWith("/") ? url : url + "/");
  }
}
