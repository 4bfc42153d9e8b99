// Stand-in for the IDE's faces-config application binding, not the real one.
package oracle.jdeveloper.faces.model.application;

import java.util.List;

import oracle.jdeveloper.xml.j2ee.BoundElement;

import org.w3c.dom.Element;

public class Application extends BoundElement
{
  public Application(Element element)
  {
    super(element);
  }

  public List<ViewHandler> getViewHandlers()
  {
    return list("view-handler", new Factory<ViewHandler>()
    {
      public ViewHandler wrap(Element child)
      {
        return new ViewHandler(child);
      }
    });
  }

  public void setDefaultRenderKitId(String id)
  {
    setChildText("default-render-kit-id", id);
  }
}
