// Stand-in for the IDE's oracle.jdeveloper.jsp.libraries.JspLibraryManager, not the real one: the tag libraries the
// IDE has installed, in their current versions, which the host declares.
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.List;

public class JspLibraryManager
{
  private static final JspLibraryManager _instance = new JspLibraryManager();
  private final List<JspLibrary> _libraries = new ArrayList<JspLibrary>();

  public static JspLibraryManager getInstance()
  {
    return _instance;
  }

  /** The host's part: an installed library. */
  public synchronized void addLibrary(JspLibrary library)
  {
    _libraries.add(library);
  }

  public synchronized JspLibrary getLibraryFromURI(String uri)
  {
    for (JspLibrary library : _libraries)
      if (library.getURI().equals(uri))
        return library;
    return null;
  }
}
