// Stand-in for the IDE's oracle.bali.xml.gui.jdev.controls.ClassPickerPanel, not the real one: a class name field
// and a browse button; setting the class name tells the "className" property listeners.
package oracle.bali.xml.gui.jdev.controls;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.model.Project;

public class ClassPickerPanel extends JPanel
{
  private final JTextField _field = new JTextField();
  private final JButton _button = new JButton("...");

  public ClassPickerPanel(Project project, String baseClass)
  {
    super(new BorderLayout());
    add(_field, BorderLayout.CENTER);
    add(_button, BorderLayout.EAST);
  }

  public String getClassName()
  {
    return _field.getText();
  }

  public void setClassName(String className)
  {
    String old = _field.getText();
    _field.setText(className);
    firePropertyChange("className", old, className);
  }

  public Component getLabelComponent()
  {
    return _field;
  }

  public Component getButtonComponent()
  {
    return _button;
  }
}
