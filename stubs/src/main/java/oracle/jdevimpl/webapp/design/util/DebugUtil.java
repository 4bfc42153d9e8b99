// Stand-in for the IDE's design-time logging, not the real one.
package oracle.jdevimpl.webapp.design.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdevimpl.webapp.design.DesignTimeDocumentContext;

public final class DebugUtil
{
  private DebugUtil()
  {
  }

  public static void logSevereThrowable(DesignTimeDocumentContext docContext, String message, Throwable t)
  {
    Logger.getLogger(DebugUtil.class.getName()).log(Level.SEVERE, message, t);
  }
}
