// Stand-in for the IDE's oracle.ide.net.DefaultURLFilter, not the real one: accepts the files of some extensions
// (all files when it names none).
package oracle.ide.net;

import java.net.URL;

public class DefaultURLFilter
{
  private final String[] _extensions;

  public DefaultURLFilter(String label, String[] extensions)
  {
    _extensions = extensions;
  }

  public boolean accept(URL url)
  {
    for (String extension : _extensions)
      if (url.getPath().endsWith(extension))
        return true;
    return _extensions.length == 0;
  }
}
