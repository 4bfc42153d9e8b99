// Stand-in for the IDE's oracle.jdeveloper.xml.wl.war.WeblogicWebApp, not the real one: the weblogic-web-app
// element of WEB-INF/weblogic.xml.
package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.BoundElement;
import oracle.jdeveloper.xml.wl.LibraryRef;

import org.w3c.dom.Element;

public class WeblogicWebApp extends BoundElement
{
  public WeblogicWebApp(Element element)
  {
    super(element);
  }

  public ElementList<LibraryRef> getLibraryRefs()
  {
    return list("library-ref", new Factory<LibraryRef>()
    {
      public LibraryRef wrap(Element child)
      {
        return new LibraryRef(child);
      }
    });
  }

  public LibraryRef createLibraryRef()
  {
    return new LibraryRef(create(getElement(), "library-ref"));
  }
}
