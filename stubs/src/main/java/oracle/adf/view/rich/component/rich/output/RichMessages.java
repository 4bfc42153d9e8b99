// Stand-in for the ADF Faces runtime's messages component, not the real one.
package oracle.adf.view.rich.component.rich.output;

import javax.faces.component.UIComponentBase;

public class RichMessages extends UIComponentBase
{
  private boolean _inline;

  public RichMessages()
  {
    setRendererType("oracle.adf.rich.Messages");
  }

  public String getFamily()
  {
    return "oracle.adf.Messages";
  }

  public boolean isInline()
  {
    return _inline;
  }

  public void setInline(boolean inline)
  {
    _inline = inline;
  }
}
