// Stand-in for the IDE's oracle.ide.net.JarUtil, not the real one: jar: URLs.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class JarUtil
{
  private JarUtil()
  {
  }

  public static boolean isJarURL(URL url)
  {
    return "jar".equals(url.getProtocol());
  }

  /** The URL of the jar file of a jar: URL. */
  public static URL getJarFileURL(URL jarURL)
  {
    String spec = jarURL.getFile();
    int bang = spec.indexOf("!/");
    try
    {
      return new URL(bang < 0 ? spec : spec.substring(0, bang));
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(jarURL.toString(), e);
    }
  }
}
