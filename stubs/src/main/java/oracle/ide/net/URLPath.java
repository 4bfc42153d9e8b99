// Stand-in for the IDE's oracle.ide.net.URLPath, not the real one: a list of URLs.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class URLPath implements Iterable<URL>
{
  private final List<URL> _urls;

  public URLPath(List<URL> urls)
  {
    _urls = new ArrayList<URL>(urls);
  }

  public Iterator<URL> iterator()
  {
    return _urls.iterator();
  }
}
