// Stand-in for the IDE's oracle.jdeveloper.xml.wl.war.WeblogicWebAppIO, not the real one: reads and writes
// WEB-INF/weblogic.xml.
package oracle.jdeveloper.xml.wl.war;

import oracle.jdeveloper.xml.BindingIO;

public class WeblogicWebAppIO extends BindingIO
{
  public Object create()
  {
    createRoot("http://xmlns.oracle.com/weblogic/weblogic-web-app", "weblogic-web-app");
    return getWeblogicWebApp();
  }

  public WeblogicWebApp getWeblogicWebApp()
  {
    return new WeblogicWebApp(getRoot());
  }
}
