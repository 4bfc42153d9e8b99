// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.war.WebAppIO, not the real one: reads and writes a web.xml.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.jdeveloper.xml.BindingIO;

public class WebAppIO extends BindingIO
{
  public WebApp getWebApp()
  {
    return new WebApp(getRoot());
  }
}
