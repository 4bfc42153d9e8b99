// Stand-in for the ADF Faces runtime's document component, not the real one.
package oracle.adf.view.rich.component.rich;

import javax.faces.component.UIComponentBase;

public class RichDocument extends UIComponentBase
{
  public RichDocument()
  {
    setRendererType("oracle.adf.rich.Document");
  }

  public String getFamily()
  {
    return "oracle.adf.Document";
  }
}
