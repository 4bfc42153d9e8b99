// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.Param, not the real one: a context-param or init-param.
package oracle.jdeveloper.xml.j2ee;

import org.w3c.dom.Element;

public class Param extends BoundElement
{
  public Param(Element element)
  {
    super(element);
  }

  public static Param create(Element inDescriptor, String elementName, String name, String value, String description)
  {
    Param param = new Param(create(inDescriptor, elementName));
    if (description != null)
      param.setChildText("description", description);
    param.setChildText("param-name", name);
    param.setChildText("param-value", value);
    return param;
  }

  public String getParamName()
  {
    return childText("param-name");
  }

  public String getParamValue()
  {
    return childText("param-value");
  }

  public void setParamValue(String value)
  {
    setChildText("param-value", value);
  }
}
