// Stand-in for the IDE's oracle.jdeveloper.xml.wl.ear.WeblogicApplicationIO, not the real one: reads and writes
// META-INF/weblogic-application.xml.
package oracle.jdeveloper.xml.wl.ear;

import oracle.jdeveloper.xml.BindingIO;

public class WeblogicApplicationIO extends BindingIO
{
  public Object create()
  {
    createRoot("http://xmlns.oracle.com/weblogic/weblogic-application", "weblogic-application");
    return getWeblogicApplication();
  }

  public WeblogicApplication getWeblogicApplication()
  {
    return new WeblogicApplication(getRoot());
  }
}
