// Stand-in for the IDE's oracle.jdeveloper.jsp.libraries.JspLibrary, not the real one: a JSP tag library.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
  private final String _uri;
  private final String _version;

  public JspLibrary(String name, String uri, String version)
  {
    _uri = uri;
    _version = version;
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
