// Stand-in for the IDE's oracle.jdeveloper.el.ELTextField, not the real one: a text field for an EL expression.
package oracle.jdeveloper.el;

import javax.swing.JTextField;

import oracle.ide.Context;

import org.w3c.dom.Node;

public class ELTextField extends JTextField
{
  public ELTextField(Context context, Node node, ELType type)
  {
  }
}
