// Stand-in for the IDE's oracle.jdeveloper.faces.model.FacesConfig, not the real one: the faces-config element of
// a faces-config.xml model, changed in the model's transactions.
package oracle.jdeveloper.faces.model;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.jdeveloper.faces.model.application.Application;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class FacesConfig extends BoundElement
{
  private final AbstractModel _model;

  public FacesConfig(AbstractModel model)
  {
    super(model.getDocument().getDocumentElement());
    _model = model;
  }

  public Application getApplication()
  {
    Element e = child("application");
    return e == null ? null : new Application(e);
  }

  public Application findOrCreateApplication()
  {
    Element e = child("application");
    if (e == null)
      getElement().insertBefore(e = create(getElement(), "application"), getElement().getFirstChild());
    return new Application(e);
  }

  public void startTransaction(String name)
  {
    _model.startTransaction(name);
  }

  public void commitTransaction() throws XmlCommitException
  {
    _model.commitTransaction();
  }

  public void rollbackTransaction()
  {
    _model.rollbackTransaction();
  }

  public java.util.List<Component> getComponents()
  {
    return list("component", new Factory<Component>()
    {
      public Component wrap(Element child)
      {
        return new Component(child);
      }
    });
  }

  /** The component of that type, or null. */
  public Component getComponentByType(String type)
  {
    for (Component component : getComponents())
      if (type.equals(component.getComponentType()))
        return component;
    return null;
  }

  public java.util.List<oracle.jdeveloper.faces.model.managedBean.ManagedBean> getManagedBeans()
  {
    return list("managed-bean", new Factory<oracle.jdeveloper.faces.model.managedBean.ManagedBean>()
    {
      public oracle.jdeveloper.faces.model.managedBean.ManagedBean wrap(Element child)
      {
        return new oracle.jdeveloper.faces.model.managedBean.ManagedBean(child);
      }
    });
  }
}
