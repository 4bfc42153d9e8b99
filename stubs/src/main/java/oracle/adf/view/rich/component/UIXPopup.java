// Stand-in for the ADF Faces runtime's popup component, not the real one.
package oracle.adf.view.rich.component;

import javax.faces.component.UIComponentBase;

public class UIXPopup extends UIComponentBase
{
  public UIXPopup()
  {
    setRendererType("oracle.adf.rich.Popup");
  }

  public String getFamily()
  {
    return "oracle.adf.Popup";
  }
}
