// Stand-in for oracle.bali.ewt.shuttle.ListPicker, not the real one: one side of a shuttle, a scrolled list.
package oracle.bali.ewt.shuttle;

import javax.swing.JList;
import javax.swing.JScrollPane;

public class ListPicker extends JScrollPane
{
  public ListPicker(JList list)
  {
    super(list);
  }
}
