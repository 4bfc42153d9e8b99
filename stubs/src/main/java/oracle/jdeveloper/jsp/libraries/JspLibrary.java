// Stand-in for the IDE's oracle.jdeveloper.jsp.libraries.JspLibrary, not the real one: a JSP tag library.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
  private final String _name;
  private final String _uri;
  private final String _version;

  public JspLibrary(String name, String uri, String version)
  {
    _name = name;
    _uri = uri;
    _version = version;
  }

  public String getName()
  {
    return _name;
  }

  public String getURI()
  {
    return _uri;
  }

  public String getVersion()
  {
    return _version;
  }
}
