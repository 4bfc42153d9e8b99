// Stand-in for the IDE's oracle.bali.xml.dom.whitespace.WhitespaceMode, not the real one.
package oracle.bali.xml.dom.whitespace;

public final class WhitespaceMode
{
  public static final WhitespaceMode MODE_PRESERVE = new WhitespaceMode();

  private WhitespaceMode()
  {
  }
}
