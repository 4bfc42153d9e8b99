// Stand-in for the IDE's oracle.jdeveloper.el.ELTextFieldPanel, not the real one: an EL text field with a bind
// button that opens the expression builder; an expression set by the builder is told as an "elchange" property change.
package oracle.jdeveloper.el;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Context;

import org.w3c.dom.Node;

public class ELTextFieldPanel extends JPanel
{
  private final ELTextField _field;
  private final JButton _button = new JButton("...");

  public ELTextFieldPanel(final Context context, final Node node, final ELType type)
  {
    super(new BorderLayout());
    _field = new ELTextField(context, node, type);
    add(_field, BorderLayout.CENTER);
    add(_button, BorderLayout.EAST);
    _button.addActionListener(e -> {
      String old = getExpression();
      String expr = ELUtils.getELExpression(context, node, type, null, old);
      if (expr != null)
      {
        setExpression(expr);
        firePropertyChange("elchange", old, expr);
      }
    });
  }

  public JTextField getTextField()
  {
    return _field;
  }

  public void setBindingButtonText(String text)
  {
    _button.setText(text);
  }

  public String getExpression()
  {
    return _field.getText();
  }

  public void setExpression(String expression)
  {
    _field.setText(expression);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _field.setEnabled(enabled);
    _button.setEnabled(enabled);
  }
}
