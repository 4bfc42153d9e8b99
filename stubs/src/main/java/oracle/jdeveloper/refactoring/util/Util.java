// Stand-in for oracle.jdeveloper.refactoring.util.Util, not the real one.
package oracle.jdeveloper.refactoring.util;

import javax.swing.AbstractButton;

public final class Util
{
  private Util()
  {
  }

  /** Sets the button's mnemonic to the character after the label's '&amp;'. */
  public static void setMnemonic(AbstractButton button, String label)
  {
    int amp = label.indexOf('&');
    if (amp >= 0 && amp < label.length() - 1)
      button.setMnemonic(Character.toUpperCase(label.charAt(amp + 1)));
  }
}
