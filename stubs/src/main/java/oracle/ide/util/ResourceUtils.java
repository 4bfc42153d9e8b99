// Stand-in for the IDE's oracle.ide.util.ResourceUtils, not the real one: a button's text with its mnemonic
// marked by '&'.
package oracle.ide.util;

import javax.swing.AbstractButton;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  public static void resButton(AbstractButton button, String text)
  {
    int i = text.indexOf('&');
    if (i >= 0 && i + 1 < text.length())
    {
      button.setMnemonic(text.charAt(i + 1));
      text = text.substring(0, i) + text.substring(i + 1);
    }
    button.setText(text);
  }

  /** A label's text with its mnemonic marked by '&', naming the component it labels. */
  public static void resLabel(javax.swing.JLabel label, java.awt.Component component, String text)
  {
    int i = text.indexOf('&');
    if (i >= 0 && i + 1 < text.length())
    {
      label.setDisplayedMnemonic(text.charAt(i + 1));
      text = text.substring(0, i) + text.substring(i + 1);
    }
    label.setText(text);
    label.setLabelFor(component);
  }
}
