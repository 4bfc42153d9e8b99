// Stand-in for the IDE's oracle.jdevimpl.webapp.common.html.URIUtils, not the real one.
package oracle.jdevimpl.webapp.common.html;

import oracle.ide.Context;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;

public final class URIUtils
{
  private URIUtils()
  {
  }

  /** A chooser of the files the filter accepts. */
  public static URLChooser getURIURLChooser(Context context, DefaultURLFilter filter)
  {
    return new URLChooser(filter);
  }
}
