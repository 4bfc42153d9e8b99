// Stand-in for the IDE's oracle.jdeveloper.xml.wl.ear.Xml, not the real one: the xml element of
// weblogic-application.xml.
package oracle.jdeveloper.xml.wl.ear;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class Xml extends BoundElement
{
  public Xml(Element element)
  {
    super(element);
  }

  public ParserFactory getOrCreateParserFactory()
  {
    Element factory = child("parser-factory");
    if (factory == null)
      getElement().appendChild(factory = create(getElement(), "parser-factory"));
    return new ParserFactory(factory);
  }
}
