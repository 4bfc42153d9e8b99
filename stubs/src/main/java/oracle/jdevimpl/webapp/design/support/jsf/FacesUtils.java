// Stand-in for the IDE's JSF helpers run inside the design-time web application, not the real one.
package oracle.jdevimpl.webapp.design.support.jsf;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public final class FacesUtils
{
  private FacesUtils()
  {
  }

  /** The component with the id in the current view, or null. */
  public static UIComponent findComponent(String id)
  {
    return _find(FacesContext.getCurrentInstance().getViewRoot(), id);
  }

  private static UIComponent _find(UIComponent parent, String id)
  {
    for (Iterator<UIComponent> it = parent.getFacetsAndChildren(); it.hasNext();)
    {
      UIComponent child = it.next();
      UIComponent found = id.equals(child.getId()) ? child : _find(child, id);
      if (found != null)
        return found;
    }
    return null;
  }
}
