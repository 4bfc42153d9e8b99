// Stand-in for the IDE's oracle.jdevimpl.webapp.common.html.HtmlUtils, not the real one: the IDE would offer to copy
// a file from outside the project into it; headless, nobody is asked and the file stays where it is.
package oracle.jdevimpl.webapp.common.html;

import java.net.URL;

import oracle.ide.Context;

public final class HtmlUtils
{
  private HtmlUtils()
  {
  }

  public static URL addURLToProject(URL url, Context context, String prompt, String promptTitle, String saveTitle)
  {
    return url;
  }
}
