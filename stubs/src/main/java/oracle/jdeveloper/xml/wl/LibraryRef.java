// Stand-in for the IDE's oracle.jdeveloper.xml.wl.LibraryRef, not the real one: a library-ref of a WebLogic
// descriptor.
package oracle.jdeveloper.xml.wl;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class LibraryRef extends BoundElement
{
  public LibraryRef(Element element)
  {
    super(element);
  }

  public String getLibraryName()
  {
    return childText("library-name");
  }

  public void setLibraryName(String name)
  {
    setChildText("library-name", name);
  }
}
