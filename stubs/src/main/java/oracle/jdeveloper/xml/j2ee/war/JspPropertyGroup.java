// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.war.JspPropertyGroup, not the real one.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class JspPropertyGroup extends BoundElement
{
  public JspPropertyGroup(Element element)
  {
    super(element);
  }

  public ElementList<String> getUrlPatterns()
  {
    return list("url-pattern", ElementList.textBinding("url-pattern"));
  }

  public void setIsXmlAsBoolean(boolean isXml)
  {
    setChildText("is-xml", Boolean.toString(isXml));
  }
}
