// Stand-in for the IDE's oracle.jdeveloper.xml.wl.ear.ParserFactory, not the real one: the parser-factory element
// of weblogic-application.xml.
package oracle.jdeveloper.xml.wl.ear;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class ParserFactory extends BoundElement
{
  public ParserFactory(Element element)
  {
    super(element);
  }

  public String getDocumentBuilderFactory()
  {
    return childText("document-builder-factory");
  }

  public void setDocumentBuilderFactory(String className)
  {
    setChildText("document-builder-factory", className);
  }

  public String getSaxparserFactory()
  {
    return childText("sax-parser-factory");
  }

  public void setSaxparserFactory(String className)
  {
    setChildText("sax-parser-factory", className);
  }

  public String getTransformerFactory()
  {
    return childText("transformer-factory");
  }

  public void setTransformerFactory(String className)
  {
    setChildText("transformer-factory", className);
  }
}
