// Stand-in for the IDE's oracle.jdevimpl.webapp.common.jsp.JspUtils, not the real one.
package oracle.jdevimpl.webapp.common.jsp;

import java.net.URL;

import oracle.ide.Context;

public final class JspUtils
{
  private JspUtils()
  {
  }

  /** The URL relative to the folder of the context's page. */
  public static String getRelativeString(Context context, URL url)
  {
    String[] from = context.getNode().getURL().getPath().split("/");
    String[] to = url.getPath().split("/");
    int common = 0;
    while (common < from.length - 1 && common < to.length - 1 && from[common].equals(to[common]))
      common++;
    StringBuilder path = new StringBuilder();
    for (int i = common; i < from.length - 1; i++)
      path.append("../");
    for (int i = common; i < to.length; i++)
      path.append(to[i]).append(i < to.length - 1 ? "/" : "");
    return path.toString();
  }
}
