// Stand-in for the IDE's Facelets helpers, not the real one.
package oracle.jdevimpl.j2ee.facelets;

import java.util.logging.Logger;

public final class FaceletsUtils
{
  private static final Logger _LOGGER = Logger.getLogger(FaceletsUtils.class.getName());

  private FaceletsUtils()
  {
  }

  public static Logger getLogger()
  {
    return _LOGGER;
  }
}
