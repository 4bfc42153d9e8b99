// Stand-in for the IDE's oracle.jdeveloper.xml.j2ee.war.JspConfig, not the real one.
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class JspConfig extends BoundElement
{
  public JspConfig(Element element)
  {
    super(element);
  }

  public ElementList<JspPropertyGroup> getJspPropertyGroups()
  {
    return list("jsp-property-group", new Factory<JspPropertyGroup>()
    {
      public JspPropertyGroup wrap(Element child)
      {
        return new JspPropertyGroup(child);
      }
    });
  }

  public JspPropertyGroup createJspPropertyGroup()
  {
    return new JspPropertyGroup(create(getElement(), "jsp-property-group"));
  }
}
