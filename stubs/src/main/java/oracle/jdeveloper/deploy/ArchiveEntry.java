// Stand-in for the IDE's oracle.jdeveloper.deploy.ArchiveEntry, not the real one: a named entry of an archive and
// the URL of its source, if any.
package oracle.jdeveloper.deploy;

import java.net.URL;

public class ArchiveEntry
{
  private final String _name;
  private final URL _url;

  public ArchiveEntry(String name, URL url)
  {
    _name = name;
    _url = url;
  }

  public String getName()
  {
    return _name;
  }

  public URL getURL()
  {
    return _url;
  }
}
