// Stand-in for the IDE's oracle.jdeveloper.xml.wl.ear.WeblogicApplication, not the real one: the
// weblogic-application element of META-INF/weblogic-application.xml.
package oracle.jdeveloper.xml.wl.ear;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.BoundElement;
import oracle.jdeveloper.xml.wl.LibraryRef;

import org.w3c.dom.Element;

public class WeblogicApplication extends BoundElement
{
  public WeblogicApplication(Element element)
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

  public Xml getOrCreateXml()
  {
    Element xml = child("xml");
    if (xml == null)
      getElement().appendChild(xml = create(getElement(), "xml"));
    return new Xml(xml);
  }
}
