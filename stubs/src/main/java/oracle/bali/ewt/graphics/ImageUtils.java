// Stand-in for oracle.bali.ewt.graphics.ImageUtils, not the real one.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

public final class ImageUtils
{
  private ImageUtils()
  {
  }

  /** The image at a path relative to the class, or null if there is none. */
  public static Image getImageResource(Class<?> c, String path)
  {
    URL url = c.getResource(path);
    try
    {
      return url == null ? null : ImageIO.read(url);
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }
}
