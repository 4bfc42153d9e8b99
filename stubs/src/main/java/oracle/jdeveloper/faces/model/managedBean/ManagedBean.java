// Stand-in for the IDE's faces-config managed-bean binding, not the real one.
package oracle.jdeveloper.faces.model.managedBean;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class ManagedBean extends BoundElement
{
  public ManagedBean(Element element)
  {
    super(element);
  }

  public String getManagedBeanName()
  {
    return childText("managed-bean-name");
  }

  public String getManagedBeanClass()
  {
    return childText("managed-bean-class");
  }
}
