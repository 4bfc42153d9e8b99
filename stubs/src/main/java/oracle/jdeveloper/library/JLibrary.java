// Stand-in for the IDE's oracle.jdeveloper.library.JLibrary, not the real one: a named list of jar URLs.
package oracle.jdeveloper.library;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.ide.net.URLPath;

public class JLibrary
{
  private final String _name;
  private final List<URL> _classPath;

  public JLibrary(String name, URL... classPath)
  {
    _name = name;
    _classPath = Arrays.asList(classPath);
  }

  public String getName()
  {
    return _name;
  }

  public URLPath getClassPath()
  {
    return new URLPath(_classPath);
  }
}
