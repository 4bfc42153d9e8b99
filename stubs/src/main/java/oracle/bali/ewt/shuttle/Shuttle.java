// Stand-in for oracle.bali.ewt.shuttle.Shuttle, not the real one: a plain panel holding its two pickers.
package oracle.bali.ewt.shuttle;

import java.awt.GridLayout;

import javax.swing.JPanel;

public class Shuttle extends JPanel
{
  private ListPicker _from;
  private ListPicker _to;

  public Shuttle()
  {
    super(new GridLayout(1, 2));
  }

  public void setFromPicker(ListPicker picker)
  {
    _from = _replace(_from, picker);
  }

  public void setToPicker(ListPicker picker)
  {
    _to = _replace(_to, picker);
  }

  private ListPicker _replace(ListPicker old, ListPicker picker)
  {
    if (old != null)
      remove(old);
    add(picker);
    return picker;
  }
}
