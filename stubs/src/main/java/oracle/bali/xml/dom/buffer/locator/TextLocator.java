// Stand-in for the IDE's oracle.bali.xml.dom.buffer.locator.TextLocator, not the real one: where text content lies.
package oracle.bali.xml.dom.buffer.locator;

public class TextLocator extends SimpleLocator
{
  public TextLocator(int startOffset, int endOffset)
  {
    super(startOffset, endOffset);
  }
}
