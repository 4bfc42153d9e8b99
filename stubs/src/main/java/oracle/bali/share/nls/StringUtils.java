// Stand-in for oracle.bali.share.nls.StringUtils, not the real one.
package oracle.bali.share.nls;

public final class StringUtils
{
  private StringUtils()
  {
  }

  /** Removes the mnemonic marker: "&Name" gives "Name", "Name(&N)" gives "Name". */
  public static String stripMnemonic(String label)
  {
    int amp = label.indexOf('&');
    if (amp < 0 || amp == label.length() - 1)
      return label;
    if (amp > 0 && label.charAt(amp - 1) == '(' && amp + 2 < label.length() && label.charAt(amp + 2) == ')')
      return label.substring(0, amp - 1) + label.substring(amp + 3);
    return label.substring(0, amp) + label.substring(amp + 1);
  }

  /** The key code of the label's mnemonic character, or 0 when it has none. */
  public static int getMnemonicKeyCode(String label)
  {
    int amp = label.indexOf('&');
    return amp < 0 || amp == label.length() - 1 ? 0 : Character.toUpperCase(label.charAt(amp + 1));
  }

  /** The index of the mnemonic character in the stripped label, or -1. */
  public static int getMnemonicIndex(String label)
  {
    int amp = label.indexOf('&');
    return amp < 0 || amp == label.length() - 1 || label.startsWith("(", amp - 1) ? -1 : amp;
  }
}
