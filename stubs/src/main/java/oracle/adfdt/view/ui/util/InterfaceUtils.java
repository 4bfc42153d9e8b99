// Stand-in for the ADF design-time UI library's oracle.adfdt.view.ui.util.InterfaceUtils, not the real one: plain
// Swing builders. A label with "&" before a character has that character as its mnemonic.
package oracle.adfdt.view.ui.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;

public class InterfaceUtils
{
  protected InterfaceUtils()
  {
  }

  public static JRadioButton createRadioButton(String text, boolean selected)
  {
    return _mnemonic(new JRadioButton(StringUtils.stripMnemonic(text), selected), text);
  }

  public static JCheckBox createCheckBox(String text, boolean selected)
  {
    return _mnemonic(new JCheckBox(StringUtils.stripMnemonic(text), selected), text);
  }

  public static JButton createButton(String text, boolean small)
  {
    return _mnemonic(new JButton(StringUtils.stripMnemonic(text)), text);
  }

  public static JLabel createLabel(String text)
  {
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    return label;
  }

  /** A container laying out the components added to it as rows of a label, a field and a button. */
  public static Container createLabelFieldButtonContainer()
  {
    return createLabelFieldButtonPanel();
  }

  public static JPanel createLabelFieldButtonPanel()
  {
    return new JPanel(new GridLayout(0, 3, 5, 5));
  }

  /** Keeps the components enabled while the button is selected only. */
  public static void enableComponentsOnSelection(final AbstractButton button, final Component[] components)
  {
    button.addItemListener(e -> _enable(button, components));
    _enable(button, components);
  }

  /** The body indented below the top component. */
  public static Component createIndentedComponent(Component top, Component body)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(top, BorderLayout.NORTH);
    panel.add(indentComponent(body, true), BorderLayout.CENTER);
    return panel;
  }

  public static Component indentComponent(Component component, boolean indent)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(0, indent ? 20 : 0, 0, 0));
    panel.add(component, BorderLayout.CENTER);
    return panel;
  }

  public static Component stickToWest(Component component)
  {
    return _stick(component, BorderLayout.WEST);
  }

  public static Component stickToNorth(Component component)
  {
    return _stick(component, BorderLayout.NORTH);
  }

  private static Component _stick(Component component, String side)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(component, side);
    return panel;
  }

  private static void _enable(AbstractButton button, Component[] components)
  {
    for (Component c : components)
      c.setEnabled(button.isSelected());
  }

  private static <B extends AbstractButton> B _mnemonic(B button, String text)
  {
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    return button;
  }
}
